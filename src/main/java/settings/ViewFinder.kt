package settings

import android.view.View
import com.zoho.translate.R
import com.zoho.zennonix.ui.ZennonixAnalyticsSettingsActivity

/**
 * Looks up one view of the consent settings screen; kind picks it: 0 usage switch, 1 identity
 * row, 2 identity switch, 3 logger section, 4 crash switch, 5 logs check box, 6 logs row.
 */
class ViewFinder(private val activity: ZennonixAnalyticsSettingsActivity, private val kind: Int) : () -> View {
    override fun invoke(): View = activity.findViewById<View>(
        when (kind) {
            0 -> R.id.zennonix_usage_switch
            1 -> R.id.zennonix_identity_row
            2 -> R.id.zennonix_identity_switch
            3 -> R.id.zennonix_logger_section
            4 -> R.id.zennonix_crash_switch
            5 -> R.id.zennonix_logs_checkbox
            else -> R.id.zennonix_logs_row
        }
    )!!
}
