/*
 * Serves as a (Boolean, String) -> Unit callback for the modal filter sheet. It stores the
 * requested screen name right away and then launches a coroutine that shows or hides the sheet.
 */
package com.zoho.translate

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows or hides the filter sheet for the given secondary screen.
 */
internal class TranslateAppSecondarySheetHandler(
    private val secondarySheetScreen: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val secondarySheetShapeRadius: MutableState<Dp>,
    private val dp16Dimen: Dp,
    private val filterState: ModalBottomSheetState
) : (Boolean, String) -> Unit {

    override fun invoke(show: Boolean, screen: String) {
        // The screen is set before the launch and for both show and hide, so the sheet content
        // follows the latest request.
        secondarySheetScreen.value = screen
        coroutineScope.launch {
            if (show) {
                // The radius is reset to dp16Dimen only when showing; hiding leaves it as it was.
                secondarySheetShapeRadius.value = dp16Dimen
                filterState.show()
            } else {
                filterState.hide()
            }
        }
    }
}
