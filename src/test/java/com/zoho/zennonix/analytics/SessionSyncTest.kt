package com.zoho.zennonix.analytics

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.zoho.translate.AppStart
import com.zoho.translate.ExplicitShareActivity
import com.zoho.translate.TranslateApplication
import com.zoho.zennonix.core.StatsSyncWorker
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import com.zoho.zennonix.core.engage.ZennonixEngagementManagerImpl
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.analytics.AnalyticsServer
import java.time.Duration

/**
 * Sessions and screens tracked by the analytics SDK the app's start inits: a screen of the app that comes
 * to the foreground and leaves it makes one session and one screen visit, which the stats sync's worker sends.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.zennonix.analytics.session"])
class SessionSyncTest {
    private val app = ApplicationProvider.getApplicationContext<TranslateApplication>()

    @After
    fun tearDown() = AppStart.uninstallCrashHandler()

    @Test
    fun sessionAndScreenOfAForegroundVisitAreSynced() = runBlocking {
        val server = AnalyticsServer()
        server.start(443)
        try {
            val dao = ZennonixCoreGraph.zennonixDB.getInstance().getEngagementDao()
            fun buffered() = (ZennonixCoreGraph.zennonixEngagementManager as ZennonixEngagementManagerImpl).getInMemEngagements()
            val share = Intent(Intent.ACTION_SEND).setClassName(app, ExplicitShareActivity::class.java.name).setType("application/pdf")
            Robolectric.buildActivity(ExplicitShareActivity::class.java, share).setup().pause().stop().destroy()
            // The SDK takes the app to the background 500 ms after its last screen pauses.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // What the SDK buffered meanwhile is written out off the main thread, whose looper the wait runs.
            AppStart.waitFor { Thread { runBlocking { ZennonixCoreGraph.zennonixEngagementManager.processInMemEngagements() } }.start(); runBlocking { buffered().isEmpty() && dao.count() > 0 } }
            val sync = TestListenableWorkerBuilder.from(app, StatsSyncWorker::class.java)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
            sync.doWork()
            val sent = server.calls("/engagement/add").map { JSONObject(it.text()) }
            val sessions = sent.filter { it.has("sessions") }.flatMap { b -> List(b.getJSONArray("sessions").length()) { b.getJSONArray("sessions").getJSONObject(it) } }
            val screens = sent.filter { it.has("screens") }.flatMap { b -> List(b.getJSONArray("screens").length()) { b.getJSONArray("screens").getJSONObject(it) } }
            assertEquals(sent.toString(), 1, sessions.size)
            assertTrue(sessions[0].toString(), sessions[0].getLong("endtime") >= sessions[0].getLong("starttime"))
            assertEquals(listOf(ExplicitShareActivity::class.java.canonicalName), screens.map { it.getString("screen") })
            assertEquals(sessions[0].getLong("starttime"), screens[0].getLong("sessionstarttime"))
            assertEquals(0, dao.count())
        } finally {
            server.stop()
        }
    }
}
