/*
 * Supplies a fixed page count of 3 for the pager.
 */
package com.zoho.translate.ui.composables.v2

internal object PagerPageCount : () -> Int {
  override fun invoke(): Int = 3
}
