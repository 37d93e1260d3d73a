/*
 * Shows a settings screen that lists languages, marks the preferred ones with a checkmark and lets
 * the user tap rows to change them through LanguageSelectionViewModel. Search text is held in the
 * view model; the screen filters the given list by it on each recomposition. A launched effect
 * scrolls to the first preferred language in the shown list until the user taps a row, using a row
 * height that the items report. Tapping the only preferred language opens a limit dialog instead
 * of calling the view model. Leaving the screen sends the preferences to the server once.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getDividerColor
import com.zoho.translate.ui.theme.getSettingsBackground
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import kotlinx.coroutines.delay

/**
 * languageList comes from the caller, so the checkmarks and filters change only when the caller
 * passes a new list; the view model is only asked to change preferences and keep the search text.
 */
@Composable
fun PreferredLanguagesView(
    languageList: List<Language>,
    navigateBack: () -> Unit,
    model: LanguageSelectionViewModel = hiltViewModel()
) {

    // Set by a tap on the last remaining preferred language and cleared by the dialog's dismiss
    // callback, so the dialog shows for exactly as long as this is true.
    val showLimitReachedAlert = remember {
        mutableStateOf(false)
    }
    val showSearchBar = remember {
        mutableStateOf(false)
    }
    val listState = rememberLazyListState()
    val searchText = model.searchText.collectAsStateWithLifecycle()
    // Starts at -1 until a row reports its height; every row overwrites it, so it holds the height
    // of whichever row was laid out last and is treated as a uniform row height.
    val loadedSize = remember { mutableIntStateOf(-1) }
    // Becomes true on the first row tap and never resets while the screen stays in composition, so
    // later list changes no longer trigger the auto-scroll.
    val isLanguageSelected = remember { mutableStateOf(false) }
    val preferredLanguageList = if (searchText.value.isNotEmpty()) {
        languageList.filter {
            it.languageName.toString().lowercase()
                .contains(searchText.value.lowercase()) && it.isPreferredLanguage
        }
    } else {
        languageList.filter { it.isPreferredLanguage }
    }
    // Case-insensitive substring match on the language name, e.g. search "EN" keeps "English" and
    // "French"; an empty search shows the whole list.
    val shownList = if (searchText.value.isNotEmpty()) {
        languageList.filter {
            it.languageName.toString().lowercase().contains(searchText.value.lowercase())
        }
    } else {
        languageList
    }
    // Only one preferred language left, so it may not be removed
    val isLanguageLimitReached = languageList.count { it.isPreferredLanguage } == 1

    if (showLimitReachedAlert.value) {
        ShowLanguageLimitReachedAlert {
            showLimitReachedAlert.value = false
        }
    }

    // The constant key means the effect starts once, and onDispose runs when the screen leaves
    // composition, so the server is updated once per visit rather than on every tap.
    DisposableEffect(key1 = "To update preferred language to server") {
        onDispose {
            model.updatePreferredLanguagesToServer()
        }
    }

    // Enabled only while the search bar is visible, so the first back press closes and clears the
    // search and the next back press falls through to normal back navigation.
    BackHandler(
        enabled = showSearchBar.value
    ) {
        model.clearSearchText()
        showSearchBar.value = false
    }

    // Restarts whenever the filtered list changes, such as after a search edit or a new
    // languageList, and does nothing when no shown language is preferred.
    LaunchedEffect(key1 = shownList) {
        val scrollToIndexList = shownList.filter {
            it.isPreferredLanguage
        }
        if (scrollToIndexList.isNotEmpty() && !isLanguageSelected.value) {
            // Gives the list time to lay out rows so loadedSize holds a measured height before it
            // is used in the offset maths below.
            delay(300)
            // Target offset is the index of the first preferred language times the row height;
            // e.g. index 5 with 50 px rows gives 250 px.
            val selectScrollPositionY =
                shownList.indexOf(
                    shownList.filter { it.isPreferredLanguage }[0]
                ).toFloat() * loadedSize.intValue
            // animateScrollBy scrolls relative to the current position, so the current offset is
            // taken off.
            val currentScrollPositionY =
                listState.firstVisibleItemIndex * loadedSize.intValue + listState.firstVisibleItemScrollOffset
            // Continuing the example, with first visible item 2 and a 10 px offset the current
            // position is 110 px, so the list scrolls by 140 px over 1.5 seconds.
            listState.animateScrollBy(
                selectScrollPositionY - currentScrollPositionY,
                animationSpec = tween(durationMillis = 1500)
            )
        }
    }

    Scaffold(
        topBar = {
            TranslateToolBar(
                title = stringResource(R.string.preferred_language),
                navigationIconClick = navigateBack,
                backgroundColor = getSettingsBackground(MaterialTheme.colorScheme),
                actions = {
                    IconButton(onClick = { showSearchBar.value = true }) {
                        Icon(imageVector = Icons.Default.Search, contentDescription = "")
                    }
                }
            )

            AnimatedVisibility(
                visible = showSearchBar.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                TextField(
                    value = searchText.value,
                    onValueChange = { model.updateSearchText(it) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    trailingIcon = {
                        IconButton(onClick = {
                            model.clearSearchText()
                            showSearchBar.value = false
                        }) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = "")
                        }
                    }
                )
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(getSettingsBackground(MaterialTheme.colorScheme))
                .padding(innerPadding)
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = getDimens(MaterialTheme).commonDimensions.contentHorizontalPadding
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The message box is made vertically scrollable so it can sit inside the Column
                // and still fill the remaining space.
                if (shownList.isEmpty()){
                    Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        androidx.compose.material.Text(
                            text = stringResource(R.string.no_lang_found_capt),
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = getTextColor(MaterialTheme.colorScheme),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // Shares listState with the launched effect, which reads its first visible
                    // index and offset and animates it.
                    LazyColumn(
                        state = listState,
                    )
                    {
                        itemsIndexed(shownList) { index, language ->
                            PreferredLanguageListItem(
                                language = language,
                                isLanguageLimitReached = isLanguageLimitReached,
                                isLast = index == shownList.lastIndex,
                                onItemClicked = {
                                    if (isLanguageLimitReached && language.isPreferredLanguage) {
                                        // Keeps at least one preferred language: removing the last
                                        // one is blocked with the dialog and the view model is not
                                        // called.
                                        showLimitReachedAlert.value = true
                                    } else {
                                        // Stops any further auto-scroll so the list does not jump
                                        // away from the row the user just tapped.
                                        isLanguageSelected.value = true
                                        model.updatePreferredLanguage(language)
                                    }
                                },
                                loadedSize = { loadedSize.intValue = it }
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Draws one 48 dp row with the language name and a checkmark when it is preferred, and reports its
 * full measured height to the parent each time it is positioned.
 */
@Composable
fun PreferredLanguageListItem(
    language: Language,
    isLanguageLimitReached: Boolean,
    isLast: Boolean,
    onItemClicked: () -> Unit,
    loadedSize: (Int) -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.onGloballyPositioned {
            // The height is taken from the Column, so it includes the divider; the last row has no
            // divider and so reports a slightly smaller height.
            loadedSize(it.size.height)
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable {
                    // The whole row width is the tap target; the decision about what a tap does is
                    // left to the caller.
                    onItemClicked()
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = language.languageName.toString(),
                modifier = Modifier
                    .align(Alignment.CenterStart),
                color = getTextColor(MaterialTheme.colorScheme)
            )
            Box(modifier = Modifier
                .align(Alignment.CenterEnd),
                contentAlignment = Alignment.TopStart
            ) {
                // The checkmark is tinted with the theme's primary colour and its box is
                // end-aligned, so names line up on the start edge whether or not the mark is
                // shown.
                if (language.isPreferredLanguage){
                    Image(
                        painter = painterResource(id = R.drawable.ic_checkmark),
                        contentDescription = "",
                        modifier = Modifier.padding(2.dp),
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.primary
                        )
                    )
                }
            }
        }
        // The divider is left out under the last row so the list does not end with a trailing
        // line.
        if (!isLast){
            HorizontalDivider(
                color = getDividerColor(MaterialTheme.colorScheme),
            )
        }
    }
}


/**
 * Shows the message that the language limit is reached; both tapping outside the dialog and
 * tapping OK call onDismiss, which is what hides the dialog.
 */
@Composable
fun ShowLanguageLimitReachedAlert(onDismiss: () -> Unit) {
    // The confirm action is plain clickable text rather than a button, padded horizontally by the
    // theme's dp10 dimension.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Text(
                text = stringResource(R.string.ok_capt),
                modifier = Modifier
                    .padding(horizontal = getDimens(MaterialTheme).commonDimensions.dp10)
                    .clickable { onDismiss() }
            )
        },
        text = {
            Text(text = stringResource(R.string.language_limit_reached_capt))
        }
    )
}
