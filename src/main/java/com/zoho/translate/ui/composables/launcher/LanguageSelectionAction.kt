/*
 * Opens the language picker. It first updates the screen rotate flag in the home view model, then
 * navigates with the language side, the chat-view origin and the current language code in the
 * route.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

        class LanguageSelectionAction(
            private val homeViewModel: TranslatorHomeViewModel,
            private val navController: NavHostController,
        ) : (Boolean, Language?, Boolean) -> Unit {
            override fun invoke(isSourceLanguage: Boolean, language: Language?, isFromChatView: Boolean) {
                homeViewModel.updateScreenRotateFlag(
                    openingScreen = isSourceLanguage, clearValue =
                        false
                )

                // A null language puts the literal text "null" into selectedLanguageCode, because
                // string templates render null that way.
                navController.navigate(
                    route = "LanguageSelection?" +
                            "isSourceLanguage=$isSourceLanguage,isFromChatView=$isFromChatView,selectedLanguageCode=${language?.languageCode}"
                )
            }
        }
