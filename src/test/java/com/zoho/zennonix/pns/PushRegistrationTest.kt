package com.zoho.zennonix.pns

import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.zennonix.core.StatsSyncWorker
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import kotlinx.coroutines.delay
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
 * Push registration and delivery stats in the SDK the app's start inits: a push id handed to the SDK's
 * receiver (what its push module does with the messaging token) registers this device at the analytics service (the
 * stand-in) once; a notification's delivery stat is stored and the stats sync's worker sends it and clears it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.zennonix.pns.registration"])
class PushRegistrationTest {
    private val app = ApplicationProvider.getApplicationContext<TranslateApplication>()

    @After
    fun tearDown() = AppStart.uninstallCrashHandler()

    @Test
    fun pushIdIsRegisteredOnceAndDeliveryStatsAreSynced() = runBlocking {
        val server = AnalyticsServer()
        server.start(443)
        try {
            val push = ZennonixCoreGraph.zennonixPushManager
            val stats = ZennonixCoreGraph.zennonixDB.getInstance().getPNStatsDao()
            push.onNotificationId("push-id-1")
            var waited = 0
            while (server.calls("/pushnotification/device").isEmpty() && waited++ < 100) delay(100)
            val registration = server.calls("/pushnotification/device").single()
            assertEquals("push-id-1", registration.headers["notificationid"])
            assertEquals("register", registration.query["status"])
            // Under the anonymous id the service gave this device when registering it ("send anonymously" is on by default).
            assertEquals(1, server.calls("/device/add").size)
            assertTrue(registration.query.toString(), !registration.query["anondeviceid"].isNullOrEmpty() && registration.query["deviceid"] == null)

            push.addStat(77L, System.currentTimeMillis(), PNStatus.RECEIVED)
            waited = 0
            while (stats.fetchStats(0).isEmpty() && waited++ < 100) delay(100)
            assertEquals(1, stats.fetchStats(0).size)
            TestListenableWorkerBuilder.from(app, StatsSyncWorker::class.java)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .build().doWork()
            val sent = JSONObject(server.calls("/channel/add").single().text()).getJSONArray("pnstats").getJSONObject(0)
            assertEquals(77L, sent.getLong("notificationid"))
            assertEquals(PNStatus.RECEIVED.status, sent.getInt("status"))
            assertTrue(stats.fetchStats(0).isEmpty())
            // The sync's own registration pass finds the id registered and sends nothing again.
            delay(500)
            assertEquals(1, server.calls("/pushnotification/device").size)
        } finally {
            server.stop()
        }
    }
}
