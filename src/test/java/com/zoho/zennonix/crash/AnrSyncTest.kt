package com.zoho.zennonix.crash

import android.app.Application
import androidx.work.testing.TestListenableWorkerBuilder
import com.zoho.zennonix.common.Zennonix
import com.zoho.zennonix.core.StatsSyncWorker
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
import org.robolectric.annotation.Config
import stubs.analytics.AnalyticsServer

/**
 * ANR capture while the analytics service can't be reached at the start: the ANR stays stored, and the SDK's
 * stats sync (its StatsSyncWorker) sends it later and clears it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (instrumentedPackages sets it apart): the SDK's state is process-wide and inited once.
@Config(sdk = [35], application = Application::class, instrumentedPackages = ["com.zoho.zennonix.crash.anrsync"])
class AnrSyncTest {

    /** An ANR that could not be sent at the start stays stored and goes out with the stats sync's worker. */
    @Test
    fun anrNotSentAtTheStartIsSentByTheStatsSync() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        AnrCaptureTest.lastRunEndedInAnr(application)
        // The service is unreachable at the start.
        Zennonix.init(application)
        val anrs = ZennonixCoreGraph.zennonixDB.getInstance().anrDao
        var waited = 0
        while (anrs.getANRGroups().firstOrNull()?.let { anrs.getANR(it.deviceRowId, it.userRowId, 0)!!.syncFailedCounter } != 1 && waited++ < 100) delay(100)
        assertEquals(1, anrs.getANRGroups().size)

        val server = AnalyticsServer()
        server.start(443)
        try {
            TestListenableWorkerBuilder.from(application, StatsSyncWorker::class.java).build().doWork()
            val anr = JSONObject(server.calls("/exception/anr").single().text()).getJSONArray("exceptiondetails").getJSONObject(0)
            assertEquals("Input dispatching timed out", anr.getString("issuename"))
            assertTrue(anrs.getANRGroups().isEmpty())
        } finally {
            server.stop()
        }
    }
}
