package com.zoho.translate.ui.composables.launcher

import androidx.navigation.PopUpToBuilder

// Also removes the pop-up target destination itself from the back stack
internal object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {
    /**
     * inclusive = true means the popUpTo target is removed as well, not just the entries above it.
     */
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
