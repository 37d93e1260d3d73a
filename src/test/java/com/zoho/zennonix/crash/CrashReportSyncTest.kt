package com.zoho.zennonix.crash

import android.Manifest
import android.app.job.JobScheduler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.translate.ui.AppServices
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.zennonix.common.ZennonixSettings
import com.zoho.zennonix.common.ZennonixTrackingState
import com.zoho.zennonix.core.StatsSyncWorker
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.analytics.AnalyticsServer

/**
 * Crash reports from the app's start: a crash on an app thread, recorded while the user's privacy settings
 * allow crash reports, is sent to the analytics service (the stand-in) at once and cleared, and schedules the SDK's
 * stats sync; with crash reports switched off in the app's settings a crash is neither recorded nor sent.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.zennonix.crash.sync"])
class CrashReportSyncTest {
    companion object {
        // The JVM's default handler outlives each sandbox: the SDK of every earlier test's app is chained there and
        // would send these crashes too, so this app's SDK starts from none.
        @JvmStatic
        @BeforeClass
        fun detachEarlierCrashHandlers() = Thread.setDefaultUncaughtExceptionHandler(null)
    }

    private val app = ApplicationProvider.getApplicationContext<TranslateApplication>()

    @After
    fun tearDown() = AppStart.uninstallCrashHandler()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun crash(message: String) = Thread { throw IllegalStateException(message) }.run { start(); join() }

    @Test
    fun crashIsSentUnlessCrashReportsAreOff() = runBlocking {
        val server = AnalyticsServer()
        server.start(443)
        try {
            val crashes = ZennonixCoreGraph.zennonixDB.getInstance().getCrashDao()
            val exceptions = ZennonixCoreGraph.zennonixExceptionManager

            // Crash reports off in the app's privacy settings: the SDK tracks usage only and keeps no crash record.
            AppServices.session.setCacheFlag(false)
            waitUntil { ZennonixSettings.getTrackingStatus() == ZennonixTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII }
            crash("while reports were off")
            waitUntil { exceptions.lastCrashInfo.orEmpty().contains("while reports were off") }
            assertFalse(exceptions.isLastCrashTracked)
            assertEquals(0, crashes.count())

            AppServices.session.setCacheFlag(true)
            waitUntil { ZennonixSettings.getTrackingStatus() == ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII }
            crash("recognition failed")
            // The crash tracker's instant sync sends the crash as it is recorded, and the sent crash is cleared.
            waitUntil { server.calls("/exception/fatal").isNotEmpty() && runBlocking { crashes.count() } == 0 }
            val sent = server.calls("/exception/fatal").single().text()
            assertTrue(sent, sent.contains("java.lang.IllegalStateException: recognition failed"))
            assertFalse(sent.contains("while reports were off"))
            assertEquals(0, crashes.count())
            // The crash schedules the SDK's stats sync.
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ZennonixStatsSync").get()
            assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
            // The system starts it through the job WorkManager hands JobScheduler, which takes a job only when the
            // service it names is in the manifest and bound with BIND_JOB_SERVICE.
            val jobs = app.getSystemService(JobScheduler::class.java)!!
            waitUntil { jobs.allPendingJobs.isNotEmpty() }
            val job = jobs.allPendingJobs.single()
            assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.packageManager.getServiceInfo(job.service, 0).permission)

            val sync = TestListenableWorkerBuilder.from(app, StatsSyncWorker::class.java)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .build()
            assertEquals(ListenableWorker.Result.success(), sync.doWork())
            // Nothing was left for it to send.
            assertEquals(1, server.calls("/exception/fatal").size)
        } finally {
            server.stop()
        }
    }
}
