/*
 * Click action that launches a one-page forward animation in the given scope, and does nothing
 * when the pager cannot scroll forward.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollForward(
  private val pagerState: PagerState,
  private val coroutineScope: CoroutineScope
  ) : () -> Unit {
  override fun invoke() {
    if (pagerState.canScrollForward) {
      coroutineScope.launch {
        animateToNextPage(pagerState)
      }
    }
  }
}
