package settings

import android.widget.CompoundButton
import com.zoho.zennonix.ui.ZennonixAnalyticsSettingsActivity

/**
 * Stores a toggle of the consent settings screen; kind picks it: 0 logs shared, 1 usage shared,
 * 2 crash reports shared, 3 identity shared. Tracking changes are saved as one tracking state.
 */
class CheckedChangeListener(private val activity: ZennonixAnalyticsSettingsActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val viewModel = activity.getViewModel()
        when (kind) {
            0 -> {
                viewModel.settingAction.setLogsEnabled(isChecked)
                viewModel.refreshLogsState()
                return
            }
            1 -> if (viewModel.usageTrackingEnabled.value == isChecked) return else viewModel.usageTrackingEnabled.value = isChecked
            2 -> if (viewModel.trackingEnabled.value == isChecked) return else viewModel.trackingEnabled.value = isChecked
            else -> if (viewModel.piiAllowed.value == isChecked) return else viewModel.piiAllowed.value = isChecked
        }
        viewModel.saveTrackingState()
    }
}
