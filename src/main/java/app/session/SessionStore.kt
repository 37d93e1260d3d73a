package app.session

import android.content.Context
import android.net.Uri
import com.zoho.translate.utils.StorageUtils

/**
 * The app's files on this device as Layer B reaches them: where photos are kept, and the file
 * path behind a picked image's content Uri. The work is StorageUtils'.
 */
class SessionStore(@JvmField val context: Context) {
    private val storage = StorageUtils(context)

    /** The photo directory, ending with a separator. */
    @JvmField
    val photoDir: String = storage.imageDirectory

    fun getPathFromUri(uri: Uri): String? = storage.getFilePath(uri)
}
