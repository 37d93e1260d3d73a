/*
 * Handles the swap button: it logs an analytics event and then swaps the languages through the
 * view model. It uses the chat-view swap or the plain swap depending on isUsedForChatView. When
 * auto-detect is selected, a click does nothing at all.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.ui.composables.v2.conversation.showClearConversationAlert
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

class SwapLanguagesActionTextAndChat(private val isAutoDetectSelected: Boolean, private val isUsedForChatView: Boolean, private val chatViewModel: ChatViewModel, private val context: Context, private val viewModel: LanguageSelectionViewModel, private val onLanguagesSwapped: (() -> kotlin.Unit)?) : Function0<kotlin.Unit> {
	override fun invoke() {
		// With auto-detect selected, even the analytics event is skipped.
		if (!isAutoDetectSelected) {
			Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.SWAP_ACTION, "TranslationHomeView")
			if (isUsedForChatView) {
				// Existing spoken text means the swap needs the user's confirmation, so the swap
				// is deferred to the alert's callback.
				if (!chatViewModel.spokenTextList.isEmpty()) {
					showClearConversationAlert(context) { canClear ->
						SwapLanguageConfirmAction(viewModel).invoke(canClear)
						// The callback runs only after a confirmed swap; a declined alert changes
						// nothing.
						if (canClear) onLanguagesSwapped?.invoke()
					}
					// This return skips the trailing callback below, because the alert path makes
					// that call itself.
					return
				} else 
					viewModel.swapLanguageOnChatView()
			} else 
				viewModel.swapLanguage()
			// Runs right after the languages have been swapped.
			if (onLanguagesSwapped != null) 
				onLanguagesSwapped.invoke()
		}
	}
}
