/*
 * Waits 500 ms, then animates the pager to the next page over another 500 ms.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.delay

suspend fun animateToNextPage(pagerState: PagerState) {
  delay(500)
  pagerState.animateScrollToPage(pagerState.currentPage + 1, animationSpec = tween(durationMillis = 500))
}
