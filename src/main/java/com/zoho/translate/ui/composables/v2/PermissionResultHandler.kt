/*
 * Maps a permission request result onto shared UI state: a grant opens the listening layout and a
 * denial raises the alert, while any other result leaves everything unchanged.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.zoho.translate.ui.elements.PermissionResult
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class PermissionResultHandler(
    private val inputFocused: MutableState<Boolean>,
    private val homeViewModel: TranslatorHomeViewModel,
    private val showListeningLayout: MutableState<Boolean>,
    private val showAlert: MutableState<Boolean>,
    private val focusManager: FocusManager
) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        when (result) {
            PermissionResult.GRANTED -> {
                Log.d("Permission", "Permission granted")
                // On a grant, the listening flag, the input-focus flag and the hidden alert are
                // all set together, and keyboard focus is cleared, so an alert left over from an
                // earlier denial also closes.
                showListeningLayout.value = true
                inputFocused.value = true
                showAlert.value = false
                focusManager.clearFocus()
            }
            PermissionResult.DENIED -> {
                Log.d("Permission", "Permission denied")
                // A denial only shows the alert; the listening-layout and input-focus flags keep
                // their current values.
                showAlert.value = true
            }
            else -> {}
        }
    }
}
