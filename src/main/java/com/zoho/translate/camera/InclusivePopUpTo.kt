/*
 * Pop-up-to option that sets inclusive, so the target entry itself is removed along with those
 * above it.
 */
package com.zoho.translate.camera

import androidx.navigation.PopUpToBuilder

internal object InclusivePopUpTo : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder,) {
        builder.inclusive = true
        return Unit
    }
}
