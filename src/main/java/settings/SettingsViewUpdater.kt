package settings

import android.view.View
import android.widget.CompoundButton
import com.zoho.zennonix.ui.ZennonixAnalyticsSettingsActivity

/**
 * Shows one value of the SettingViewModel on the screen; kind picks it: 0 logs shared, 1 logs
 * row visibility, 2 identity row visibility, 3 logger section visibility, 4 identity shared,
 * 5 crash reports shared, 6 usage shared.
 */
class SettingsViewUpdater(private val activity: ZennonixAnalyticsSettingsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> checked(activity.`loggingCheckBox$delegate`.value, value)
            1 -> visibility(activity.`logsSwitch$delegate`.value, value)
            2 -> visibility(activity.`piiSwitch$delegate`.value, value)
            3 -> visibility(activity.`resetView$delegate`.value, value)
            4 -> checked(activity.`trackingSwitch$delegate`.value, value)
            5 -> checked(activity.`crashSwitch$delegate`.value, value)
            else -> checked(activity.`usageSwitch$delegate`.value, value)
        }
    }

    private fun checked(view: Any?, value: Any?) {
        (view as CompoundButton).isChecked = value == true
    }

    private fun visibility(view: Any?, value: Any?) {
        (view as View).visibility = value as? Int ?: View.GONE
    }
}
