package com.zoho.translate.ui.composables.v2

/**
 * Shared stateless click handler that does nothing when the button is tapped.
 */
internal object GradientButtonClick : () -> Unit {
  override fun invoke() {
    // no-op click action
  }
}
