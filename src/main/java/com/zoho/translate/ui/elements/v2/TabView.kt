/*
 * Shows a two-tab row that follows and drives a pager. The selected tab always matches the pager's
 * current page, and tapping a tab animates the pager to that tab's index. Each tab shows only an
 * icon. A rounded white background marks the selected tab, and there is no sliding indicator.
 * Every tab gets an interaction source that never emits, so the tabs show no press feedback.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TabRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.PagerState
import com.zoho.translate.R
import com.zoho.translate.ui.theme.LanguageSelectionBackground
import com.zoho.translate.ui.theme.dimens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The only state comes from pagerState, which is read on every recomposition, so swiping the pager
 * also moves the tab highlight.
 */
@Composable
fun TabView(modifier: Modifier = Modifier, pagerState: PagerState) {
    // Needed because animateScrollToPage suspends and onClick is not a suspend context.
    val coroutineScope = rememberCoroutineScope()
    // Each entry's position is its page index: entry 0 scrolls to page 0 and entry 1 to page 1.
    val list = arrayListOf<Pair<String, Int>>(
        stringResource(id = R.string.translation) to R.drawable.translate,
        stringResource(id = R.string.chat) to R.drawable.conversation
    )
    // Clips the whole row to the same 20 percent rounded corners the tab backgrounds use.
    val clipModifier = modifier.clip(RoundedCornerShape(20))

    // The empty indicator removes the default underline, so the background below is the only
    // selection cue.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = clipModifier,
        backgroundColor = LanguageSelectionBackground,
        indicator = {},
        tabs = {
            list.forEachIndexed { tabIndex, pair ->
                val currentlySelected = tabIndex == pagerState.currentPage
                // The padding comes before the background, which leaves a thin edge of row colour
                // around the highlighted tab.
                val selectedTabModifier = Modifier
                    .padding(MaterialTheme.dimens.commonDimensions.dp2)
                    .fillMaxSize()
                    .background(
                        if (currentlySelected) Color.White else LanguageSelectionBackground,
                        shape = RoundedCornerShape(20)
                    )
                Tab(
                    selected = currentlySelected,
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(tabIndex)
                        }
                    },
                    modifier = selectedTabModifier,
                    // Interaction source that discards every interaction
                    interactionSource = object : MutableInteractionSource {
                        // Tab never receives press or focus events from this source, so nothing is
                        // drawn for them.
                        override val interactions: Flow<Interaction> = emptyFlow()

                        override suspend fun emit(interaction: Interaction) {
                        }

                        // Returns true while dropping the event, so callers treat it as delivered.
                        override fun tryEmit(interaction: Interaction): Boolean {
                            return true
                        }
                    },
                    content = {
                            Box() {
                                // The tint stays black whether or not the tab is selected.
                                Icon(
                                    painterResource(id = pair.second), contentDescription = "TranslationTab",
                                    modifier = Modifier.align(Alignment.Center),
                                    tint = Color.Black
                                )
                            }
                    })
            }
        })

}
