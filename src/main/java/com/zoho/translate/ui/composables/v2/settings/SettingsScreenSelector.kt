/*
 * Turns a screen choice into navigation: a non-null screen sends the controller to the route named
 * by the screen's name, and null calls onBackPressed instead.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.navigation.NavHostController
import com.zoho.translate.nav.TranslateAppScreen

internal class SettingsScreenSelector(
    private val onBackPressed: () -> Unit,
    private val navController: NavHostController
) : (TranslateAppScreen?) -> Unit {
    override fun invoke(screen: TranslateAppScreen?) {
        if (screen != null) {
            navController.navigate(screen.name)
        } else {
            onBackPressed()
        }
    }
}
