/*
 * Returns its Int argument unchanged, as an (Int) -> Int function.
 */
package com.zoho.translate.ui.composables.v2

private class IndexIdentity: (Int) -> Int {
    override operator fun invoke(index: Int) = index
}
