/*
 * Emits one centered, clickable text row per spoken entry into a lazy list for one pane of a
 * face-to-face view, with isSource choosing the pane. Each row shows the speaker's own original
 * text in that speaker's pane and the translation state in the other pane. The last entry's
 * translation result is written into translationState. Tapping a row sends its index to
 * chatViewModel, and selectedIndex controls weight and alpha.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.TranslationResult

class FaceToFaceViewSpokenItemsLambda(
    private val spokenTextList: SnapshotStateList<SpeechMetaData>,
    private val isSource: Boolean,
    private val hintColor: Color,
    private val translationState: MutableState<TranslationResult>,
    private val isMicListening: Boolean,
    private val listeningString: String,
    private val chatViewModel: ChatViewModel,
    private val selectedIndex: State<Int>,
) : (LazyListScope) -> Unit {
    override fun invoke(thisLazyColumn: LazyListScope) {
        // Takes a plain copy so the rows and lastIndex come from one fixed list.
        val spokenTextListItems = spokenTextList.toList()
        thisLazyColumn.itemsIndexed(spokenTextListItems) { index, metaData ->
            var color: Color = if(isSource) MaterialTheme.colorScheme.getTextColor() else MaterialTheme.colorScheme.primary
            // Written only for the last item, so it holds the last item's result; the alpha
            // check below reads the current item's own result.
            if (index == spokenTextListItems.lastIndex) translationState.value = metaData.translationResult
            // Only IN_PROGRESS and TRANSLATED produce text; every other result shows an empty
            // string.
            var trans = when(metaData.translationResult) {
                TranslationResult.IN_PROGRESS -> {
                    // The hint color applies while translating in the pane opposite the speaker,
                    // for example a SourceUser entry in the target pane.
                    if((metaData.type == UserType.SourceUser && !isSource) || (metaData.type != UserType.SourceUser && isSource)) color = hintColor
                    "Translating..."
                }
                TranslationResult.TRANSLATED -> "${metaData.translatedString}"
                else -> ""
            }
            var hint = metaData.textToBeTranslated
            // With no recognized text yet, the row uses the hint color and shows the listening
            // label only while the mic is on.
            if(hint.isEmpty()) {
                color = hintColor
                hint = if(isMicListening) listeningString else ""
            }
            // In the speaker's own pane the original or hint replaces the translation. For
            // example, a SourceUser entry with isSource true shows textToBeTranslated, and with
            // isSource false it shows the translation or "Translating...".
            trans = if((metaData.type == UserType.SourceUser && isSource) || (metaData.type != UserType.SourceUser && !isSource)) hint else trans

            // Remembered per row so the click keeps its interaction source across recompositions;
            // the null indication passed below removes the ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // The selected row is SemiBold. An unselected, translated row is drawn at 70% alpha,
            // and all other rows use the full color.
            Text(text = trans,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.dimens.commonDimensions.dp20)
                    .clickable(interactionSource, null) { chatViewModel.updateSelectedF2FIndex(index) },
                fontSize = 24.sp,
                fontWeight = if (index == selectedIndex.value) FontWeight.SemiBold else FontWeight.Normal,
                color = if(index == selectedIndex.value || metaData.translationResult != TranslationResult.TRANSLATED) color else color.copy(alpha = 0.7f),
                textAlign = TextAlign.Center)

            // Dividers separate rows, so none is drawn after the final entry.
            if (index != spokenTextList.lastIndex) HorizontalDivider(color = hintColor.copy(alpha = 0.4f))
        }
    }
}
