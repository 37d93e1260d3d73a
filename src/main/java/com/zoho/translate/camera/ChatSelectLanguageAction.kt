/*
 * Opens language selection from the chat view. It first calls updateScreenRotateFlag with the side
 * and true, then navigates.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class ChatSelectLanguageAction(private val homeViewModel: TranslatorHomeViewModel, private val navController: NavHostController) : Function2<Boolean, Language?, Unit> {
    override fun invoke(isSourceLanguage: Boolean, language: Language?,) {
        homeViewModel.updateScreenRotateFlag(isSourceLanguage, true)
        // A null language puts the literal text "null" into the route, giving
        // "selectedLanguageCode=null".
        navController.navigate("LanguageSelection?isSourceLanguage=" + isSourceLanguage + ",isFromChatView=true,selectedLanguageCode=" + language?.languageCode)
    }
}
