package com.zoho.translate.zennonix

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.zoho.translate.AppStart
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import com.zoho.zennonix.core.StatsSyncWorker
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.analytics.AnalyticsServer

/**
 * The analytics call of a screen the user sees (the signed-out start's welcome screen logs WELCOME_SHOWN)
 * reaches the analytics SDK (stored as an engagement) and, by the SDK's stats sync, the analytics stand-in.
 * A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.zennonix.screens"])
class ScreenAnalyticsTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val server = AnalyticsServer()

    @After
    fun end() {
        server.stop()
        AppStart.closeDatabase()
        AppStart.uninstallCrashHandler()
    }

    @Test
    fun welcomeScreenIsLoggedAndSynced() = runBlocking {
        server.start(443)
        val dao = ZennonixCoreGraph.zennonixDB.getInstance().getEngagementDao()
        StartTest.launch()
        // Buffered in memory; written out as the app goes to the background.
        AppStart.waitFor {
            runBlocking { ZennonixCoreGraph.zennonixEngagementManager.processInMemEngagements(); dao.count() } > 0
        }
        val sync = TestListenableWorkerBuilder.from(app, StatsSyncWorker::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        assertEquals(ListenableWorker.Result.success(), sync.doWork())
        val events = server.calls("/engagement/add").flatMap { call ->
            JSONObject(call.text()).getJSONArray("events").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        }
        assertTrue(events.toString(), events.any { it.getString("event") == "WELCOME_SHOWN" && it.getString("group") == "ONBOARDING_V2" })
        assertEquals(0, dao.count())
    }
}
