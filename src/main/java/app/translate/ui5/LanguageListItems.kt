package app.translate.ui5

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.translate.TranslationHomeViewModel
import app.translate.ui7.LanguageItems
import com.zoho.translate.R
import com.zoho.translate.database.models.Language

/**
 * The language screen's rows (LanguageListContent2), as Layer A's LanguageSelectionViewLazyColumnContent: on the
 * target side, outside the chat view and while the search field is closed, the recent languages first under "Recent";
 * in the chat view the languages that support speech, then the others, each group under its label; otherwise all
 * languages (under "Other languages" when the recent ones are shown). The row of [selectedLanguageCode] is marked.
 * In the chat view only speech-supported rows can be chosen, the others show [noAudioText]; choosing a row selects
 * it for the side ([isSource]) and goes back ([navigateUp]).
 */
class LanguageListItems(
    private val isSource: Boolean,
    private val isFromChatView: Boolean,
    private val recentLanguages: List<*>,
    private val languageList: List<*>,
    private val showSearchBar: MutableState<*>,
    private val selectedLanguageCode: String?,
    private val viewModel: TranslationHomeViewModel,
    private val navigateUp: () -> Unit,
    private val context: Context,
    private val noAudioText: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val recent = recentLanguages.filterIsInstance<Language>()
        val languages = languageList.filterIsInstance<Language>()
        val showRecent = showSearchBar.value != true && !isSource && !isFromChatView && recent.isNotEmpty()
        if (showRecent) {
            scope.item { LanguageLabel(stringResource(R.string.lable_recent)) }
            rows(scope, recent)
        }
        if (isFromChatView) {
            // A group's label is added only when the group has rows.
            val speechSupported = languages.filter { it.isSpeechSupported }
            if (speechSupported.isNotEmpty()) {
                scope.item { LanguageLabel(stringResource(R.string.speech_supported_label)) }
            }
            rows(scope, speechSupported)
            val others = languages.filter { !it.isSpeechSupported }
            if (others.isNotEmpty()) {
                scope.item { LanguageLabel(stringResource(R.string.other_languages)) }
            }
            rows(scope, others)
        } else {
            // The label only separates the full list from the recent ones above it.
            if (languages.isNotEmpty() && showRecent) {
                scope.item { LanguageLabel(stringResource(R.string.other_languages)) }
            }
            rows(scope, languages)
        }
    }

    private fun rows(scope: LazyListScope, list: List<Language>) {
        scope.items(list.size) { index ->
            val language = list[index]
            // Background and padding at their defaults (mask 6); clickable, and available unless the chat view needs
            // speech that the language lacks.
            LanguageItems.renderLanguageItem(
                language, 0L, 0f, selectedLanguageCode == language.languageCode, true, true,
                !isFromChatView || language.isSpeechSupported,
                { chosen: Any? ->
                    viewModel.selectLanguage(chosen as Language, isSource)
                    navigateUp()
                },
                { Toast.makeText(context, noAudioText, Toast.LENGTH_SHORT).show() },
                currentComposer, 0, 6,
            )
            Spacer(Modifier.height(DividerDefaults.Thickness))
        }
    }
}

/** A group label above the language rows. */
@Composable
private fun LanguageLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color(AppTheme.subtitleColor(MaterialTheme.colorScheme, currentComposer).toULong()),
        fontSize = 14.sp,
    )
}
