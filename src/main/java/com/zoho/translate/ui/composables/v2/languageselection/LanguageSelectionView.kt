/*
 * Shows a full-screen language picker whose content follows the load status held in
 * LanguageSelectionViewModel. While that status is LOADING and languages were passed in, the
 * composable filters them by the current search text and publishes a LOADED result back to the
 * view model. The LOADED branch then shows either a no-match message or a LazyColumn filled by
 * languageItems. A local showSearchBar flag is shared by the toolbar actions, the animated search
 * bar, the back handler and the list items.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.textColor
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.ListLoadStatus

@Composable
fun LanguageSelectionView(
    listOfLanguages: List<Language> = listOf(),
    recentLanguages: List<Language> = listOf(),
    selectedLanguageCode: String? = null,
    isSource: Boolean = true,
    isFromChatView : Boolean = false,
    isScreenToBeRotate: Boolean = true,
    rotateDegrees: Float = 180f,
    navigateUp: () -> Unit,
    selectionViewModel: LanguageSelectionViewModel = hiltViewModel(),
    chatViewModel : ChatViewModel= hiltViewModel()
) {
    val searchText by selectionViewModel.searchText.collectAsStateWithLifecycle()
    val noAudioTranslationAvailable = stringResource(R.string.no_audio_translation)
    // Resolved here because stringResource needs a composable context, and the LazyColumn builder
    // that receives this text is not composable.
    val noAudioTranslationAvailableForSpecificLanguage =
        stringResource(R.string.no_audio_for_specific_lang)
    val findList by selectionViewModel.listLoadingStatus.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Held with remember, not rememberSaveable, so the search bar starts hidden again whenever
    // this composable re-enters composition.
    val showSearchBar = remember { mutableStateOf(false) }
    // The handler is enabled only while the search bar is visible. In that state back clears the
    // query and hides the bar instead of calling navigateUp.
    BackHandler(showSearchBar.value) {
        selectionViewModel.clearSearchText()
        showSearchBar.value = false
    }
    // When enabled, the whole scaffold, toolbar included, is drawn turned by rotateDegrees. With
    // the default of 180 it appears upside down.
    Scaffold(modifier = Modifier.graphicsLayer {
        if (isScreenToBeRotate) rotationZ = rotateDegrees
    }, topBar = {
        Box(modifier = Modifier) {
            // The format string receives either the source or the target caption, depending on
            // isSource.
            TranslateToolBar(title = String.format(
                stringResource(id = R.string.select_language_format),
                if (isSource) {
                    stringResource(id = R.string.source_language_capt)
                } else {
                    stringResource(id = R.string.target_language_capt)
                }
            ), onLeadingIconClick = navigateUp, trailingIcon = { ToolbarActions(isScreenToBeRotate , showSearchBar) }
            )
            // Declared after the toolbar in the same Box, so while visible the search bar is drawn
            // over the toolbar and fades in and out.
            AnimatedVisibility(
                visible = showSearchBar.value, enter = fadeIn(), exit = fadeOut()
            ) {
                SearchBar(searchText, selectionViewModel, showSearchBar)
            }
        }
    }, content = { paddingValues ->
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.appBackground)
                .padding(paddingValues), contentAlignment = Alignment.TopStart
        ) {
            when (findList) {
                ListLoadStatus.LOADING -> {
                    // Apply the current search text before publishing the loaded list
                    if (listOfLanguages.isNotEmpty()) {
                        var listToDisplayAsSearch = listOfLanguages
                        if (searchText.isNotEmpty()) {
                            // The filter is a case-insensitive substring match on languageName.
                            // For example, the query "ger" keeps "German" and "Algerian Arabic".
                            listToDisplayAsSearch = listOfLanguages.filter { language ->
                                language.languageName.toString().lowercase().contains(
                                    searchText.lowercase()
                                )
                            }
                        }
                        // Publishing LOADED makes findList change, so the next recomposition takes
                        // the LOADED branch. This block runs only while the status is LOADING, so
                        // it is not repeated once the list is published.
                        selectionViewModel.updateListLoadStatus(
                            ListLoadStatus.LOADED(listToDisplayAsSearch)
                        )
                    }
                }

                is ListLoadStatus.LOADED -> {
                    // An explicit cast is needed because findList is a delegated property, which
                    // Kotlin cannot smart-cast.
                    val listOfLanguagesAfterSearch = (findList as ListLoadStatus.LOADED)
                        .listOfLanguages
                    // An empty list here means the search matched nothing, so a centred message
                    // replaces the list.
                    if (listOfLanguagesAfterSearch.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                        ) {
                            Text(
                                text = stringResource(R.string.no_lang_found_capt),
                                modifier = Modifier.align(Alignment.Center),
                                color = MaterialTheme.colorScheme.textColor,
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        LazyColumn {
                            // The list items get the same showSearchBar state and navigateUp
                            // callback, so a selection can act on the search bar and leave the
                            // screen.
                            languageItems(
                                isSource ,
                                isFromChatView,
                                recentLanguages ,
                                listOfLanguagesAfterSearch,
                                showSearchBar ,
                                selectedLanguageCode,
                                selectionViewModel ,
                                navigateUp ,
                                context ,
                                noAudioTranslationAvailableForSpecificLanguage)
                        }
                    }
                }
            }
        }
    })
}
