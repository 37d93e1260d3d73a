/*
 * Draws the language list inside a scaffold body and switches on a shared load status. While the
 * status is LoadingState, it filters the supplied languages by the current query and passes them
 * to the view model, wrapped in LanguagesLoaded. Once the status is LanguagesLoaded, it shows
 * either a centered no-languages message or a LazyColumn whose items come from LanguageListItems.
 * While search is shown, the column's own scrolling is off and vertical drags go to
 * ObserveStateCoroutine, which uses the same LazyListState.
 */
package app.translate.ui5

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.translate.LanguageLoadState
import app.translate.LanguagesLoaded
import app.translate.LoadingState
import app.translate.TranslationHomeViewModel
import com.zoho.translate.R
import com.zoho.translate.database.models.Language

/**
 * Every input arrives through the constructor; listStatusState and queryState are read during
 * invoke, so a change to either value recomposes this content.
 */
class LanguageListContent2(
    private val languages: List<Language>,
    private val viewModel: TranslationHomeViewModel,
    private val showSearch: Boolean,
    private val state: LazyListState,
    private val showHeader: Boolean,
    private val isLoading: Boolean,
    private val filters: List<Any>,
    private val searchQuery: String,
    private val onSelect: () -> Unit,
    private val context: Context,
    private val sourceLanguage: String,
    private val listStatusState: MutableState<LanguageLoadState>,
    private val queryState: MutableState<String>,
    private val selectedState: MutableState<String?>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(contentPaddingFromScaffold: PaddingValues) {
        // The theme's toolbar icon colour is turned into a packed ULong and used as the
        // background; padding comes after it, so the background also covers the scaffold insets.
        val columnModifier = Modifier
            .background(Color(AppTheme.toolbarIconColor(MaterialTheme.colorScheme, currentComposer).toULong()), RectangleShape)
            .padding(contentPaddingFromScaffold)

        Box(modifier = columnModifier) {
            // Only LoadingState and LanguagesLoaded draw anything; any other status leaves the box
            // empty.
            when (listStatusState.value) {
                LoadingState -> {
                    // With an empty source list, nothing is sent and nothing is drawn.
                    if (languages.isNotEmpty()) {
                        val currentQuery = queryState.value
                        // Both sides are lowercased before the substring test, so query "Fr" keeps
                        // "French"; an empty query keeps the whole list.
                        val filteredList = if (currentQuery.length > 0) {
                            languages.filter { language ->
                                val languageName = language.languageName.toString().lowercase()
                                val query = currentQuery.lowercase()
                                languageName.contains(query, false)
                            }
                        } else {
                            languages
                        }
                        // The update is made directly during composition, so it runs again on each
                        // recomposition that still sees LoadingState.
                        viewModel.updateHistoryState(
                            LanguagesLoaded(filteredList)
                        )
                    }
                }
                is LanguagesLoaded -> {
                    val stateUpdate = listStatusState.value as LanguagesLoaded
                    // An empty loaded list, such as one left by a query that matched no names,
                    // shows the message instead of a list.
                    if (stateUpdate.listOfLanguages.isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                        ) {
                            Text(
                                text = stringResource(R.string.error_message_no_language_found),
                                modifier = Modifier.align(Alignment.Center),
                                color = Color(AppTheme.errorTextColor(MaterialTheme.colorScheme, currentComposer).toULong()),
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        var listModifier: Modifier = Modifier
                        // While searching, the list's own scrolling is off and gestures are handled here
                        if (showSearch) {
                            // The block is remembered per LazyListState and keyed on Unit, so the
                            // pointer handler is not restarted on recomposition.
                            listModifier = listModifier.pointerInput(
                                Unit,
                                remember(state) { ObserveStateCoroutine(state) }
                            )
                        }
                        // The item lambda is rebuilt only when one of these keys changes;
                        // selectedState is passed in but is not a key, so a new selection alone
                        // does not rebuild it.
                        val items = remember(
                            showHeader,
                            isLoading,
                            filters,
                            searchQuery,
                            viewModel,
                            onSelect,
                            context,
                            sourceLanguage,
                            stateUpdate.listOfLanguages
                        ) {
                            LanguageListItems(
                                showHeader,
                                isLoading,
                                filters,
                                stateUpdate.listOfLanguages,
                                selectedState,
                                searchQuery,
                                viewModel,
                                onSelect,
                                context,
                                sourceLanguage
                            )
                        }
                        // The same LazyListState drives both the column and the drag observer, and
                        // user scrolling is disabled exactly when that observer is attached.
                        LazyColumn(
                            modifier = listModifier,
                            state = state,
                            userScrollEnabled = !showSearch,
                            content = items
                        )
                    }
                }
            }
        }
    }
}
