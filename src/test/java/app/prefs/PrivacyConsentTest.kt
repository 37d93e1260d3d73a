package app.prefs

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.translate.PreferenceViewModel
import app.translate.ui.AppServices
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.viewmodels.PrivacyUiState
import com.zoho.zennonix.common.ZennonixSettings
import com.zoho.zennonix.common.ZennonixTrackingState
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.analytics.AnalyticsServer

/**
 * Privacy settings (job 23): each toggle stored in the app's user preferences (AppServices' session store) shows in
 * the privacy state of the PreferenceViewModel the app's component builds, and switches what the analytics SDK may
 * send (its tracking state): usage and crash reports, and with "send anonymously" on the SDK keeps and tells the
 * analytics service (the stand-in) a state without personal data.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.prefs.privacy"])
class PrivacyConsentTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = AppStart.uninstallCrashHandler()

    @Test
    fun togglesAreStoredShownAndSwitchTracking() {
        val viewModel = AppStart.viewModel(app, PreferenceViewModel::class.java)
        val session = AppServices.session

        fun expect(state: PrivacyUiState, tracking: ZennonixTrackingState) {
            val end = System.currentTimeMillis() + 5_000
            while ((viewModel.stateView.value != state || ZennonixSettings.getTrackingStatus() != tracking) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(state, viewModel.stateView.value)
            assertEquals(tracking, ZennonixSettings.getTrackingStatus())
        }

        // Usage reports off: only crashes are sent, anonymously (on by default); the stats sync
        // registers the device with the service under that state.
        runBlocking { session.setAlertFlag(false) }
        expect(PrivacyUiState(false, true, true, true), ZennonixTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII)
        val server = AnalyticsServer()
        server.start(443)
        try {
            runBlocking { ZennonixCoreGraph.syncManager.doSync() }
            assertEquals(listOf("6"), server.calls("/device/add").map { it.query["devicestatus"] })
        } finally {
            server.stop()
        }
        // Send anonymously off.
        runBlocking { session.setSyncFlag(false) }
        expect(PrivacyUiState(false, true, false, true), ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII)
        // Crash reports off too: nothing is tracked.
        runBlocking { session.setCacheFlag(false) }
        expect(PrivacyUiState(false, false, false, true), ZennonixTrackingState.NO_TRACKING)
        // Usage back on.
        runBlocking { session.setAlertFlag(true) }
        expect(PrivacyUiState(true, false, false, true), ZennonixTrackingState.ONLY_USAGE_TRACKING_WITH_PII)
    }
}
