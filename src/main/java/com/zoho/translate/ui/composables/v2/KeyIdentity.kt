/*
 * Passes an Int index through unchanged as an (Int) -> Int function.
 */
package com.zoho.translate.ui.composables.v2

private class KeyIdentity: (Int) -> Int {
    override operator fun invoke(index: Int) = index
}
