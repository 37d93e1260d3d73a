/*
 * A no-argument callback that, when invoked, passes the held view model and navigation controller
 * to onBackPressed.
 */
package com.zoho.translate.ui.composables

import androidx.navigation.NavHostController

import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class BackPressedAction(
    private val translatorHomeViewModel: TranslatorHomeViewModel,
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        onBackPressed(translatorHomeViewModel, navHostController)
    }
}
