package app.privacy

import androidx.lifecycle.viewModelScope
import app.translate.PreferenceViewModel
import com.zoho.translate.zennonix.Analytics
import com.zoho.zennonix.analytics.ZAEvents
import kotlinx.coroutines.launch

/**
 * A privacy switch's change: logs its event, then stores the new value (kind 0: send usage
 * reports, 1: send crash reports, 2: send anonymously), as Layer A's privacy screen does. The
 * view model's startup jobs carry the stored value back into its state.
 */
class PrivacyToggleHandler(private val viewModel: PreferenceViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        Analytics.logEvent(
            when (kind) {
                0 -> if (checked) ZAEvents.PRIVACY_SECURITY_VIEW.SEND_USAGE_REPORT_ON else ZAEvents.PRIVACY_SECURITY_VIEW.SEND_USAGE_REPORT_OFF
                1 -> if (checked) ZAEvents.PRIVACY_SECURITY_VIEW.SEND_CRASH_REPORT_ON else ZAEvents.PRIVACY_SECURITY_VIEW.SEND_CRASH_REPORT_OFF
                else -> if (checked) ZAEvents.PRIVACY_SECURITY_VIEW.SEND_ANONYMOUSLY_ON else ZAEvents.PRIVACY_SECURITY_VIEW.SEND_ANONYMOUSLY_OFF
            }
        )
        val preferences = viewModel.preferences
        viewModel.viewModelScope.launch {
            when (kind) {
                0 -> preferences.setAlertFlag(checked)
                1 -> preferences.setCacheFlag(checked)
                else -> preferences.setSyncFlag(checked)
            }
        }
    }
}
