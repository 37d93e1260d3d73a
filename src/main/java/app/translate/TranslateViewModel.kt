/*
 * Holds the feedback screen's state: the user's email, language pair and attachment flag in one
 * state flow, plus a list of attached files. The init block prefills the email from the signed-in
 * user. sendFeedback records the form data, adds its image unless an attachment already has that
 * imagePath, and resolves the two language codes into the pair. A lazily created API client and
 * log file back the send step and the log link, and getDeviceInfo builds a maker, model and OS
 * line.
 */
package app.translate

import android.net.Uri
import android.os.Build
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.auth.login.AuthManager
import app.session.SessionStore
import app.translation2.LanguageRepository
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.FeedbackData
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TranslateViewModel(
    val session: SessionStore,
    authManager: AuthManager,
    val languageRepository: LanguageRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(AppFeedbackUiState())
    /** The state itself: the Java send and option handlers update it with compare-and-set. */
    @JvmField val uiState: MutableStateFlow<AppFeedbackUiState> = _state
    /**
     * Read-only view of the same flow that uiState exposes for writing.
     */
    val stateFlow: StateFlow<AppFeedbackUiState> = _state.asStateFlow()

    /**
     * Compose-observable; sendFeedback skips adding an image whose path already matches an entry's
     * imagePath.
     */
    val attachments: SnapshotStateList<FeedbackAttachment> = SnapshotStateList()

    init {
        // Email is prefilled only when the SDK is ready and a user is signed in; otherwise it
        // keeps its default.
        if (authManager.isSdkReady()) {
            val userData = authManager.getSdk().currentUser
            if (userData != null) {
                _state.update { it.copy(email = userData.email) }
            }
        }
    }

    val initialLazy: Lazy<APIClient> = lazy { APIClient() }
    @JvmField val logFile: Lazy<File> = lazy { com.zoho.translate.utils.Log.getLogFile(TranslateApplication.context) }
    /** The log file as a file Uri (the feedback screen's log link opens it in a viewer). */
    @JvmField val logFileUri: Lazy<Uri> = lazy { Uri.fromFile(logFile.value) }
    /**
     * The client sendFeedbackCoroutine uses, built on first access.
     */
    val apiClient: Lazy<APIClient> = lazy { APIClient() }
    @JvmField var feedbackData: FeedbackData? = null
    val appVersion: String = "2.3.0 (33)"

    companion object {
        @JvmStatic
        fun getDeviceInfo(): String {
            val str = Build.MANUFACTURER
            val string = String.format(
                "%s%s %s",
                str.substring(0, 1).uppercase(Locale.getDefault()),
                str.substring(1),
                Build.MODEL,
            )
            val property = System.getProperty("os.version")!!
            // The match is case-sensitive, since ignoreCase is false.
            val string2 = if (property.contains("cyanogenmod", false)) {
                TranslateApplication.context.getString(R.string.cyanogenmod_os_name)
            } else {
                TranslateApplication.context.getString(R.string.android_os_name) + " " + Build.VERSION.RELEASE
            }
            return String.format("%s, %s", string, string2)
        }
    }

    fun addAttachment(path: String) {
        val file = File(path)
        // Integer division rounds down: a 1.5 MB file (1,572,864 bytes) records 1, and anything
        // under 1 MB records 0.
        val sizeMb = file.length() / 1048576
        attachments.add(FeedbackAttachment(file.getName(), path, file, sizeMb))
    }

    fun getLanguagePairLabel(): String {
        val source = _state.value.languages?.first?.languageName
        val target = _state.value.languages?.second?.languageName
        // With no pair set, both names interpolate as null, giving "null -> null".
        return "$source -> $target"
    }

    suspend fun sendFeedback(data: FeedbackData) {
        this.feedbackData = data
        if (data.isAttachImage && data.imagePath != null) {
            val exists = attachments.any { it.imagePath == data.imagePath }
            if (!exists) {
                addAttachment(data.imagePath!!)
            }
        }

        val sourceLang = languageRepository.languageDao.getLanguageByCode(data.translationDetails.sourceLanguageCode)
        val targetLang = languageRepository.languageDao.getLanguageByCode(data.translationDetails.targetLanguageCode)

        // Both codes must resolve; if either is missing, the previous pair stays and only
        // attachUserContent is reset.
        if (sourceLang != null && targetLang != null) {
            _state.update { 
                it.copy(
                    attachUserContent = false,
                    languages = sourceLang to targetLang
                )
            }
        } else {
            _state.update { 
                it.copy(
                    attachUserContent = false
                )
            }
        }
    }
}
