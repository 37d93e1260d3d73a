@file:JvmName("HistoryHeaderKt")

package app.loader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.layout.measure.ThemeUtils
import app.translate.HistoryUiState
import app.translate.ui7.SearchField
import app.translate.ui7.TopAppBars
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics

/**
 * The conversation history's top bar: the close button and title, a search button while there are conversations to
 * search, and over the bar, while [showSearch] is set, the search field. Typing goes to [onSearchTextChange];
 * closing the field hides it (back clears the search, see TranslationSlideScreen's back handler).
 */
@Composable
fun HistoryHeader(
    closeHistory: () -> Unit,
    matchedItems: MutableState<*>,
    showSearch: MutableState<Boolean>,
    onSearchTextChange: (String) -> Unit,
    uiState: MutableState<*>,
) {
    val textColor = if (ThemeUtils.isDarkTheme(androidx.compose.runtime.currentComposer)) Color.White else Color.Black
    Box {
        TopAppBars.TopBar(
            title = stringResource(R.string.conversations),
            navigationIcon = R.drawable.ic_close,
            onBackPressed = closeHistory,
        ) {
            val items = matchedItems.value as? List<*>
            AnimatedVisibility(visible = !items.isNullOrEmpty(), enter = fadeIn(), exit = fadeOut()) {
                IconButton(onClick = {
                    showSearch.value = true
                    Analytics.logEvent("SEARCH_ACTION-TOOLVIEW_ACTIONS")
                }) {
                    Icon(Icons.Default.Search, contentDescription = "", tint = textColor)
                }
            }
        }
        AnimatedVisibility(visible = showSearch.value, enter = fadeIn(), exit = fadeOut()) {
            val searchText = (uiState.value as? HistoryUiState)?.searchText ?: ""
            SearchField.render(
                text = searchText,
                hint = stringResource(R.string.search),
                onValueChange = onSearchTextChange,
                onClear = { onSearchTextChange("") },
            )
        }
    }
}
