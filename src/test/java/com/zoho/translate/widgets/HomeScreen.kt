package com.zoho.translate.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.GlanceStateDefinition
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.io.FileNotFoundException
import java.time.Duration

/**
 * The launcher's side of the widget tests: places a widget of one of the manifest's widget receivers, sends it the
 * system's update broadcast and reads the texts of what the widget shows (Robolectric's AppWidgetManager applies the
 * RemoteViews Glance gives it).
 */
/** Lets the widgets' queued work run before a test ends: Robolectric drops the main looper's queue after each test, and a
 *  Glance session that lost its continuation there could hold up the later widgets of the sandbox. */
internal fun settleWidgets() = repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

internal class HomeScreen(private val context: Context) {
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    init {
        // Glance draws each widget in a worker: WorkManager runs it with the application's configuration, on an
        // instance of this test's application (WorkManager's own would outlive the application of an earlier test).
        WorkManagerTestInitHelper.initializeTestWorkManager(context, (context as Configuration.Provider).workManagerConfiguration)
    }

    /** Places widget [id] of the manifest's receiver whose name ends in [receiverName] and sends it the system's update. */
    fun place(receiverName: String, id: Int) {
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        val receiver = context.packageManager.queryBroadcastReceivers(update.setPackage(context.packageName), 0)
            .single { it.activityInfo.name.endsWith(receiverName) }.activityInfo
        val component = ComponentName(receiver.packageName, receiver.name)
        // Robolectric hands a broadcast to every registered receiver whose filter takes its action, even when the
        // broadcast names its receiver; the system gives it to the named one only.
        shadowOf(context as Application).registeredReceivers
            .filter { it.broadcastReceiver.javaClass.name != receiver.name && it.intentFilter.matchAction(update.action) }
            .forEach { context.unregisterReceiver(it.broadcastReceiver) }
        widgets.addBoundWidget(id, AppWidgetProviderInfo().apply { provider = component })
        context.sendBroadcast(Intent(update.action).setComponent(component).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    }

    /** The texts widget [id] shows once it shows all of [wanted] (or after 20 s, what it shows then). */
    fun shown(id: Int, vararg wanted: String): List<String> {
        val end = System.currentTimeMillis() + 20_000
        var shown = texts(widgets.getViewFor(id))
        while (!shown.containsAll(wanted.toList()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            shown = texts(widgets.getViewFor(id))
        }
        return shown
    }

    /** The stored state of widget [id] once [wanted] holds for it (or after 20 s, the state then). */
    fun <T> state(id: Int, definition: GlanceStateDefinition<T>, wanted: (T) -> Boolean): T {
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(id)
        val end = System.currentTimeMillis() + 20_000
        // DataStore replaces the state's file by deleting it before the rename (Files.move without ATOMIC_MOVE on the host),
        // so a read that meets two of the widget's writes can find no file: that read is taken again.
        fun read(): T? = runBlocking { try { getAppWidgetState(context, definition, glanceId) } catch (e: FileNotFoundException) { null } }
        var state = read()
        while ((state == null || !wanted(state)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            state = read()
        }
        return state ?: runBlocking { getAppWidgetState(context, definition, glanceId) }
    }

    /** Taps what widget [id] shows as [text], as the user's finger does (the launcher sends the tapped view's PendingIntent). */
    fun tap(id: Int, text: String) {
        fun find(view: View?): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(widgets.getViewFor(id))
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
