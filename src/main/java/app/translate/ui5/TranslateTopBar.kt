package app.translate.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.translate.TranslationHomeViewModel
import app.translate.ui3.OnboardingEvents
import app.translate.ui7.SearchField
import app.translate.ui7.TopAppBars
import com.zoho.translate.R

/**
 * The language screen's top bar (TranslateScreenKt), as Layer A's LanguageSelectionView: "Select source/target
 * language" with back ([navigateUp]) and the screen's actions (TopBarContent: the search button, and the hint when
 * [showHint] and until its close button clears the view model's hint flag, delegate); while [showSearch] is set, the search field over it, on the view model's input text ([searchText]), each change through the
 * screen's text-changed handler (OnboardingEvents 5: the text stored, then the list filtered again).
 */
@OptIn(ExperimentalMaterial3Api::class)
class TranslateTopBar(
    private val isSource: Boolean,
    private val navigateUp: () -> Unit,
    private val isFullScreen: Boolean,
    private val showHint: Boolean,
    private val hintState: TooltipState,
    private val viewModel: TranslationHomeViewModel,
    private val showSearch: MutableState<Boolean>,
    private val searchText: MutableState<*>,
) : (Composer, Int) -> Unit {
    /** The bar as the composable lambda the screen's slot calls (Function2 of composer and flags, as compiled). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (bar as (Composer, Int) -> Unit)(composer, changed)

    private val bar: @Composable () -> Unit = { Bar() }

    @Composable
    private fun Bar() {
        val side = stringResource(if (isSource) R.string.source_language_capt else R.string.target_language_capt)
        Box {
            TopAppBars.TopBar(
                title = String.format(stringResource(R.string.select_language_format), side),
                onBackPressed = navigateUp,
            ) {
                @Suppress("UNCHECKED_CAST")
                val hintOpen by viewModel.delegate.collectAsState()
                val actions = TopBarContent(isFullScreen, showHint && hintOpen as Boolean, hintState, viewModel, showSearch) as (Composer, Int) -> Unit
                actions(currentComposer, 0)
            }
            AnimatedVisibility(visible = showSearch.value, enter = fadeIn(), exit = fadeOut()) {
                SearchField.render(
                    text = searchText.value as? String ?: "",
                    hint = stringResource(R.string.search),
                    onValueChange = OnboardingEvents(viewModel, 5) as (String) -> Unit,
                    onClear = {
                        viewModel.clearInputText()
                        showSearch.value = false
                    },
                )
            }
        }
    }
}
