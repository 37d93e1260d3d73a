package com.zoho.zennonix.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.zennonix.common.ZennonixSettings
import com.zoho.zennonix.common.ZennonixTrackingState
import com.zoho.zennonix.core.LocaleContextWrapper
import com.zoho.zennonix.core.engage.ZennonixEngagement
import com.zoho.zennonix.core.engage.EngagementManager
import com.zoho.zennonix.ui.ZennonixAnalyticsSettingsActivity

import kotlinx.coroutines.runBlocking

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ZennonixAnalytics {

    var automaticSessionsTrackingStatus = true
    var automaticActivityTrackingStatus = true
    var automaticFragmentTrackingStatus = false
    var automaticOutScreenTracking = false

    internal fun addEngagementData(engagement: ZennonixEngagement) {
        analyticsModule.addEngagementData(engagement)
    }

    /**
     * Forces the engagement data to be flushed.
     */
    @WorkerThread
    fun flush() {
        // Blocks the calling thread until the flush finishes; it must not be called on the main
        // thread.
        runBlocking {
            analyticsModule.engagementFlush()
        }
    }


    /**
     * Each accessor reads through analyticsModule on every call, so replacing the module also
     * changes these values.
     */
    internal val analyticsPref: SharedPreferences get() = analyticsModule.engagementPreference
    val context: Context get() = analyticsModule.engagementContext
    internal val engagementManager: EngagementManager get() = analyticsModule.engagementManager()


    /**
     * Shows a consent dialog explaining zennonix tracking and optional data collection for better app usage feedback.
     * It gives user choice to
     * 1. Share both usage and crash data with personally identifiable information.
     * 2. Share usage and crash data anonymously.
     * 3. Opt out completely.
     *
     * @param activity The current activity.
     * @param showOnlyOnce If true, the dialog will only be shown once across all sessions. Default is false.
     * @param onComplete An optional callback function that will be executed after the user makes a choice.
     */
    @JvmOverloads
    fun showDefaultDeviceTrackingConsent(
        activity: Activity,
        showOnlyOnce: Boolean = false,
        onComplete: (()-> Unit)? = null) {

        // The flag is read only when showOnlyOnce is true, so a caller passing false always sees
        // the dialog even after an earlier "only once" display; onComplete still runs on the skip
        // path so callers can continue their flow.
        if (showOnlyOnce && analyticsPref.getBoolean("dontShowConsentAgain", false)) {
            onComplete?.invoke()
            return
        }

        val localeContext = LocaleContextWrapper.wrap(activity)
        // If the Material components library is absent at runtime, constructing its builder throws
        // NoClassDefFoundError and the AppCompat builder is used with the same theme instead.
        val builder =
            try {
                MaterialAlertDialogBuilder(activity, analyticsModule.popupTheme)
            } catch (e: NoClassDefFoundError) {
                AlertDialog.Builder(activity, analyticsModule.popupTheme)
            }
        builder.setTitle(localeContext.resources.getString(com.zoho.zennonix.core.R.string.zennonix_user_permission_title))
        builder.setMessage(localeContext.resources.getString(com.zoho.zennonix.core.R.string.zennonix_user_permission_desc))
        builder.setPositiveButton(localeContext.resources.getString(com.zoho.zennonix.core.R.string.zennonix_user_permission_opt1)) { dialog, which ->
            ZennonixSettings.setTrackingStatus(ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII)
            onComplete?.invoke()
        }
        builder.setNegativeButton(localeContext.resources.getString(com.zoho.zennonix.core.R.string.zennonix_user_permission_opt2)) { dialog, which ->
            ZennonixSettings.setTrackingStatus(ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII)
            onComplete?.invoke()
        }
        builder.setNeutralButton(localeContext.resources.getString(com.zoho.zennonix.core.R.string.zennonix_user_permission_opt3)) { dialog, which ->
            ZennonixSettings.setTrackingStatus(ZennonixTrackingState.NO_TRACKING)
            onComplete?.invoke()
        }
        // Not cancelable, so back press or outside touch cannot close the dialog without one of
        // the three tracking choices being recorded.
        builder.setCancelable(false).create().show()

        // The flag is written right after show(), not in a button handler, so the dialog counts as
        // shown even if the activity is destroyed before the user picks an option.
        if (showOnlyOnce) {
            analyticsPref.edit().putBoolean("dontShowConsentAgain", true).apply()
        }
    }


    /**
     * Displays a popup consent dialog that explains what data is trackable and allows the user to manage tracking preferences.
     * This is similar to [showDefaultDeviceTrackingConsent] but enhances user experience by clearly explaining tracking settings.
     *
     * @param activity The current activity.
     * @param callBackForCustomReviewAction An optional callback to invoke when the user clicks the "Review" button.
     * @param logoIconRes An optional resource ID for a custom logo to display in the dialog.
     * @param showOnlyOnce If true, the dialog will only be shown once across all sessions. Default is false.
     */
    @JvmStatic
    @JvmOverloads
    fun showReviewTrackingSettingsPopup(
        activity: Activity,
        callBackForCustomReviewAction: (() -> Unit)? = null,
        logoIconRes: Int = -1,
        showOnlyOnce: Boolean = false
    ) {

        if (showOnlyOnce && analyticsPref.getBoolean("dontShowConsentAgain", false)) {
            return
        }

        val localeContext = LocaleContextWrapper.wrap(activity)
        // A popupTheme of 0 means no theme was configured; the bundled consent theme is used so
        // the inflated layout and the dialog share a styled context.
        val popupTheme = if (analyticsModule.popupTheme == 0) R.style.ZennonixConsentPopupTheme else analyticsModule.popupTheme
        val view = LayoutInflater.from(ContextThemeWrapper(activity, popupTheme)).inflate(R.layout.zennonix_review_consent_layout, null)
        view.findViewById<TextView>(R.id.title)!!.text = localeContext.resources.getString(com.zoho.zennonix.core.R.string.zennonix_privacy_onboarding_label)
        view.findViewById<TextView>(R.id.desc)!!.text = localeContext.resources.getString(com.zoho.zennonix.core.R.string.zennonix_privacy_onboarding_description)
        view.findViewById<TextView>(R.id.customizeButton)!!.text = localeContext.resources.getString(com.zoho.zennonix.core.R.string.zennonix_privacy_onboarding_button_title_reviewprivacy)
        // -1 is the default meaning "keep the layout's own logo"; any other value is taken as a
        // drawable resource ID.
        if(logoIconRes != -1) {
            view.findViewById<ImageView>(R.id.logo_image)!!.setImageResource(logoIconRes)
        }
        val builder =
            try {
                MaterialAlertDialogBuilder(activity, popupTheme)
            } catch (e: NoClassDefFoundError) {
                AlertDialog.Builder(activity, popupTheme)
            }
        builder.setView(view)
        // The dialog is created before the click listener is attached because the listener must
        // dismiss this exact instance.
        val dialog = builder.setCancelable(false).create()
        view.findViewById<TextView>(R.id.customizeButton)!!.setOnClickListener {
            // A supplied callback replaces the built-in settings screen; openSettings runs only
            // when no callback was given.
            callBackForCustomReviewAction?.invoke() ?: openSettings(activity)
            dialog.dismiss()
        }
        dialog.show()

        // Shares the "dontShowConsentAgain" key with showDefaultDeviceTrackingConsent, so showing
        // either popup once suppresses both when showOnlyOnce is used.
        if (showOnlyOnce) {
            analyticsPref.edit().putBoolean("dontShowConsentAgain", true).apply()
        }

    }


    fun openSettings(activity: Activity) {
        activity.startActivity(Intent(activity, ZennonixAnalyticsSettingsActivity::class.java))
    }

    /**
    Allow the consent popup to appear even if the user previously chose the "Do not show again" option in the consent settings.
     */
    fun resetConsentPref() {
        // Clears the shared flag used by both consent popups.
        analyticsPref.edit().putBoolean("dontShowConsentAgain", false).apply()
    }


    /**
     * Mutable so tests can swap in another module; all members of this object delegate to whatever
     * is assigned here.
     */
    @VisibleForTesting
    var analyticsModule: AnalyticsModule = ZennonixAnalyticsModule

}
