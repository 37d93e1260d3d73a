/*
 * Draws a language list inside a scaffold body from a shared load status. While the status is
 * LoadingState, it filters the supplied languages by the current query and hands the result to the
 * view model's setState as LanguagesLoaded. Once the status is LanguagesLoaded, it shows either a
 * centered no-languages message or a LazyColumn built from TranslationListContent. Nothing here
 * handles search-specific scrolling or gestures; showSearch only reaches the item builder.
 */
package app.translate.ui5

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.translate.LanguageLoadState
import app.translate.LanguagesLoaded
import app.translate.LanguageViewModel
import app.translate.LoadingState
import app.translate.ui4.TranslationListContent
import com.zoho.translate.R
import com.zoho.translate.database.models.Language

/**
 * Only listStatusState and queryState are mutable; reading them in invoke ties recomposition to
 * their values.
 */
class LanguageListFallbackContent(
    private val languages: List<Language>,
    private val viewModel: LanguageViewModel,
    private val showSearch: Boolean,
    private val filters: List<Any>,
    private val onSelect: () -> Unit,
    private val context: Context,
    private val listStatusState: MutableState<LanguageLoadState>,
    private val queryState: MutableState<String>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(contentPaddingFromScaffold: PaddingValues) {
        // The background is drawn before padding, so it fills the whole area including the
        // scaffold insets.
        val columnModifier = Modifier
            .background(Color(AppTheme.toolbarIconColor(MaterialTheme.colorScheme, currentComposer).toULong()), RectangleShape)
            .padding(contentPaddingFromScaffold)

        Box(modifier = columnModifier) {
            // Statuses other than these two draw nothing.
            when (listStatusState.value) {
                LoadingState -> {
                    if (languages.isNotEmpty()) {
                        val currentQuery = queryState.value
                        // Name and query are both lowercased before the substring test, so query
                        // "SP" keeps "Spanish". With no query the list passes through unfiltered;
                        // with no languages, setState is not called.
                        val filteredList = if (currentQuery.length > 0) {
                            languages.filter { language ->
                                val languageName = language.languageName.toString().lowercase()
                                val query = currentQuery.lowercase()
                                languageName.contains(query, false)
                            }
                        } else {
                            languages
                        }
                        // Called during composition, so it repeats on every recomposition while
                        // the status is still LoadingState.
                        viewModel.setState(
                            LanguagesLoaded(filteredList)
                        )
                    }
                }
                is LanguagesLoaded -> {
                    val loadedState = listStatusState.value as LanguagesLoaded
                    // An empty loaded list, for instance from a query with no matches, shows the
                    // centered error text in a full-size scrollable box.
                    if (loadedState.listOfLanguages.isEmpty()) {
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
                        // The item builder is recreated only when one of these keys changes, so
                        // the same content lambda is kept across unrelated recompositions.
                        val items = remember(
                            showSearch,
                            loadedState.listOfLanguages,
                            filters,
                            viewModel,
                            onSelect,
                            context
                        ) {
                            TranslationListContent(
                                showSearch,
                                loadedState.listOfLanguages,
                                filters,
                                viewModel,
                                onSelect,
                                context
                            )
                        }
                        // The remembered value is cast to the LazyColumn content type; with no
                        // state argument, the column remembers its own scroll position.
                        LazyColumn(content = items as LazyListScope.() -> Unit)
                    }
                }
            }
        }
    }
}
