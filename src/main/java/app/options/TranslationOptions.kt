package app.options

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's launcher shortcuts (New Translation, Scan Image, Conversation). Shortcut jobs
 * (ShortcutSetupTask) are handed in through post/addListener and run one at a time off the main
 * thread; a job adds shortcuts and then publishes them together.
 */
@Singleton
class TranslationOptions @Inject constructor(@ApplicationContext @JvmField val context: Context) {
    private val pending = ArrayList<ShortcutInfoCompat>()
    private val worker: ExecutorService = Executors.newSingleThreadExecutor()

    /** Runs the shortcut job on the shortcut thread. */
    fun post(job: () -> Unit) {
        worker.execute { job() }
    }

    /** Same as post: the job runs once on the shortcut thread. */
    fun addListener(job: () -> Unit) = post(job)

    /** Queues a shortcut that opens LaunchActivity with the extra DestinationFromShortcut = destination. */
    fun addShortcut(id: String, shortLabel: String, longLabel: String, iconId: Int, destination: String) {
        val intent = Intent().setClassName(context, "com.zoho.translate.LaunchActivity")
            .setAction(Intent.ACTION_VIEW)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("DestinationFromShortcut", destination)
        val shortcut = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(shortLabel)
            .setLongLabel(longLabel)
            .setIcon(IconCompat.createWithResource(context, iconId))
            .setIntent(intent)
            .build()
        synchronized(pending) { pending.add(shortcut) }
    }

    /** Hands the queued shortcuts to the launcher; nothing queued leaves the launcher's set as it is. */
    fun publish() {
        val shortcuts = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        if (shortcuts.isNotEmpty()) {
            ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
        }
    }

    /** Drops the queued shortcuts and removes the app's shortcuts from the launcher (on logout). */
    fun reset() {
        synchronized(pending) { pending.clear() }
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }
}
