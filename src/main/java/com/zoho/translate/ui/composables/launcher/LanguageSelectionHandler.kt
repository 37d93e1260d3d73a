/*
 * Opens language selection from the chat view after flagging the home view model for the chosen
 * side.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class LanguageSelectionHandler(
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController
) : Function2<Boolean, Language?, Unit> {
    override fun invoke(isSourceLanguage: Boolean, language: Language?) {
        homeViewModel.updateScreenRotateFlag(isSourceLanguage, true)
        // A null language puts the text "null" in the last segment; for example, source side with
        // code "fr" gives
        // LanguageSelection?isSourceLanguage=true,isFromChatView=true,selectedLanguageCode=fr.
        navController.navigate(
            "LanguageSelection?isSourceLanguage=$isSourceLanguage," +
                "isFromChatView=true,selectedLanguageCode=${language?.languageCode}"
        )
    }
}
