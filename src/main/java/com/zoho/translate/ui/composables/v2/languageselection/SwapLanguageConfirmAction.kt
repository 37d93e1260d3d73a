/*
 * Handles the answer to a confirmation prompt: it swaps the chat-view languages only when canClear
 * is true, and ignores false.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.viewmodels.LanguageSelectionViewModel

class SwapLanguageConfirmAction(private val viewModel: LanguageSelectionViewModel) : Function1<Boolean, kotlin.Unit> {
	override fun invoke(canClear: Boolean) {
		if (canClear) {
			viewModel.swapLanguageOnChatView()
		}
	}
}
