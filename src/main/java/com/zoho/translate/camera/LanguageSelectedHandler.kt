/*
 * Reacts to a tap on a source or target language chip by resetting the screen rotate flag for that
 * side and opening the language selection route. The third Boolean argument is ignored.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

public class LanguageSelectedHandler(

    private val homeViewModel: TranslatorHomeViewModel,

    private val navController: NavHostController,
) : Function3<Boolean, Language?, Boolean, Unit> {
    override public fun invoke(isSource: Boolean, language: Language?, p3: Boolean) {
        homeViewModel.updateScreenRotateFlag(isSource, false)
        // A null language turns into the literal text "null" in selectedLanguageCode, because
        // string templates render null that way.
        navController.navigate("LanguageSelection?isSourceLanguage=${isSource},isFromChatView=false,selectedLanguageCode=${language?.languageCode}")
    }

}
