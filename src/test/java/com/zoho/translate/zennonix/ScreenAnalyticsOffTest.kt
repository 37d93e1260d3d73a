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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.analytics.AnalyticsServer

/**
 * With tracking off: the user turned "send usage reports" off (it is read once, as the app's analytics start);
 * the welcome screen shows, but no event reaches the analytics SDK nor, by its sync, the analytics stand-in.
 * A sandbox of its own (the app's analytics object keeps the setting it read).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.zennonix.off"])
class ScreenAnalyticsOffTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val server = AnalyticsServer()

    @After
    fun end() {
        server.stop()
        AppStart.closeDatabase()
        AppStart.uninstallCrashHandler()
    }

    @Test
    fun withTrackingOffNothingIsSent() = runBlocking {
        TranslateApplication.userPrefs.updateSendUsageReports(false)
        server.start(443)
        val dao = ZennonixCoreGraph.zennonixDB.getInstance().getEngagementDao()
        val activity = StartTest.launch()
        assertTrue(StartTest.uiTree(activity).contains("Translate anything, anywhere"))
        repeat(10) {
            StartTest.idle()
            ZennonixCoreGraph.zennonixEngagementManager.processInMemEngagements()
        }
        assertEquals(0, dao.count())
        val sync = TestListenableWorkerBuilder.from(app, StatsSyncWorker::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        sync.doWork()
        assertEquals(emptyList<Any>(), server.calls("/engagement/add"))
    }
}
