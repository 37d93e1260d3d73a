/*
 * Draws a search icon button at the start of a top-aligned row. Tapping it sets showSearchBar to
 * true and logs a search action analytics event. The icon reuses the search string resource as its
 * content description for accessibility.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics

/**
 * Composable function for search navigation icon.
 */
@Composable
internal fun SearchNavigationIcon(showSearchBar: MutableState<Boolean>) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Setting the shared flag is the click's only effect on the UI. The event is logged on
        // every tap, even when the flag is already true.
        IconButton(onClick = {
            showSearchBar.value = true
            Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.SEARCH_ACTION)
        }) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = stringResource(R.string.search)
            )
        }
    }
}
