/*
 * Draws a search icon button. Tapping it sets showSearchBar to true and logs a search action to
 * analytics. Because showSearchBar is a MutableState supplied by the caller, composables that read
 * it recompose after the tap. When isScreenToBeRotate is true the whole button is left out.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics

class SearchBarIconContent(
    private val isScreenToBeRotate: Boolean,
    private val showSearchBar: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // In the isScreenToBeRotate case nothing is emitted, so there is no way to open search
        // from this control.
        if (!isScreenToBeRotate) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The click writes the flag before logging the event, so the search bar is opened
                // even if logging fails. The icon is 24 dp and has the content description
                // "search".
                IconButton(
                    onClick = {
                        showSearchBar.value = true
                        Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.SEARCH_ACTION)
                    },
                    enabled = true,
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_action_search),
                            contentDescription = "search",
                            modifier = Modifier.size(24.dp),
                        )
                    }
                )
            }
        }
    }
}
