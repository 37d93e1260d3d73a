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
 * allow crash reports, schedules the SDK's stats sync, whose worker sends it to the analytics service (the stand-in)
 * and clears it; with crash reports switched off in the app's settings a crash is neither recorded nor sent.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.zennonix.crash.sync"])
class CrashReportSyncTest {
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
    fun crashIsSentByTheStatsSyncUnlessCrashReportsAreOff() = runBlocking {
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
            waitUntil { runBlocking { crashes.count() } == 1 }
            assertEquals(1, crashes.count())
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
            val sent = server.calls("/exception/fatal").single().text()
            assertTrue(sent, sent.contains("java.lang.IllegalStateException: recognition failed"))
            assertFalse(sent.contains("while reports were off"))
            assertEquals(0, crashes.count())
        } finally {
            server.stop()
        }
    }
}
