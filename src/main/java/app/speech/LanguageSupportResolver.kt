package app.speech

import android.content.Context
import android.content.Intent
import android.os.Build
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import androidx.core.content.ContextCompat

/**
 * Resolves device-specific language support and recognizer locale metadata.
 */
object LanguageSupportResolver {

    /**
     * After 4 seconds the check is abandoned and the UNKNOWN fallback is returned.
     */
    private const val SUPPORT_CHECK_TIMEOUT_MS = 4000L

    /**
     * Resolves language support information for the given [context] and [supportMarker].
     *
     * @param context Android context used to query speech support.
     * @param supportMarker Recognition mode; only on-device mode triggers a support check.
     * @param languageCode Requested language code.
     * @return Language support metadata.
     */
    suspend fun resolveSupport(
        context: Context,
        supportMarker: RecognitionPreference,
        languageCode: String
    ): SpeechLanguageMatch {
        // The default locale's tag is used only when its language matches the request and it has a
        // country; otherwise the raw code is kept.
        val defaultLocaleTag = Locale
            .getDefault()
            .takeIf { it.language == Locale(languageCode).language }
            .let { locale ->
                if (locale != null && locale.country.isNotEmpty()) {
                    // Prefer BCP-47 tag with country when available (e.g., "ja-JP").
                    locale.toLanguageTag()
                } else {
                    // Fall back to the requested language code without altering it.
                    languageCode
                }
            }

        val fallback = SpeechLanguageMatch(
            LanguageStatus.UNKNOWN,
            defaultLocaleTag
        )

        if (supportMarker != RecognitionPreference.ON_DEVICE) {
            return fallback
        }

        // The support-check API used below needs API 33 or later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return fallback
        }

        // Give up after the timeout and use the fallback.
        return withTimeoutOrNull(SUPPORT_CHECK_TIMEOUT_MS) {
            // Resumes with null, not a value, on any failure so the fallback below applies.
            suspendCancellableCoroutine<SpeechLanguageMatch?> { continuation ->
                val recognizer = try {
                    SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
                } catch (_: Exception) {
                    // Creation failed, so there is no recognizer to destroy.
                    continuation.resume(null)
                    return@suspendCancellableCoroutine
                }

                // On timeout or caller cancellation the recognizer is released here, since the
                // callback will never finish.
                continuation.invokeOnCancellation {
                    recognizer.destroy()
                }

                try {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
                    }

                    val callback = SupportCheckCallback(
                        recognizer,
                        languageCode,
                        continuation
                    )

                    recognizer.checkRecognitionSupport(
                        intent,
                        ContextCompat.getMainExecutor(context),
                        callback
                    )
                } catch (_: Exception) {
                    recognizer.destroy()
                    // The callback may already have resumed before the exception; resuming twice
                    // would throw.
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }
        } ?: fallback
    }

}
