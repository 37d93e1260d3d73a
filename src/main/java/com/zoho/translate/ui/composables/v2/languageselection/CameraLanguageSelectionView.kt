/*
 * Shows a full-screen language picker with a search bar, driven by the load status held in
 * OcrLanguageSelectionViewModel. While the status is LOADING, the composable filters
 * targetLanguageList by the current search text and publishes it back to the view model as LOADED.
 * The LOADED list is then drawn in one of two row styles chosen by isSource. Source rows look each
 * language up in srcLanguageList by trimmed name to show its download state, and target rows use
 * the same lookup to decide on a badge. Tapping a row stores the choice in the view model before
 * navigateUp leaves the screen.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.textColor
import com.zoho.translate.ui.theme.unhighlightedText
import com.zoho.translate.viewmodels.ListLoadStatus
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

/**
 * isSource decides both the title and how every LOADED element is cast and drawn, so the list in
 * the view model must hold OcrLanguage items when it is true and Language items when it is false.
 * srcLanguageList is only used as a lookup table, in both modes, and is never drawn directly.
 * targetLanguageList is the only list this composable publishes.
 */
@Composable
fun CameraLanguageSelectionView(srcLanguageList: List<OcrLanguage> = emptyList(), targetLanguageList: List<Language> = emptyList(), isSource: Boolean = true, navigateUp: () -> Unit, selectionViewModel: OcrLanguageSelectionViewModel = hiltViewModel()) {
    // Used to read the download status strings from resources inside the source rows.
    val context = LocalContext.current
    // The screen's branch (nothing drawn, empty message or list) follows this value, and
    // collection pauses while the lifecycle is below STARTED.
    val listLoadStatus = selectionViewModel.listLoadingStatus.collectAsStateWithLifecycle()

    // The query lives in the view model, so hiding the search bar keeps it; only the clear button
    // or typing changes it.
    val searchText = selectionViewModel.searchText.collectAsStateWithLifecycle()
    // Held only with remember, so the search bar starts hidden whenever this composable enters
    // composition anew.
    val showSearchBar = remember { mutableStateOf(false) }

    val ocrLanguageCodeSrc = selectionViewModel.ocrSourceLangCode.collectAsState("")

    // Case-sensitive match on trimmed names, so " Hindi" and "Hindi" match but "hindi" does not.
    // Two null names also count as a match, because null == null is true.
    fun doesLanguagePresentInOcrLangList(list: List<OcrLanguage>, language: Language): Boolean {
        // Returns on the first match, so the scan stops early; an empty list gives false.
        list.forEach {
            if (it.languageName?.trim() == language.languageName?.trim()) {
                return true
            }
        }
        return false
    }

    // Same name rule as the check above, but it returns the entry itself so the row can read its
    // isDownloading and isFailed flags.
    fun getOcrLanguageWithLanguage(list: List<OcrLanguage>, language: Language): OcrLanguage? {
        // filter walks the whole list even when the first entry matches, and with several equal
        // names the earliest one in srcLanguageList wins.
        list.filter { it.languageName?.trim() == language.languageName?.trim() }.let {
            // No match yields null, which the source rows draw as "not downloaded".
            if (it.isEmpty()) return null
            return it[0]
        }
    }

    // The top bar stacks the search row over the toolbar inside one Box, so the search field
    // covers the toolbar while it is visible instead of pushing the content down.
    Scaffold(topBar = {
        Box {
            // The title is a format string filled with either the source or the target caption,
            // depending on isSource.
            TranslateToolBar(title = String.format(
                stringResource(id = R.string.select_language_format),
                stringResource(id = if (isSource) R.string.source_language_capt else R.string.target_language_capt)
            ), onBackButtonClick = navigateUp) {
                // Flips the search bar's visibility; the query itself is left untouched.
                IconButton(onClick = {
                    showSearchBar.value = !showSearchBar.value
                }) {
                    Icon(
                        painter = painterResource(id = R.drawable.search_icon),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.textColor
                    )
                }
            }

            // Fades the search row in and out. Its contents, including the focus requester below,
            // leave composition while it is hidden.
            AnimatedVisibility(visible = showSearchBar.value, enter = fadeIn(), exit = fadeOut()) {
                Row(
                    modifier = Modifier
                        .background(
                            MaterialTheme.colorScheme.appBackground,
                        )
                        .fillMaxWidth()
                        .padding(12.dp),
                ) {
                    // Created again each time the row enters composition, so it is always attached
                    // to the current TextField.
                    val focusRequester = remember { FocusRequester() }

                    // Each keystroke goes straight to the view model, and the field shows whatever
                    // the view model's searchText emits back.
                    TextField(
                        value = searchText.value,
                        textStyle = TextStyle(
                            fontSize = 16.sp,
                            color = MaterialTheme.colorScheme.textColor
                        ),
                        onValueChange = {
                            selectionViewModel.setSearchText(it)
                        },
                        leadingIcon = {
                            Icon(
                                painter = painterResource(id = R.drawable.search_icon),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = MaterialTheme.colorScheme.textColor
                            )
                        },
                        trailingIcon = {
                            if (searchText.value.isNotEmpty()) {
                                // The clear button only appears once there is text, and it resets
                                // the query to an empty string through the view model.
                                IconButton(onClick = {
                                    selectionViewModel.setSearchText("")
                                }, modifier = Modifier.size(16.dp)) {
                                    Icon(
                                        imageVector = Icons.Default.Close,
                                        contentDescription = null,
                                        tint = MaterialTheme.colorScheme.textColor
                                    )
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = MaterialTheme.colorScheme.appBackground,
                            unfocusedContainerColor = MaterialTheme.colorScheme.appBackground,
                            disabledContainerColor = MaterialTheme.colorScheme.appBackground,
                            focusedIndicatorColor = MaterialTheme.colorScheme.unhighlightedText,
                            unfocusedIndicatorColor = MaterialTheme.colorScheme.unhighlightedText,
                            disabledIndicatorColor = MaterialTheme.colorScheme.unhighlightedText,
                        ),
                        placeholder = {
                            Text(
                                text = stringResource(id = R.string.type_query_to_search_capt),
                                color = MaterialTheme.colorScheme.textColor,
                                fontSize = 16.sp,
                                modifier = Modifier.padding(0.dp)
                            )
                        },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Search
                        ),
                        maxLines = 1,
                        keyboardActions = KeyboardActions(onSearch = {
                            this.defaultKeyboardAction(ImeAction.Search)
                        }),

                        )

                    // Keyed on Unit, so it runs once each time the search row enters composition.
                    // It runs after the focusRequester modifier is attached, which lets opening
                    // the bar focus the field at once.
                    LaunchedEffect(Unit, block = {
                        focusRequester.requestFocus()
                    })
                }
            }
        }
    }) {
        // The Scaffold's content padding is applied here, so the list starts below the top bar.
        Box(modifier = Modifier
            .background(MaterialTheme.colorScheme.appBackground)
            .padding(it)) {
            // listLoadStatus.value is read through State, so the when check does not smart-cast
            // it; that is why the LOADED branch casts it again.
            when (listLoadStatus.value) {
                // Draws nothing. It turns the status into LOADED by calling back into the view
                // model during composition.
                ListLoadStatus.LOADING -> {
                    // With an empty targetLanguageList the status stays LOADING and the body stays
                    // blank.
                    if (targetLanguageList.isNotEmpty()) {
                        // Apply the current search query before publishing the list
                        var langList = targetLanguageList
                        // Case-insensitive substring match, for example a query of "ENG" matches
                        // "English" because both sides are lowercased.
                        if (searchText.value.isNotEmpty()) langList =
                            langList.filter { it.languageName.toString().lowercase().contains(searchText.value.lowercase()) }
                        // After this update the status collector recomposes the screen into the
                        // LOADED branch, so this publish does not repeat for the same LOADING
                        // state.
                        selectionViewModel.updateListLoadStatus(
                            ListLoadStatus.LOADED(
                                langList
                            )
                        )
                    }
                }
                is ListLoadStatus.LOADED -> {
                    // The list is cast per row below according to isSource, so its element type
                    // must match that flag.
                    val langList = (listLoadStatus.value as ListLoadStatus.LOADED).listOfLanguages
                    // An empty list, for example after a query matches nothing, shows a centred
                    // message instead of the LazyColumn.
                    if (langList.isEmpty()) {
                        // Fills the body and scrolls vertically, so the message stays centred in
                        // the available space.
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())) {
                            // Only a message is drawn here; clearing or changing the query is left
                            // to the search bar above.
                            Text(
                                text = stringResource(id = R.string.no_lang_found_capt), modifier = Modifier.align(
                                    Alignment.Center
                                ), color = MaterialTheme.colorScheme.textColor,
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    } else {
                        // Each branch below supplies its own items block, with the row layout and
                        // divider rule specific to that mode.
                        LazyColumn {
                            // True gives downloadable OCR rows with a status badge; false gives
                            // plain target rows.
                            if (isSource) {
                                // Each row casts its element to OcrLanguage, so every element must
                                // be one in this mode.
                                items(langList) { language ->
                                    val sourceLanguage = language as OcrLanguage
                                    // The outer row only adds side padding; the inner row carries
                                    // the click target.
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 12.dp, end = 12.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The whole inner row, badge and arrow included, is one
                                        // click target.
                                        Row(modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .clickable {
                                                // The choice is stored before navigating, so the
                                                // previous screen can read it on return.
                                                selectionViewModel.setSelectedLanguageObject(
                                                    sourceLanguage
                                                )
                                                // Leaves the picker right after the selection is
                                                // recorded.
                                                navigateUp.invoke()
                                            }, verticalAlignment = Alignment.CenterVertically) {
                                            // Null means the language has no entry in
                                            // srcLanguageList; otherwise the entry's flags drive
                                            // the badge colour, icon and status text.
                                            val isLanguageExist =
                                                getOcrLanguageWithLanguage(srcLanguageList, sourceLanguage)

                                            // Badge colour picks one of three cases. Found with
                                            // isFailed false uses the "downloaded" text colour,
                                            // found with isFailed true uses the failure colour,
                                            // and anything else uses the "not downloaded" colour.
                                            // That last case covers not found and a found entry
                                            // whose isFailed is null.
                                            Box(contentAlignment = Alignment.Center, modifier = Modifier
                                                .padding(16.dp)
                                                .size(32.dp)
                                                .background(
                                                    if (isLanguageExist != null && isLanguageExist.isFailed == false) Color(
                                                        0xff369D39
                                                    ) else if (isLanguageExist != null && isLanguageExist.isFailed == true) Color(
                                                        0xffFF1A1A
                                                    ) else Color(0xff699CFF), shape = CircleShape
                                                )) {

                                                // No entry in srcLanguageList means the download
                                                // icon is shown.
                                                if (isLanguageExist == null) {
                                                    // Tinted white so it stands out against the badge's
                                                    // background colour.
                                                    Icon(
                                                        painter = painterResource(id = R.drawable.ic_download_icon),
                                                        contentDescription = null,
                                                        modifier = Modifier.size(20.dp),
                                                        tint = Color.White
                                                    )
                                                } else {
                                                    // Downloading is checked before the failed flag, so
                                                    // a downloading entry shows the spinner even if
                                                    // isFailed is also true.
                                                    if (isLanguageExist.isDownloading == true) {
                                                        // Sized to fit inside the 32dp badge, the same as
                                                        // the icons.
                                                        CircularProgressIndicator(
                                                            color = Color.White,
                                                            modifier = Modifier.size(20.dp)
                                                        )
                                                    } else {

                                                        // A found entry whose isFailed is null is
                                                        // treated as not failed here, as in the
                                                        // status text below.
                                                        Icon(
                                                            painter = painterResource(id = if (isLanguageExist.isFailed == true) R.drawable.ic_retry else R.drawable.ic_download_icon),
                                                            contentDescription = null,
                                                            modifier = Modifier.size(20.dp),
                                                            tint = Color.White
                                                        )

                                                    }
                                                }

                                            }


                                            // weight(1f) takes the space left between the badge
                                            // and the arrow, which pushes the arrow to the row's
                                            // end.
                                            Column(
                                                modifier = Modifier
                                                    .wrapContentHeight()
                                                    .weight(1f),
                                                verticalArrangement = Arrangement.SpaceEvenly
                                            ) {
                                                // A null name is shown as empty text rather than
                                                // failing.
                                                Text(
                                                    text = sourceLanguage.languageName ?: "",
                                                    color = MaterialTheme.colorScheme.textColor,
                                                    fontSize = 16.sp,
                                                    modifier = Modifier.padding(0.dp)
                                                )

                                                // Status text follows the same priority as the badge
                                                // icon: downloading first, then failed, then
                                                // downloaded.
                                                if (isLanguageExist != null) {

                                                    // isDownloading must be exactly true; null counts as
                                                    // not downloading.
                                                    if (isLanguageExist.isDownloading == true) {
                                                        // Uses the same colour as the "not downloaded"
                                                        // badge.
                                                        Text(
                                                            text = context.resources.getString(R.string.downloading),
                                                            color = Color(0xff699CFF),
                                                            fontSize = 12.sp,
                                                            modifier = Modifier.padding(0.dp)
                                                        )
                                                    } else if (isLanguageExist.isFailed == true) {
                                                        // Reached only when the entry is not downloading and
                                                        // isFailed is true.
                                                        Text(
                                                            text = context.resources.getString(R.string.failed),
                                                            color = Color.Red,
                                                            fontSize = 12.sp,
                                                            modifier = Modifier.padding(0.dp)
                                                        )
                                                    } else {
                                                        // Any found entry that is neither downloading nor
                                                        // failed counts as downloaded, including one whose
                                                        // flags are null.
                                                        Text(
                                                            text = context.resources.getString(R.string.downloaded),
                                                            color = Color(0xff369D39),
                                                            fontSize = 12.sp,
                                                            modifier = Modifier.padding(0.dp)
                                                        )
                                                    }
                                                } else {
                                                    // Shown for languages with no entry in
                                                    // srcLanguageList, the same case that gets the
                                                    // download icon.
                                                    Text(
                                                        text = stringResource(id = R.string.not_downloaded),
                                                        color = Color(0xFF699CFF),
                                                        fontSize = 12.sp,
                                                        modifier = Modifier.padding(0.dp)
                                                    )
                                                }


                                            }

                                            // Drawn after the weighted column, so it sits at the
                                            // right edge of the row.
                                            Icon(
                                                painter = painterResource(id = R.drawable.right_arrow),
                                                contentDescription = stringResource(id = R.string.cd_translate),
                                                modifier = Modifier.size(16.dp),
                                                tint = MaterialTheme.colorScheme.textColor
                                            )
                                        }


                                    }
                                    // indexOf returns the first equal element's position, and each
                                    // row does a linear scan. The divider is left out only when
                                    // that position is the last index.
                                    if (langList.lastIndex != langList.indexOf(language)) {
                                        // The start inset keeps the line clear of the badge
                                        // column.
                                        Divider(
                                            modifier = Modifier.padding(
                                                start = 48.dp,
                                                end = 16.dp
                                            ), color = MaterialTheme.colorScheme.unhighlightedText
                                        )
                                    }

                                }
                            } else {
                                // Each row casts its element to Language, so every element must be
                                // one in this mode.
                                items(langList) { language ->
                                    val targetLang = language as Language
                                    // clickable comes before padding, so the 16dp padding is part
                                    // of the touch area. SpaceBetween pushes the optional badge to
                                    // the end of the row.
                                    Row(
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // Passes the uncast element, which is the same
                                                // object as targetLang.
                                                selectionViewModel.setSelectedLanguageObject(language)
                                                // Closes the picker once the selection is stored.
                                                navigateUp.invoke()
                                            }
                                            .padding(16.dp), verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        // A null name is shown as empty text.
                                        Text(
                                            text = targetLang.languageName ?: "",
                                            color = MaterialTheme.colorScheme.textColor,
                                            fontSize = 16.sp,
                                            modifier = Modifier.padding(0.dp)
                                        )


                                        // The badge appears when no srcLanguageList entry has the
                                        // same trimmed name, so any name mismatch shows it.
                                        if (!doesLanguagePresentInOcrLangList(srcLanguageList, targetLang)) {
                                            // Unspecified tint keeps the drawable's own colours.
                                            Icon(
                                                painter = painterResource(id = R.drawable.ic_coming_soon),
                                                contentDescription = null,
                                                modifier = Modifier.size(24.dp),
                                                tint = Color.Unspecified
                                            )
                                        }


                                    }
                                    // Unlike the source rows, every target row gets a divider,
                                    // including the last one.
                                    Divider(
                                        modifier = Modifier.padding(horizontal = 16.dp),
                                        color = MaterialTheme.colorScheme.unhighlightedText,
                                    )
                                }
                            }

                        }
                    }

                }
            }
        }
    }
}
