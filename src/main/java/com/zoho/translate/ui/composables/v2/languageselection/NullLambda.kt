/*
 * A function object that ignores its argument and always returns null.
 */
package com.zoho.translate.ui.composables.v2.languageselection

object NullLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
