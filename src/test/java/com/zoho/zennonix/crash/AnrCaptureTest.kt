package com.zoho.zennonix.crash

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import com.zoho.zennonix.common.Zennonix
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import stubs.analytics.AnalyticsServer

/**
 * ANR capture: when the system reports that the app's last process ended in an ANR, the SDK's start (as
 * TranslateApplication.onCreate calls it) takes the main thread's trace from the exit record and sends it to the
 * analytics service (the stand-in) as an ANR, leaving nothing stored (AnrSyncTest: one it could not send).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (instrumentedPackages sets it apart): the SDK's state is process-wide and inited once.
@Config(sdk = [35], application = Application::class, instrumentedPackages = ["com.zoho.zennonix.crash.anr"])
class AnrCaptureTest {

    @Test
    fun anrOfTheLastRunIsSentAtTheNextStart() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        lastRunEndedInAnr(application)
        val server = AnalyticsServer()
        server.start(443)
        try {
            Zennonix.init(application)
            var waited = 0
            while (server.calls("/exception/anr").isEmpty() && waited++ < 100) delay(100)
            val anr = JSONObject(server.calls("/exception/anr").single().text()).getJSONArray("exceptiondetails").getJSONObject(0)
            assertEquals("Input dispatching timed out", anr.getString("issuename"))
            assertEquals("native", anr.getString("errortype"))
            val message = anr.getString("message")
            assertTrue(message, message.startsWith("\"main\" prio=5 tid=1 Blocked\n  at com.zoho.translate.ocr.TextScanner.scan"))
            waited = 0
            val anrs = ZennonixCoreGraph.zennonixDB.getInstance().anrDao
            while (anrs.getANRGroups().isNotEmpty() && waited++ < 50) delay(100)
            assertTrue(anrs.getANRGroups().isEmpty())
        } finally {
            server.stop()
        }
    }

    companion object {
        /** The system's record that the app's last process ended in an ANR, with the main thread's trace. */
        internal fun lastRunEndedInAnr(application: Application) {
            val trace = "----- pid 4242 at 2026-12-14 10:00:00 -----\n" +
                "\"Signal Catcher\" daemon prio=10 tid=2 Runnable\n" +
                "\"main\" prio=5 tid=1 Blocked\n" +
                "  at com.zoho.translate.ocr.TextScanner.scan(TextScanner.kt:42)\n" +
                "----- end 4242 -----\n"
            shadowOf(application.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(
                ApplicationExitInfoBuilder.newBuilder()
                    .setProcessName(application.packageName)
                    .setReason(ApplicationExitInfo.REASON_ANR)
                    .setTimestamp(System.currentTimeMillis() - 60_000)
                    .setDescription("Input dispatching timed out")
                    .setTraceInputStream(trace.byteInputStream())
                    .build()
            )
        }
    }
}
