@file:JvmName("PreferredLanguagesPartsKt")

package app.translate.ui7

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.translate.LanguageViewModel
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The pieces of the preferred-languages screen (LanguageSelectorKt.LanguageListScreen): its top bar and list, the
// effects it runs and the slots of its limit dialog, as the Java screen builds them.

/** The top bar: back, the title and a search button; while searching, the search field over it. */
fun languageListTopBar(
    navigateBack: () -> Unit,
    showSearch: MutableState<Boolean>,
    viewModel: LanguageViewModel,
    query: State<*>,
): @Composable () -> Unit = {
    Box {
        TopAppBars.TopBar(
            title = stringResource(R.string.preferred_language),
            onBackPressed = navigateBack,
        ) {
            IconButton(onClick = { showSearch.value = true }) {
                Icon(Icons.Default.Search, contentDescription = "")
            }
        }
        AnimatedVisibility(visible = showSearch.value, enter = fadeIn(), exit = fadeOut()) {
            SearchField.render(
                text = query.value as? String ?: "",
                onValueChange = { viewModel.updateSearchText(it) },
                onClear = {
                    viewModel.clearSearchText()
                    showSearch.value = false
                },
            )
        }
    }
}

/**
 * The list of [languages] (the search's matches), each marked preferred or not; tapping one toggles its mark, except
 * the last preferred language, which opens the limit dialog ([showLimitDialog]). An empty list shows "No languages
 * found". [rowHeight] keeps the last measured row height for the scroll effect; [userToggled] stops that effect once
 * the user has changed a mark.
 */
fun languageListContent(
    languages: List<Language>,
    listState: LazyListState,
    isLanguageLimitReached: Boolean,
    viewModel: LanguageViewModel,
    userToggled: MutableState<Boolean>,
    showLimitDialog: MutableState<Boolean>,
    rowHeight: MutableIntState,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    val composer = currentComposer
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(AppTheme.headerBackgroundColor(MaterialTheme.colorScheme, composer).toULong()))
            .padding(innerPadding),
    ) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            if (languages.isEmpty()) {
                // Scrollable, so the message stays reachable when the keyboard leaves little room.
                Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    Text(
                        text = stringResource(R.string.no_lang_found_capt),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(AppTheme.dividerLineColor(MaterialTheme.colorScheme, composer).toULong()),
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                LazyColumn(state = listState) {
                    itemsIndexed(languages) { index, language ->
                        LanguageSelectorKt.LanguageItem(
                            language,
                            isLanguageLimitReached,
                            index == languages.lastIndex,
                            {
                                if (isLanguageLimitReached && language.isPreferredLanguage) {
                                    showLimitDialog.value = true
                                } else {
                                    userToggled.value = true
                                    viewModel.updatePreferredLanguage(language)
                                }
                            },
                            { height: Any? -> rowHeight.intValue = (height as Number).toInt() },
                            currentComposer,
                            0,
                        )
                    }
                }
            }
        }
    }
}

/** The screen's effect keyed on a constant: when the screen leaves, the preferred language goes to the server. */
fun preferredLanguagesServerSync(viewModel: LanguageViewModel): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose { viewModel.updatePreferredLanguagesToServer() }
}

/** Back while searching: clears the search and closes the field. */
fun closeLanguageSearch(viewModel: LanguageViewModel, showSearch: MutableState<Boolean>): () -> Unit = {
    viewModel.clearSearchText()
    showSearch.value = false
}

/**
 * The effect keyed on the shown list: until the user changes a mark, scrolls to the first preferred language, by its
 * index times the measured row height, after 300 ms so that the rows are laid out.
 */
class ScrollToPreferredJob(
    private val languages: List<Language>,
    private val listState: LazyListState,
    private val userToggled: MutableState<Boolean>,
    private val rowHeight: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstPreferred = languages.indexOfFirst { it.isPreferredLanguage }
        if (firstPreferred >= 0 && !userToggled.value) {
            delay(300)
            val current = listState.firstVisibleItemIndex * rowHeight.intValue + listState.firstVisibleItemScrollOffset
            listState.animateScrollBy(firstPreferred.toFloat() * rowHeight.intValue - current, tween(durationMillis = 1500))
        }
    }
}

/** The limit dialog's OK, which closes it. */
fun limitDialogConfirm(onDismiss: () -> Unit): @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.ok_capt),
        modifier = Modifier.padding(horizontal = 10.dp).clickable { onDismiss() },
    )
}

/** The limit dialog's message. */
@JvmField
val limitDialogText: @Composable () -> Unit = { Text(stringResource(R.string.language_limit_reached_capt)) }
