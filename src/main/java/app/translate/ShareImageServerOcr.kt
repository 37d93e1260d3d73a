package app.translate

import android.net.Uri
import com.zoho.translate.networkhelpers.reponses.Detail

/**
 * The shared image's text as the server's OCR reads it, handed to [done] (its lines joined; blank when it reads
 * none), or null when the server read fails: the order of the app's RecognizeUriJob, server text first and
 * on-device OCR only when that fetch fails.
 */
suspend fun ImageTranslateViewModel.readWithServerOcr(uri: Uri, done: (String?) -> Unit) {
    val lines = repository.fetchFromUri(uri).getOrNull() as? List<*>
    done(lines?.joinToString("\n") { (it as? Detail)?.content ?: "" }?.trim())
}
