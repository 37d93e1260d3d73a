package app.loader

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.translate.ConversationSearchViewModel
import app.translate.HistoryUiState
import app.translate.TranslateScreenViewModel
import app.translate.ui7.TranslatedConversationItems
import com.google.gson.Gson
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.database.models.TranslatedData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One entry of the saved-translation list (ui3.SettingsCallback kind 2 hands it to LazyColumn's items): the card of
 * the [index]th translation of [list]. A tap opens it through [onItemClick] (item, ContentType, source code, target
 * code), as does the card's translate-again action; the card's delete removes it from the list at once and then from
 * the saved translations, as Layer A's history does (a synced one is marked removed and deleted on the server).
 */
internal class ListItemContent(
    private val list: List<*>,
    private val viewModel: ConversationSearchViewModel,
    private val onItemClick: Function4<Any?, Any?, Any?, Any?, Any?>,
    @Suppress("unused") private val screenViewModel: TranslateScreenViewModel,
    private val uiState: MutableState<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = list[index] as TranslatedData
        val details = item.translationDetails
        val type = if (details.translatedType == ContentType.CONVERSATION.name) ContentType.CONVERSATION else ContentType.TEXT
        val conversation = details.conversationDetails
            ?.takeIf { type == ContentType.CONVERSATION && it.isNotBlank() }
            ?.let { runCatching { Gson().fromJson(it, ConversationDetails::class.java) }.getOrNull() }
        val open: () -> Unit = { onItemClick(item, type, details.sourceLanguageCode, details.targetLanguageCode) }
        val query = (uiState.value as? HistoryUiState)?.searchText.orEmpty()
        TranslatedConversationItems.renderTranslatedItem(
            viewModel, item, conversation, open, { delete(item) }, { _: Any? -> open() }, query, composer, 0,
        )
    }

    private fun delete(item: TranslatedData) {
        viewModel.matchedItems.value = viewModel.matchedItems.value.filter { it !== item }
        val repository = viewModel.repository
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val details = item.translationDetails
            if (details.remoteTranslationId == null) {
                repository.translationDetailsDao.deleteTranslationDetailsWithId(details._id)
            } else {
                details.removed = true
                repository.translationDetailsDao.updateTranslationDetails(details)
                repository.deleteRemoteTranslation(item)
            }
        }
    }
}
