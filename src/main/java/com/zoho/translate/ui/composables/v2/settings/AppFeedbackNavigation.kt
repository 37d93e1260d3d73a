/*
 * Callable click handler that asks navigateTo to show the app feedback screen, then records the
 * feedback action in analytics.
 */
package com.zoho.translate.ui.composables.v2.settings

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.TranslateAppScreen

class AppFeedbackNavigation(private val navigateTo: (TranslateAppScreen) -> Unit):()->Unit {
    override fun invoke() {
        navigateTo.invoke(TranslateAppScreen.AppFeedback)
        Analytics.logEvent(ZAEvents.SETTING_VIEW.FEEDBACK_ACTION)
    }
}
