/*
 * Callable click handler that navigates to the Privacy and Security screen through navigateTo and
 * then logs the matching settings analytics event.
 */
package com.zoho.translate.ui.composables.v2.settings

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.TranslateAppScreen

class PrivacySecurityNavigation(private val navigateTo: (TranslateAppScreen) -> Unit) : () -> Unit {
    override fun invoke() {
        navigateTo.invoke(TranslateAppScreen.PrivacySecurity)
        Analytics.logEvent(ZAEvents.SETTING_VIEW.PRIVACY_SECURITY_ACTION)
    }
}
