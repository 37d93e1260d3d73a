@file:JvmName("PreferredLanguagesRoute")

package app.translate.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.translate.LanguageViewModel
import app.translate.TranslationHomeViewModel
import com.zoho.translate.database.models.Language

/**
 * The settings graph's PreferredLanguages route (TranslationNavLambda kind 4): the preferred-languages
 * screen (LanguageSelectorKt.LanguageListScreen) over [list], the home view model's languages, on the
 * LanguageViewModel hiltViewModel() gives, as Layer A's PreferredLanguagesView takes its model.
 */
@Composable
fun LanguageSelector(list: List<Language>, navigateBack: () -> Unit, homeViewModel: TranslationHomeViewModel) {
    val languageViewModel: LanguageViewModel = hiltViewModel()
    LanguageSelectorKt.LanguageListScreen(list, navigateBack, languageViewModel, currentComposer, 0)
}
