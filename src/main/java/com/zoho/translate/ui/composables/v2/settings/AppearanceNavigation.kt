/*
 * Callable click handler that only navigates to the Appearance screen, logging no analytics event.
 */
package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.nav.TranslateAppScreen

class AppearanceNavigation(private val navigateTo: (TranslateAppScreen) -> Unit):()-> Unit {
    override fun invoke() {
        navigateTo.invoke(TranslateAppScreen.Appearance)
    }
}
