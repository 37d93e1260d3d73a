/*
 * Wraps a language-selection callback so that the current chat view type is saved in the home view
 * model before the selection is passed on, with its source flag and language unchanged.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.runtime.State

import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class ChatViewWithPermissionSelectLanguage(
    private val homeViewModel: TranslatorHomeViewModel,
    private val selectLanguage: (Boolean, Language?) -> Unit,
    private val chatViewType: State<ChatViewOptions>,
) : (Boolean, Language?) -> Unit {
    override fun invoke(isSource: Boolean, language: Language?) {
        changeType(isSource, language)
    }

    private fun changeType(isSource: Boolean, language: Language?) {
        // The type is read from the State on every call, so the latest value is saved, not the one
        // present at construction.
        homeViewModel.changeChatType(type = chatViewType.value)
        selectLanguage(isSource, language)
    }
}
