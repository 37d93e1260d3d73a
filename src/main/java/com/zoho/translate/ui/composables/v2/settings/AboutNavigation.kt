/*
 * Click handler, usable as a plain () -> Unit, that opens the About screen via navigateTo and then
 * logs an analytics event.
 */
package com.zoho.translate.ui.composables.v2.settings

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.TranslateAppScreen

class AboutNavigation(private val navigateTo: (TranslateAppScreen) -> Unit):()-> Unit{
    override fun invoke() {
        navigateTo.invoke(TranslateAppScreen.About)
        Analytics.logEvent(ZAEvents.SETTING_VIEW.ABOUT_ACTION)
    }
}
