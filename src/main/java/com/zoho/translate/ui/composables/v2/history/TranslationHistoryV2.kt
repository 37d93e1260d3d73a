/*
 * Lists the translation entries held by HistoryViewModel under a favorites toolbar, with
 * pull-to-refresh, a search bar that can be toggled, and tap handling that passes the chosen entry
 * back to the caller. The loading state in historyUiState picks the content: a loader while
 * loading, a database load request while not loaded, and either an empty-state message or the list
 * once loaded. The local showSearchBar flag is shared by the toolbar search button, the search
 * bar's own close action, the back handler and the choice of empty-state message. When the screen
 * leaves composition, the view model's stopReadingOnExit is called.
 */
package com.zoho.translate.ui.composables.v2.history

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.ConversationTranslationConverter
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.ui.elements.FullScreenLoader
import com.zoho.translate.ui.elements.v2.SearchBarV2
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.getFavouriteMainBack
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.viewmodels.HistoryLoadingState
import com.zoho.translate.viewmodels.HistoryViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * onHistoryItemClicked receives the entry, its FavoriteType and the source and target language
 * names; the names are filled only for conversation entries, and text entries get two empty
 * strings. closeHistory runs from the close icon and from a back press while the search bar is
 * hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TranslationHistoryV2(
    onHistoryItemClicked: (TranslatedData, FavoriteType,String,String) -> Unit,
    viewModel: HistoryViewModel = hiltViewModel(),
    homeViewModel: TranslatorHomeViewModel = hiltViewModel(),
    closeHistory: () -> Unit,
) {
    // These strings are resolved up front and combined further down into the empty-state message.
    val noHistoryFound = stringResource(id = R.string.no_history_found)
    val noResultsForText = stringResource(id = R.string.no_results_for)
    val noResultsText = stringResource(id = R.string.no_results)

    val windowInfo = rememberWindowInfo()
    // Medium and Expanded widths both count as tablet here; together with isLandscape this narrows
    // the list column further down.
    val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded || windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium
    val configuration = androidx.compose.ui.platform.LocalConfiguration.current
    val isLandscape = androidx.compose.ui.platform.LocalConfiguration.current.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
    val screenHeightDp = configuration.screenHeightDp.dp
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED;
    // historyUiState carries the loading state, the refresh flag and the search text, and
    // translationHistory is the list that is rendered.
    val historyUiState by viewModel.historyUiState.collectAsStateWithLifecycle()
    val translationHistory by viewModel.translationHistory.collectAsStateWithLifecycle()
    // The indicator shows as refreshing exactly while historyUiState.isRefreshing is true; a pull
    // gesture calls onPullRefresh on the view model.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = historyUiState.isRefreshing,
            onRefresh = viewModel::onPullRefresh,
        )
    // Because this uses remember and not rememberSaveable, the flag resets to hidden after a
    // configuration change such as rotation.
    var showSearchBar by remember { mutableStateOf(false) }

    // With a constant key the effect is set up once per entry into composition, and onDispose
    // fires only when the screen leaves it.
    DisposableEffect("StopSpeaking") {
        onDispose {
            viewModel.stopReadingOnExit()
        }
    }

    // The first back press with search open hides the bar and clears the query; only a back press
    // with search hidden closes the screen.
    BackHandler {
        if(showSearchBar){
            showSearchBar = false
            viewModel.clearSearchText()
        }else{
            closeHistory()
        }
    }

    Scaffold(
        topBar = {
            Box {
                TranslateToolBar(
                    title = stringResource(R.string.favorites),
                    R.drawable.ic_close,
                    backArrowAction = {closeHistory()}
                ){
                    // The search action is shown only while translationHistory has at least one
                    // entry, fading in and out as that changes.
                    AnimatedVisibility(visible = translationHistory.isNotEmpty(), enter = fadeIn(), exit = fadeOut()) {
                    Row(
                            horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                            ) {
                        // Opening search also logs the toolbar search analytics event.
                        IconButton(
                            onClick = { showSearchBar = true
                                      Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.SEARCH_ACTION)
                            },
                        ) {
                            Icon(
                                Icons.Default.Search,
                                contentDescription = "",
                                tint = getTextColor(MaterialTheme.colorScheme),
                            )
                        }
                }

                }
                }
                // The search bar is drawn in the same Box after the toolbar, so it sits on top of
                // it. Its close action only hides the bar and leaves the search text as it is,
                // whereas a back press also clears it.
                AnimatedVisibility(
                    visible = showSearchBar,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // A null search text is shown as an empty field.
                    val searchText = historyUiState.searchText ?: ""
                        SearchBarV2(search = searchText, onTextChange = { data -> viewModel.updateSearchText(data) }) { showSearchBar = false }

                }
            }

        }, content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getFavouriteMainBack(MaterialTheme.colorScheme))
                    .pullRefresh(pullRefreshState)
                    .padding(it),
                contentAlignment = Alignment.TopCenter,
            ){
                // The NOT_LOADED branch calls loadFavoritesFromDatabase directly from composition,
                // so it runs on every recomposition that still sees NOT_LOADED. Any other state
                // renders nothing but the refresh indicator.
                when (historyUiState.historyLoadingState) {
                    is HistoryLoadingState.LOADING -> FullScreenLoader()
                    is HistoryLoadingState.NOT_LOADED -> viewModel.loadFavoritesFromDatabase()
                    is HistoryLoadingState.LOADED ->
                        if (translationHistory.isEmpty()) {


                            // The scroll container lets a drag on an empty screen reach the
                            // pullRefresh modifier through nested scrolling, so refreshing still
                            // works when nothing is listed.
                            Box(Modifier
                                    .fillMaxSize()
                                    .verticalScroll(rememberScrollState())) {
                                // Example: with search open and the query hola, the text is the
                                // no-results-for string, a line break and "hola" in quotes. With
                                // search open and an empty or null query it is the plain
                                // no-results string, and with search closed it is the no-history
                                // string.
                                val text = if (showSearchBar) {
                                    if (!historyUiState.searchText.isNullOrEmpty()) {
                                        "$noResultsForText\n\"${historyUiState.searchText}\""
                                    } else {
                                        noResultsText
                                    }
                                }else{
                                    noHistoryFound
                                }
                                Text(
                                    text, modifier = Modifier.align(Alignment.Center),
                                    color = getTextColor(MaterialTheme.colorScheme),
                                    fontSize = 18.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        } else {

                            // Width fractions: a tablet in landscape uses 0.6 of the width, a
                            // tablet in portrait 0.8, and anything else the full width. The parent
                            // Box's TopCenter alignment centres the narrower column.
                            Column(modifier = Modifier.fillMaxWidth(if(isTablet)(if(isLandscape)0.6f else 0.8f) else 1.0f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start) {


                            LazyColumn(modifier = Modifier
                                .fillMaxSize()) {
                                // Each row parses the entry's stored conversationDetails with a
                                // fresh ConversationTranslationConverter on every composition of
                                // that row.
                                itemsIndexed(translationHistory) { index, translationDetail ->
                                    val conversationDetail  =  ConversationTranslationConverter().toConversationTranslationDetails(translationDetail.translationDetails.conversationDetails)
                                    val searchText = historyUiState.searchText ?: ""
                                    // Besides the tap action, the row gets a delete action with
                                    // both the position and the entry, a lambda that forwards a
                                    // settings screen to
                                    // homeViewModel.changeStartDestinationForSettings, and the
                                    // current search text.
                                    TranslatedHistoryItemV2(viewModel,translationDetail,conversationDetail,{
                                        Analytics.logEvent(ZAEvents.TRANSLATE_HISTORY.SELECT_ACTION)
                                        // Only a translatedType of exactly "CONVERSATION" takes
                                        // the conversation path; any other value is treated as
                                        // text.
                                        if (translationDetail.translationDetails.translatedType == "CONVERSATION") {
                                            onHistoryItemClicked(translationDetail, FavoriteType.CONVERSATION,translationDetail.sourceLanguage.languageName,translationDetail.targetLanguage.languageName)
                                        } else {
                                            // For text entries, the home view model is marked as
                                            // opened from the favourites view before the callback
                                            // runs.
                                            homeViewModel.setIsFromFavouriteView(true)
                                            onHistoryItemClicked(translationDetail,FavoriteType.TEXT,"","")
                                        }
                                    }, {viewModel.deleteTranslationDetail(index,translationDetail)},{appScreen -> homeViewModel.changeStartDestinationForSettings(appScreen)},searchText)}
                                }
                        }
                        }
                    else -> { /* No-op */
                    }
                }
                // The indicator is placed last in the Box so it is drawn above whichever content
                // branch is shown.
                PullRefreshIndicator(
                    refreshing = historyUiState.isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }})
}
