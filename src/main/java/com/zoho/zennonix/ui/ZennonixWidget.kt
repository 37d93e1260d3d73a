/*
 * A ConstraintLayout that inflates a consent settings layout and keeps its switches in step with
 * the consent state held by SettingAction. Construction runs init, which asks which modules are
 * present, reads the stored ZennonixTrackingState, sets the switches and group visibility from it,
 * and then attaches listeners. After that, every toggle, or tap on a title or description, goes
 * through saveState. saveState folds the three controls back into one ZennonixTrackingState and
 * writes it through SettingAction. Every child view is looked up lazily from widgetView, so the
 * first lookup is what inflates the layout.
 */
package com.zoho.zennonix.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.zoho.zennonix.common.ZennonixTrackingState
import com.zoho.zennonix.core.R

class ZennonixWidget : ConstraintLayout {
    /**
     * Every read and write of consent, anonymity type and remote logger state goes through this
     * object, both in init and in the listeners.
     */
    val settingAction: SettingAction = ZennonixWidgetAction().getInstance()
    /**
     * This is a CheckBox, not a SwitchCompat. Its checked value alone picks the WITH_PII or
     * WITHOUT_PII variant of the saved state.
     */
    private val userIdSwitch: CheckBox by lazy { widgetView.findViewById<CheckBox>(R.id.share_email_switch) }

    // initialization of UI switches
    private val crashTrackingSwitch: SwitchCompat by lazy {
        widgetView.findViewById<SwitchCompat>(R.id.share_crash_switch)
    }
    private val usageTrackingSwitch: SwitchCompat by lazy { widgetView.findViewById<SwitchCompat>(R.id.share_stats_switch) }

    // initialization of UI text label
    private val crashTrackingTitle: TextView by lazy { widgetView.findViewById<TextView>(R.id.share_crash_title) }
    private val crashTrackingDesc: TextView by lazy { widgetView.findViewById<TextView>(R.id.share_crash_desc) }
    private val usageTrackingTitle: TextView by lazy { widgetView.findViewById<TextView>(R.id.share_stats_title) }
    private val usageTrackingDesc: TextView by lazy { widgetView.findViewById<TextView>(R.id.share_stats_desc) }
    private val anonTitle: TextView by lazy { widgetView.findViewById<TextView>(R.id.share_email_title) }
    private val anonDesc: TextView by lazy { widgetView.findViewById<TextView>(R.id.share_email_desc) }
    //initialization of group
    private val userUIGroup: Group by lazy { widgetView.findViewById<Group>(R.id.user_stats_group) }
    private val logsUIGroup: Group by lazy { widgetView.findViewById<Group>(R.id.logs_group) }
    private val crashUIGroup: Group by lazy { widgetView.findViewById<Group>(R.id.crash_group) }

    // initialization of logs related items
    private val consoleLogsTitle: TextView by lazy { widgetView.findViewById(R.id.share_logs_title) }
    private val consoleLogsDesc: TextView by lazy { widgetView.findViewById(R.id.share_logs_desc) }
    private val consoleLogsSwitch: SwitchCompat by lazy { widgetView.findViewById(R.id.share_logs_switch) }


    // State of feature modules
    private var isLogsModuleIntegrated = false
    private var isCrashModuleIntegrated = false

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    // widget root view
    private val widgetView: View by lazy {
        // Inflates with the enclosing Activity when one is found and falls back to the view's own
        // context otherwise. Passing this as the root attaches the layout to this widget.
        View.inflate(activity ?: context, R.layout.zennonix_widget, this)
    }

    /**
     * Unwraps nested ContextWrapper layers until it reaches an Activity. It returns null once a
     * context is reached that is not a wrapper, for example an application context.
     */
    private val activity: Activity?
        get() {
            var context = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

    /**
     * Sets the order of work: module flags first, then switch values from the stored state, then
     * visibility of the crash and logs groups, and listeners last.
     */
    private fun init() {
        //step : checking module status
        settingAction.also {
            isLogsModuleIntegrated = it.checkLoggerIsPresent()
            isCrashModuleIntegrated = it.checkCrashModuleIsPresent()
        }

        //step : setting default value to UI control
        settingAction.getConsentState().also { state ->
            when (state) {
                // Each branch sets the two switches from the state name and passes the PII part to
                // setUpUserIdSwitch. For example, ONLY_USAGE_TRACKING_WITH_PII gives crash off,
                // usage on and the user ID box checked, unless anonymity type 0 hides that group.
                ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII -> {
                    crashTrackingSwitch.isChecked = true
                    usageTrackingSwitch.isChecked = true
                    setUpUserIdSwitch(true)
                }
                ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII -> {
                    crashTrackingSwitch.isChecked = true
                    usageTrackingSwitch.isChecked = true
                    setUpUserIdSwitch(false)
                }
                ZennonixTrackingState.ONLY_USAGE_TRACKING_WITH_PII -> {
                    crashTrackingSwitch.isChecked = false
                    usageTrackingSwitch.isChecked = true
                    setUpUserIdSwitch(true)
                }
                ZennonixTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII -> {
                    crashTrackingSwitch.isChecked = false
                    usageTrackingSwitch.isChecked = true
                    setUpUserIdSwitch(false)
                }
                ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII -> {
                    crashTrackingSwitch.isChecked = true
                    usageTrackingSwitch.isChecked = false
                    setUpUserIdSwitch(true)
                }
                ZennonixTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII -> {
                    crashTrackingSwitch.isChecked = true
                    usageTrackingSwitch.isChecked = false
                    setUpUserIdSwitch(false)
                }
                // With no tracking the user ID group is hidden whatever the anonymity type is, and
                // userIdSwitch keeps its current checked value.
                ZennonixTrackingState.NO_TRACKING -> {
                    crashTrackingSwitch.isChecked = false
                    usageTrackingSwitch.isChecked = false
                    userUIGroup.visibility = View.GONE
                }
                else -> {}
            }
        }
        // This depends only on whether the crash module is present. The crash switch can therefore
        // be checked by the stored state while its whole group stays hidden.
        crashUIGroup.visibility = if (isCrashModuleIntegrated.not()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        //step : setting default value to console log control
        setUpLogsControl()

        // setting listener to switch and title text
        userIdSwitch.setOnCheckedChangeListener { _, _ -> saveState() }
        // Tapping a title or description toggles nothing. It only re-saves the state the switches
        // already show.
        anonDesc.setOnClickListener { saveState() }
        anonTitle.setOnClickListener { saveState() }
        crashTrackingSwitch.setOnCheckedChangeListener { _, _ -> saveState() }
        crashTrackingDesc.setOnClickListener { saveState() }
        crashTrackingTitle.setOnClickListener { saveState() }
        usageTrackingSwitch.setOnCheckedChangeListener { _, _ -> saveState() }
        usageTrackingDesc.setOnClickListener { saveState() }
        usageTrackingTitle.setOnClickListener { saveState() }
        // The console logs switch bypasses saveState and writes its checked value straight to the
        // remote logger setting.
        consoleLogsSwitch.setOnCheckedChangeListener { _, isChecked -> settingAction.setRemoteLoggerEnabled(isChecked) }
    }

    /**
     * Anonymity type 0 hides the user ID group and leaves the checkbox unchanged. Any other value
     * shows the group and sets the checkbox to isEnabled.
     */
    private fun setUpUserIdSwitch(isEnabled: Boolean) {
        if (settingAction.getAnonymityType() == 0) {
            userUIGroup.visibility = View.GONE
        } else {
            userUIGroup.visibility = View.VISIBLE
            userIdSwitch.isChecked = isEnabled
        }
    }

    /**
     * The checks run in order: both switches, then crash only, then usage only, otherwise
     * NO_TRACKING. userIdSwitch is read even while its group is hidden. For example, crash off,
     * usage on and user ID unchecked gives ONLY_USAGE_TRACKING_WITHOUT_PII.
     */
    fun saveState() {
        //step : save values based on current checklist status
        val state = when {
            crashTrackingSwitch.isChecked && usageTrackingSwitch.isChecked -> {
                if (userIdSwitch.isChecked) {
                    ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
                } else {
                    ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
                }
            }

            crashTrackingSwitch.isChecked -> {
                if (userIdSwitch.isChecked) {
                    ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII
                } else {
                    ZennonixTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII
                }
            }

            usageTrackingSwitch.isChecked -> {
                if (userIdSwitch.isChecked) {
                    ZennonixTrackingState.ONLY_USAGE_TRACKING_WITH_PII
                } else {
                    ZennonixTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII
                }
            }

            else -> ZennonixTrackingState.NO_TRACKING
        }
        // The state is written before the logs control is refreshed. After that, the user ID group
        // is hidden for NO_TRACKING or anonymity type 0 and shown otherwise.
        settingAction.setTrackingStatus(state)

        //step : setting values to console log state
        setUpLogsControl()

        //step: setting value to group visibility
        if (state == ZennonixTrackingState.NO_TRACKING || settingAction.getAnonymityType() == 0) userUIGroup.visibility = View.GONE else userUIGroup.visibility = View.VISIBLE
    }

    /**
     * Applies only to the four description labels. Titles and switches keep their colors.
     */
    fun setHintTextColor(@ColorInt color: Int) {
        usageTrackingDesc.setTextColor(color)
        crashTrackingDesc.setTextColor(color)
        anonDesc.setTextColor(color)
        consoleLogsDesc.setTextColor(color)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        usageTrackingTitle.setTextColor(color)
        crashTrackingTitle.setTextColor(color)
        anonTitle.setTextColor(color)
        consoleLogsTitle.setTextColor(color)
    }

    /**
     * Sets the typeface on all eight title and description labels, not on the switches.
     */
    fun setTypeFace(typeface: Typeface) {
        usageTrackingDesc.typeface = typeface
        usageTrackingTitle.typeface = typeface
        crashTrackingDesc.typeface = typeface
        crashTrackingTitle.typeface = typeface
        anonDesc.typeface = typeface
        anonTitle.typeface = typeface
        consoleLogsDesc.typeface = typeface
        consoleLogsTitle.typeface = typeface
    }

    /**
     * Called from init and after every saveState. It re-reads the remote logger state each time
     * instead of trusting the switch. Once the listener is attached, a change made here passes the
     * value just read back to setRemoteLoggerEnabled.
     */
    fun setUpLogsControl() {
        if (isLogsModuleIntegrated) {
            logsUIGroup.visibility = View.VISIBLE
            consoleLogsSwitch.isChecked = settingAction.getRemoteLoggerState()
        } else {
            logsUIGroup.visibility = View.GONE
        }
    }
}
