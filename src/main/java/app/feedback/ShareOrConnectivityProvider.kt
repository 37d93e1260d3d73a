/*
 * Depending on kind, either opens a chooser to share a plain-text message and logs an analytics
 * event, or returns the ConnectivityManager system service; kind 0 shares, and any other value
 * looks up the service.
 */
package app.feedback

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.R

/**
 * Provider lambda for connectivity manager and share interaction actions.
 */
internal class ShareOrConnectivityProvider(
    private val context: Context,
    private val kind: Int
) : Function0<Any> {
    /**
     * The result is Unit after sharing, so only a non-zero kind yields a value that can be used as
     * a ConnectivityManager.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val text = context.getText(R.string.share_msg)
            val share = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(share, "Send To"))
            Analytics.logEvent("SHARE_WITH_FRIENDS_ACTION-SETTING_VIEW")
            Unit
        }
        else -> context.getSystemService("connectivity") as ConnectivityManager
    }
}
