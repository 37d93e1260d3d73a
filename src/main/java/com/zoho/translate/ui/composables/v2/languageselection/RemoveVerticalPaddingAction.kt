/*
 * Callback that holds a Compose MutableState flag and turns it on when invoked; it never sets the
 * flag back to false.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.runtime.MutableState

class RemoveVerticalPaddingAction(private val removeVerticalPadding: MutableState<Boolean>) : Function0<kotlin.Unit> {
	override fun invoke() {
		// Sets the delegated removeVerticalPadding state to true
		`LanguageAnchorView_WtmmFSY$lambda$12$lambda$9`(removeVerticalPadding, true)
	}
}
