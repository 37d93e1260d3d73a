package app.translate.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.translate.TranslationHomeViewModel
import app.translate.ui7.LanguageSelectorKt
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A row of the preferred-languages list on the home view model (TranslationListContent kind 2), as
 * Layer A's PreferredLanguageListItem: a tap toggles the language's preferred flag, except that the
 * last preferred language (limit reached) opens the limit dialog instead; each row reports its height.
 */
class HomeListItem(
    private val items: List<*>,
    private val languages: List<*>,
    private val isLanguageLimitReached: Boolean,
    private val homeViewModel: TranslationHomeViewModel,
    private val showLimitDialog: MutableState<Boolean>,
    private val userToggled: MutableState<Boolean>,
    private val rowHeight: MutableIntState,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val language = languages[index] as Language
        LanguageSelectorKt.LanguageItem(
            language,
            isLanguageLimitReached,
            index == items.lastIndex,
            {
                if (isLanguageLimitReached && language.isPreferredLanguage) {
                    showLimitDialog.value = true
                } else {
                    userToggled.value = true
                    val preferred = !language.isPreferredLanguage
                    homeViewModel.viewModelScope.launch(Dispatchers.IO) {
                        homeViewModel.languageRepository.setPreferenceForLanguage(preferred, language.languageCode)
                    }
                }
            },
            { height: Any? -> rowHeight.intValue = (height as Number).toInt() },
            composer,
            0,
        )
    }
}
