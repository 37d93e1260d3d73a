/*
 * Writes the given value into the favourite flag shared through the Ref.
 */
package com.zoho.translate.ui.composables.v2.conversation

import kotlin.jvm.internal.Ref

class IsFavoriteSetter(private val favorite: Ref.BooleanRef): (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        favorite.element = flag
    }
}
