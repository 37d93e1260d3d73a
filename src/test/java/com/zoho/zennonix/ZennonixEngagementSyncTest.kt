package com.zoho.zennonix

import android.app.Application
import com.zoho.zennonix.analytics.ZennonixEvents
import com.zoho.zennonix.common.Zennonix
import com.zoho.zennonix.common.ZennonixSettings
import com.zoho.zennonix.common.ZennonixTrackingState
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
 * Events the app records are stored in zennonix-core.db when the app goes to the background, and
 * the stats sync (StatsSyncWorker's work) posts them to the analytics service (the stand-in on
 * https://zennonix.zoho.in); with tracking off an event is neither stored nor sent, only the consent change is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZennonixEngagementSyncTest {

    @Test
    fun recordedEventsAreSyncedUnlessTrackingIsOff() = runBlocking {
        val server = AnalyticsServer()
        server.start(443)
        try {
            Zennonix.init(RuntimeEnvironment.getApplication())
            val dao = ZennonixCoreGraph.zennonixDB.getInstance().getEngagementDao()
            val engagements = ZennonixCoreGraph.zennonixEngagementManager
            ZennonixSettings.setTrackingStatus(ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII)

            ZennonixEvents.addEvent("translate", "text")
            // The event is buffered in the background; it is written out as the app goes to the background.
            var waited = 0
            while (dao.count() == 0 && waited < 100) {
                delay(100)
                waited++
                engagements.processInMemEngagements()
            }
            assertEquals(1, dao.count())

            assertTrue(ZennonixCoreGraph.syncManager.doSync())
            val posts = server.calls("/engagement/add")
            assertEquals(1, posts.size)
            val event = JSONObject(posts[0].text()).getJSONArray("events").getJSONObject(0)
            assertEquals("translate", event.getString("event"))
            assertEquals("text", event.getString("group"))
            assertEquals(0, dao.count())

            ZennonixSettings.setTrackingStatus(ZennonixTrackingState.NO_TRACKING)
            val before = server.calls().size
            ZennonixEvents.addEvent("translate", "voice")
            delay(500)
            engagements.processInMemEngagements()
            assertEquals(0, dao.count())
            ZennonixCoreGraph.syncManager.doSync()
            // Only the consent change itself goes out.
            val after = server.calls().drop(before)
            assertEquals(listOf("-1"), after.map { it.query["devicestatus"] })
            assertTrue(after.single().path.endsWith("/device/updateconsent"))
        } finally {
            server.stop()
        }
    }
}
