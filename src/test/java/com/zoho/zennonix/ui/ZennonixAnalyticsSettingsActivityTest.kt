package com.zoho.zennonix.ui

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.zoho.translate.R
import com.zoho.zennonix.analytics.ZennonixAnalytics
import com.zoho.zennonix.common.Zennonix
import com.zoho.zennonix.common.ZennonixSettings
import com.zoho.zennonix.common.ZennonixTrackingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK's consent settings screen, opened through ZennonixAnalytics.openSettings: the switches
 * show the stored tracking state, and the user's switching them off stores the new state (the
 * stats sync sends it, see ZennonixEngagementSyncTest); with both off nothing is tracked and the
 * identity row goes away.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (instrumentedPackages sets it apart): the SDK's state is process-wide and inited once.
@Config(application = Application::class, instrumentedPackages = ["com.zoho.zennonix.ui"])
class ZennonixAnalyticsSettingsActivityTest {

    @Test
    fun switchingUsageAndCrashOffStopsTracking() {
        Zennonix.init(RuntimeEnvironment.getApplication())
        // The SDK's state outlives a test in this JVM: the consent found is put back afterwards.
        val found = ZennonixSettings.getTrackingStatus()
        // The user had agreed to usage and crash tracking (the consent popup's first choice).
        ZennonixSettings.setTrackingStatus(ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII)
        try {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            ZennonixAnalytics.openSettings(host)
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(ZennonixAnalyticsSettingsActivity::class.java.name, intent.component!!.className)

            val screen = Robolectric.buildActivity(ZennonixAnalyticsSettingsActivity::class.java, intent).setup().get()
            val usage = screen.findViewById<SwitchCompat>(R.id.zennonix_usage_switch)!!
            val crash = screen.findViewById<SwitchCompat>(R.id.zennonix_crash_switch)!!
            assertTrue(usage.isChecked)
            assertTrue(crash.isChecked)

            usage.performClick()
            assertFalse(usage.isChecked)
            assertEquals(ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII, ZennonixSettings.getTrackingStatus())
            assertTrue(crash.isChecked)
            val identityRow = screen.findViewById<View>(R.id.zennonix_identity_row)!!
            assertEquals(View.VISIBLE, identityRow.visibility)

            crash.performClick()
            assertEquals(ZennonixTrackingState.NO_TRACKING, ZennonixSettings.getTrackingStatus())
            assertFalse(crash.isChecked)
            assertEquals(View.GONE, identityRow.visibility)
        } finally {
            ZennonixSettings.setTrackingStatus(found)
        }
    }
}
