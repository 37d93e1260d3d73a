/*
 * Renders one entry of the translation history as a clickable card, and the entry's translatedType
 * picks one of two layouts. A conversation entry shows its language pair, then either the caller's
 * search text or up to the last two turns as side-aligned bubbles, a view-conversation pill and an
 * options row with delete. Any other entry shows the source text and the translation, each
 * followed by an options row whose speaker button sends text to HistoryViewModel.speakText.
 * Reading state comes back from the view model's historyUiState and speakingHistoryItem, so only
 * the row for the spoken entry and side is marked as reading. Taps and the delete flow are passed
 * to the caller's lambdas.
 */
package com.zoho.translate.ui.composables.v2.history

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.texttospeech.ReadingListener
import com.zoho.translate.ui.elements.TranslationTextDetailView
import com.zoho.translate.ui.elements.v2.TextOptionsV2
import com.zoho.translate.ui.theme.cellBackColor
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.dividerColor
import com.zoho.translate.ui.theme.favouriteCardBack
import com.zoho.translate.ui.theme.favouriteConvoText
import com.zoho.translate.ui.theme.favouriteDivColor
import com.zoho.translate.ui.theme.favouriteViewFullConversationColor
import com.zoho.translate.ui.theme.textColor
import com.zoho.translate.ui.theme.textOptionsIconColor
import com.zoho.translate.ui.theme.textViewColors
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.HistoryViewModel

/**
 * Draws one history row and reports taps through onItemClicked, deletes through onItemDeleted and
 * settings requests through goToSettings. details may be null; the conversation layout then shows
 * "No translation" in the first bubble and draws no second bubble. searchText is the text the
 * search card shows and the source given to both detail views. The choice of the search branch
 * comes from the view model's own search flow.
 */
@Composable
fun TranslatedHistoryItemV2(
    historyViewModel: HistoryViewModel,
    translatedData: TranslatedData,
    details: ConversationDetails?,
    onItemClicked: () -> Unit,
    onItemDeleted: () -> Unit,
    goToSettings: (TranslateAppScreen) -> Unit,
    searchText: String,
) {
    // Captured here because the toasts and the delete dialog are built inside callbacks, outside
    // composition, where LocalContext can't be read.
    val context = LocalContext.current
    // Collected with lifecycle awareness, so isReading changes reach this row only while the host
    // lifecycle is at least started. The value decides whether a speaker icon shows as reading.
    val uiState = historyViewModel.historyUiState.collectAsStateWithLifecycle()
    // Decides, in the conversation layout, whether the search card replaces the bubbles.
    val searchTextState = historyViewModel.searchText.collectAsState()

    // takeLast(2) keeps the two most recent turns in stored order, so index 0 is the older and
    // index 1 the newer. With a single turn the list holds one item. A null details, or a null
    // anywhere along the chain, leaves list null.
    val list = details?.conversationTranslation?.conversations?.takeLast(2)
    // The outer 10dp padding spaces neighbouring history rows apart, while the card inside takes
    // the click.
    Box(
        modifier = Modifier
            .padding(MaterialTheme.dimens.commonDimensions.dp10),
        contentAlignment = Alignment.TopStart
    ) {
        // A tap on the card body calls onItemClicked. The card's container colour is
        // textViewColors in both layouts.
        Card (
            modifier = Modifier
                .clickable {
                    onItemClicked()
                },
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.textViewColors
            ),
        ) {
            Column(modifier = Modifier.fillMaxHeight().fillMaxWidth()) {
                // Only the exact string "CONVERSATION" selects the conversation layout. Any other
                // translatedType, including a different casing, falls to the text layout in the
                // else branch.
                if (translatedData.translationDetails.translatedType == "CONVERSATION") {
                    // personID of the older turn, or null when there is no turn; it sets which
                    // side the first bubble is pushed toward.
                    val personID1 = list?.getOrNull(0)?.personID
                    // personID of the newer turn, or null when fewer than two turns exist; it
                    // positions the second bubble and the search card's start inset.
                    val personID2 = list?.getOrNull(1)?.personID
                    // Snapshot of the view model's search text at this recomposition; null or
                    // empty means no search is active.
                    val search = searchTextState.value
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = MaterialTheme.colorScheme.favouriteCardBack
                            )
                    ) {
                        // Header such as "English to French", built by plain concatenation of the
                        // two language names around " to ".
                        Text(
                            modifier = Modifier
                                .padding(MaterialTheme.dimens.commonDimensions.dp10)
                                .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
                            text = translatedData.sourceLanguage.languageName + " to " + translatedData.targetLanguage.languageName,
                            color = MaterialTheme.colorScheme.favouriteConvoText,
                            fontSize = 14.sp

                        )
                        // While a search is active the bubbles are replaced by one card. That card
                        // shows searchText, the parameter, not this flow's value.
                        if (!search.isNullOrEmpty()) {
                            // The start inset depends on personID2 and the end inset on personID1,
                            // 10dp each. For example, turns from "1" then "2" get 10dp on both
                            // sides. With only one turn, personID2 is null, so only the end inset
                            // can apply.
                            Card(
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.cellBackColor
                                ),
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(MaterialTheme.dimens.commonDimensions.dp20)
                                    .padding(
                                        start = if (personID2 == "2") 10.dp else 0.dp,
                                        end = if (personID1 == "1") 10.dp else 0.dp
                                    )
                            ) {
                                // No maxLines is set here, so long search text wraps in full.
                                Text(
                                    modifier = Modifier
                                        .padding(MaterialTheme.dimens.commonDimensions.dp10),
                                    text = searchText
                                )
                            }
                        } else {
                            // First bubble; the square bottom-start corner makes it read like a
                            // chat bubble. personID1 "1" adds 40dp at the end, pushing it toward
                            // the start side, and "2" adds 40dp at the start, pushing it toward
                            // the end. Any other value, or null, leaves it at full width inside
                            // the 20dp padding.
                            Card(
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.cellBackColor
                                ),
                                shape = RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp,
                                    bottomEnd = 16.dp,
                                    bottomStart = 0.dp
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(MaterialTheme.dimens.commonDimensions.dp20)
                                    .padding(
                                        start = if (personID1 == "2") 40.dp else 0.dp,
                                        end = if (personID1 == "1") 40.dp else 0.dp
                                    )
                            ) {

                                // "No translation" covers a null or empty list or null fields on
                                // the way.
                                Text(
                                    modifier = Modifier
                                        .padding(MaterialTheme.dimens.commonDimensions.dp10),
                                    text = list?.getOrNull(0)?.originalContent?.text?.trimStart()
                                        ?.toString() ?: "No translation",
                                    fontSize = 17.sp,
                                    maxLines = 1,
                                    style = TextStyle(
                                        textDirection = TextDirection.Content
                                    )
                                )
                                // Thin divider between the turn's original text and its
                                // translation.
                                HorizontalDivider(
                                    color = MaterialTheme.colorScheme.favouriteDivColor,
                                    thickness = MaterialTheme.dimens.commonDimensions.dp1
                                )
                                // Only the first entry of translations is shown, so an empty
                                // translations list also gives "No translation" through
                                // firstOrNull.
                                Text(
                                    modifier = Modifier
                                        .padding(MaterialTheme.dimens.commonDimensions.dp10),
                                    text = list?.getOrNull(0)?.translations?.firstOrNull()?.text
                                        ?: "No translation",
                                    fontSize = 17.sp,
                                    maxLines = 1,
                                    style = TextStyle(
                                        textDirection = TextDirection.Content
                                    ),
                                    color = MaterialTheme.colorScheme.textOptionsIconColor,
                                )
                            }
                            // The size check also smart-casts list to non-null, which is why the
                            // second bubble can call list.get(1) without safe calls. With zero or
                            // one turn, no second bubble is drawn.
                            if (list?.size == 2) {
                                // Second bubble, mirroring the first. The square corner is
                                // bottom-end and the 40dp inset follows personID2, so a turn from
                                // "2" is pushed to the end side and one from "1" to the start
                                // side. Its outer padding has no top, so it sits directly under
                                // the first bubble.
                                Card(

                                    colors = CardDefaults.cardColors(
                                        containerColor = MaterialTheme.colorScheme.cellBackColor
                                    ),
                                    shape = RoundedCornerShape(
                                        topStart = 16.dp,
                                        topEnd = 16.dp,
                                        bottomEnd = 0.dp,
                                        bottomStart = 16.dp
                                    ),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = MaterialTheme.dimens.commonDimensions.dp10,
                                            end = MaterialTheme.dimens.commonDimensions.dp10,
                                            bottom = MaterialTheme.dimens.commonDimensions.dp10
                                        )
                                        .padding(
                                            start = if (personID2 == "2") 40.dp else 0.dp,
                                            end = if (personID2 == "1") 40.dp else 0.dp
                                        )
                                ) {

                                    // Leading whitespace is trimmed so the one visible line starts
                                    // with content. Content-based text direction lets
                                    // right-to-left text begin at the right edge.
                                    Text(
                                        modifier = Modifier
                                            .padding(MaterialTheme.dimens.commonDimensions.dp10),
                                        text = list.get(1).originalContent.text.trimStart()
                                            .toString(),
                                        fontSize = 17.sp,
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = TextStyle(
                                            textDirection = TextDirection.Content
                                        )
                                    )
                                    // Same colour and thickness as the first bubble's divider,
                                    // separating original from translation.
                                    HorizontalDivider(
                                        color = MaterialTheme.colorScheme.favouriteDivColor,
                                        thickness = MaterialTheme.dimens.commonDimensions.dp1
                                    )
                                    // As in the first bubble, only the first translation is shown,
                                    // with "No translation" when that list is empty.
                                    Text(
                                        modifier = Modifier
                                            .padding(MaterialTheme.dimens.commonDimensions.dp10),
                                        text = list.get(1).translations.firstOrNull()?.text
                                            ?: "No translation",
                                        fontSize = 17.sp,
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = TextStyle(
                                            textDirection = TextDirection.Content
                                        ),
                                        color = MaterialTheme.colorScheme.textOptionsIconColor,
                                    )
                                }
                            }
                        }


                        // Pill aligned to the column's end. It has no click handler of its own, so
                        // a tap on it reaches the card's onItemClicked.
                        Box(
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(
                                    start = MaterialTheme.dimens.commonDimensions.dp10,
                                    end = MaterialTheme.dimens.commonDimensions.dp10,
                                    bottom = MaterialTheme.dimens.commonDimensions.dp10

                                )
                                .background(
                                    color = MaterialTheme.colorScheme.favouriteViewFullConversationColor,
                                    RoundedCornerShape(18.dp)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The 11dp horizontal and 4dp vertical padding shape the pill around
                            // the label inside the 18dp rounded background.
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = 11.dp,
                                        top = 4.dp,
                                        end = 11.dp,
                                        bottom = 4.dp
                                    ),
                                text = stringResource(id = R.string.view_conversation),
                                color = MaterialTheme.colorScheme.textColor,
                            )
                        }
                        // Separates the conversation content from its options row.
                        HorizontalDivider(
                            color = MaterialTheme.colorScheme.favouriteDivColor,
                            thickness = MaterialTheme.dimens.commonDimensions.dp1
                        )

                        // Options for the whole conversation: speaking is off, delete is shown,
                        // and isFromConversationView marks this layout. The delete callback builds
                        // a dialog from string resources, with null as its third argument and
                        // cancel and OK labels.
                        TextOptionsV2(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(MaterialTheme.dimens.commonDimensions.dp10),
                            isSpeaking = false,
                            showDeleteIcon = true, fileDetails = translatedData,
                            source = "TranslationHistoryView",
                            isFromConversationView = true,
                            deleteItem = {
                                CustomAlertDialog(
                                    context,
                                    context.getString(R.string.delete_alert_msg),
                                    null,
                                    context.getString(R.string.cancel),
                                    context.getString(R.string.ok_capt)
                                ) {
                                    // The delete event is logged inside the lambda handed to the
                                    // dialog, before the caller is told.
                                    Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.DELETE_ACTION)
                                    // This row removes nothing itself; deletion is left to the
                                    // caller's onItemDeleted.
                                    onItemDeleted()
                                }
                            }
                        )
                    }
                } else {
                    val search = searchTextState.value
                    // Horizontal padding only, so the source text lines up with the options row
                    // and the translation below.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                            .fillMaxWidth()
                    ) {
                        // Source text, at the full width of the row's content area when there is
                        // no imagePath and 80% when there is one. For example, a 300dp content
                        // width gives it 240dp.
                        TranslationTextDetailView(
                            modifier = Modifier.fillMaxWidth(
                                if (translatedData.translationDetails.imagePath == null) 1f else 0.8f
                            ),
                            langauageName = translatedData.sourceLanguage.languageName.toString(),
                            text = translatedData.translationDetails.sourceText.toString(),
                            showTools = false,
                            isSpeaking = false,
                            viewModel = historyViewModel,
                            fontWeight = FontWeight.Normal,
                            source = searchText
                        )

                    }

                    // The pair's second value tells whether the source text (true) or the translation (false) is being read
                    val speakingHistoryItem = historyViewModel.speakingHistoryItem
                    // translationDetails of the item currently being spoken, or null when
                    // speakingHistoryItem is null.
                    val speakingHistoryTranslationDetails =
                        speakingHistoryItem?.first?.translationDetails
                    // True only when reading is on in the ui state, the spoken item has this
                    // entry's _id, and the source side is the one being read. For example, reading
                    // this entry's translation sets second to false, so this stays false while
                    // isReadingTranslated below becomes true.
                    val isReading =
                        (uiState.value.isReading && speakingHistoryTranslationDetails != null &&
                                translatedData.translationDetails._id == speakingHistoryTranslationDetails._id &&
                                historyViewModel.speakingHistoryItem?.second == true)
                    // Options for the source text: isSpeaking is true and no delete icon is shown,
                    // so delete appears only on the translation's row. A speaker tap passes the
                    // text and voice from TextOptionsV2 to speakText, with isForOriginalText true
                    // and this entry.
                    TextOptionsV2(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
                        fileDetails = translatedData,
                        isSpeaking = true,
                        isReading = isReading,
                        source = "TranslationHistoryView",
                        onSpeakerClicked = { textToBeRead, voiceName ->
                            historyViewModel.speakText(
                                textToBeRead = textToBeRead,
                                iso = voiceName,
                                isForOriginalText = true,
                                translatedData,
                                readingListener = object : ReadingListener {
                                    // Called on each change in playback status. The row keeps no
                                    // reading flag of its own and hands the status to the view
                                    // model.
                                    override fun readingStatusChanged(isReading: Boolean) {
                                        historyViewModel.updateReadingStatus(isReading)
                                    }

                                    // Called when speech can't be produced for the language. It
                                    // shows a short toast naming the source language, using the
                                    // context captured above.
                                    override fun unSupportedLanguage() {
                                        Toast.makeText(
                                            context,
                                            "Speech isn't supported for " + translatedData.sourceLanguage.languageName + " the selected language",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                            )
                        },
                        goToSettings = goToSettings
                    )

                    // Divider between the source block and the translation block.
                    HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)

                    // Translation text at full width and medium weight, set apart from the
                    // normal-weight source above.
                    TranslationTextDetailView(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                            .fillMaxWidth(),
                        langauageName = translatedData.targetLanguage.languageName.toString(),
                        text = translatedData.translationDetails.translatedText.toString(),
                        showTools = false,
                        isSpeaking = false,
                        viewModel = historyViewModel,
                        fontWeight = FontWeight.Medium,
                        source = searchText
                    )


                    // Same lookup as for the source side, read again at this point of composition.
                    val translatedSpeakingHistoryItem = historyViewModel.speakingHistoryItem
                    val translatedSpeakingHistoryTranslationDetails =
                        translatedSpeakingHistoryItem?.first?.translationDetails
                    // Mirrors isReading but requires second == false, so the two rows of one entry
                    // never both show reading at once.
                    val isReadingTranslated =
                        (uiState.value.isReading && translatedSpeakingHistoryTranslationDetails != null &&
                                translatedData.translationDetails._id == translatedSpeakingHistoryTranslationDetails._id &&
                                historyViewModel.speakingHistoryItem?.second == false)

                    // Options for the translation: delete is shown here. Speaker taps call
                    // speakText with isForOriginalText false, so the call is marked as the
                    // translated side.
                    TextOptionsV2(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
                        fileDetails = translatedData,
                        isSpeaking = false,
                        showDeleteIcon = true,
                        isReading = isReadingTranslated,
                        source = "TranslationHistoryView",
                        onSpeakerClicked = { textToBeRead, voiceName ->
                            historyViewModel.speakText(
                                textToBeRead = textToBeRead,
                                iso = voiceName,
                                isForOriginalText = false,
                                translatedData,
                                readingListener = object : ReadingListener {
                                    override fun readingStatusChanged(isReading: Boolean) {
                                        historyViewModel.updateReadingStatus(isReading)
                                    }

                                    // Same unsupported-language toast as the source row, but
                                    // naming the target language.
                                    override fun unSupportedLanguage() {
                                        Toast.makeText(
                                            context,
                                            "Speech isn't supported for " + translatedData.targetLanguage?.languageName + " the selected language",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                            )
                        },

                        deleteItem = {
                            CustomAlertDialog(
                                context,
                                context.getString(R.string.delete_alert_msg),
                                null,
                                context.getString(R.string.cancel),
                                context.getString(R.string.ok_capt)
                            ) {
                                // Same delete flow as the conversation layout: the event is logged
                                // inside the dialog's lambda first.
                                Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.DELETE_ACTION)
                                // Deletion itself is again left to the caller through
                                // onItemDeleted.
                                onItemDeleted()
                            }
                        },
                        goToSettings = goToSettings
                    )
                }

            }
        }
    }
}
