/*
 * Renders the row of action buttons shown under one piece of translated text: play or pause
 * speech, copy, share, and either favourite plus feedback or delete. It also formats a
 * conversation JSON into plain text for sharing. The composable picks the source or translated
 * text and its language code from TranslatedData according to isSource. It logs analytics for the
 * read, copy and share taps, and passes speech, favourite, delete, feedback and settings
 * navigation back to the caller through optional callbacks. Buttons are chained left to right in a
 * ConstraintLayout, so each button's start anchor depends on which earlier buttons were emitted.
 */
package com.zoho.translate.ui.elements.v2

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayout
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.ui.theme.getTextOptionsIconColor
import com.zoho.translate.utils.CustomAlertDialog
import org.json.JSONObject

/**
 * isConversation drops the play and copy buttons, and isSource drops everything after share.
 * isForHistory swaps favourite and feedback for a delete button. Any callback left null turns its
 * tap into a no-op, apart from the analytics event.
 */
@Composable
fun TextOptionsV2(
    modifier: Modifier,
    data: TranslatedData?,
    isSource: Boolean,
    isConversation: Boolean = false,
    screenName: String,
    isEnabled: Boolean = true,
    isFavorite: Boolean = false,
    isGoodFeedback: Boolean = true,
    isForHistory: Boolean = false,
    isReading: Boolean = false,
    speakText: ((String, String) -> Unit)? = null,
    addFavourite: ((TranslatedData?) -> Unit)? = null,
    onItemDeleted: ((TranslatedData?) -> Unit)? = null,
    sendFeedback: ((FeedbackData) -> Unit)? = null,
    gotoSettings : ((TranslateAppScreen) -> Unit)? = null,
) {
    val copied = stringResource(id = R.string.copied)
    val clipBoardManager = LocalClipboardManager.current
    var selectedFeedback by remember {
        mutableStateOf(FeedbackType.NONE)
    }
    val context = LocalContext.current
    // remember keeps only the first isReading it sees, so this local copy would freeze without the
    // effect below.
    var reading by remember { mutableStateOf(isReading) }

    // Keyed on isReading, this copies each new value from the caller into reading, so the
    // play/pause icon follows playback state owned outside this composable.
    LaunchedEffect(isReading) {
        reading = isReading
    }


    ConstraintLayout(
        modifier = modifier,
    ) {
        // All five refs are always created, but only those whose buttons are emitted under the
        // current flags are attached.
        val (share, copy, favoriteOrDelete, feedback, play) = createRefs()
        if (!isConversation) {
            // Speaks the source text with the source language code, or the translation with the
            // target code. A null text or code becomes the string "null" through toString before
            // it reaches speakText.
            IconButton(
                onClick = {
                    Analytics.logEvent(
                        ZAEvents.TOOLVIEW_ACTIONS.READ_ACTION, screenName
                    )

                    val text = if (isSource) data?.translationDetails?.sourceText
                    else data?.translationDetails?.translatedText

                    val code = if (isSource) data?.translationDetails?.sourceLanguageCode
                    else data?.translationDetails?.targetLanguageCode

                    speakText?.invoke(text.toString(), code.toString())

                }, modifier = Modifier.constrainAs(play) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }, enabled = isEnabled
            ) {
                // Shows pause while reading is true, otherwise play; the tap itself only calls
                // speakText and does not flip this state.
                Image(
                    painterResource(if (reading) R.drawable.ic_pause else R.drawable.ic_play),
                    contentDescription = "Copy Content",
                    colorFilter = ColorFilter.tint(getTextOptionsIconColor(MaterialTheme.colorScheme))
                )
            }
            // Copying is gated by the stored textCopyPrefs preference. When it is off, nothing
            // reaches the clipboard and a dialog is shown instead.
            IconButton(
                onClick = {
                    Analytics.logEvent(
                        ZAEvents.TOOLVIEW_ACTIONS.COPY_ACTION, screenName
                    )
                    if (TranslateApplication.userPrefs.textCopyPrefs) {
                        val text = if (isSource) data?.translationDetails?.sourceText
                        else data?.translationDetails?.translatedText
                        // A null text returns from the click lambda, so neither the clipboard nor
                        // the toast is touched.
                        clipBoardManager.setText(AnnotatedString(text ?: return@IconButton))
                        Toast.makeText(context, copied, Toast.LENGTH_SHORT).show()
                    } else {
                        val alertMessage = context.getString(R.string.text_copy_alert_msg)
                        val okCaption = context.getString(R.string.ok_capt)
                        val gotoPrivacyPolicy = context.getString(R.string.go_to_settings)
                        // The action passed here sends the user to the PrivacySecurity screen
                        // through gotoSettings, where the copy preference can be changed.
                        CustomAlertDialog(
                            context,
                            alertMessage,
                            null,
                            gotoPrivacyPolicy,
                            okCaption,
                            false,
                            {
                                gotoSettings?.invoke(TranslateAppScreen.PrivacySecurity)
                            },
                            null
                        )
                    }

                }, modifier = Modifier.constrainAs(copy) {
                    start.linkTo(play.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }, enabled = isEnabled
            ) {
                Image(
                    painterResource(R.drawable.ic_content_copy),
                    contentDescription = "Copy Content",
                    colorFilter = ColorFilter.tint(getTextOptionsIconColor(MaterialTheme.colorScheme))
                )
            }
        }

        // Builds a plain-text ACTION_SEND intent wrapped in a system chooser with no title and
        // starts it from the composition's context.
        IconButton(
            onClick = {
                Analytics.logEvent(
                    ZAEvents.TOOLVIEW_ACTIONS.SHARE_ACTION,
                    screenName
                )
                val text = if (isConversation) {
                    // For conversations the stored JSON is flattened by formatConversation. If
                    // conversationDetails is null, text is null and the intent is still sent with
                    // a null extra. A malformed JSON throws from inside the click handler.
                    data?.translationDetails?.conversationDetails?.let { formatConversation(it) }
                } else {
                    (if (isSource) data?.translationDetails?.sourceText
                    else data?.translationDetails?.translatedText)?.toString() ?: return@IconButton
                }
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.setType("text/plain")
                val shareIntent = Intent.createChooser(intent, null)
                context.startActivity(shareIntent)
            }, modifier = Modifier.constrainAs(share) {
                // In conversation mode play and copy are not emitted, so share anchors to the
                // parent start instead of to copy.end.
                start.linkTo(
                    if (isConversation) {
                        parent.start
                    } else {
                        copy.end
                    }
                )
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }, enabled = isEnabled
        ) {
            Image(
                painterResource(R.drawable.ic_share),
                contentDescription = "Share Content",
                colorFilter = ColorFilter.tint(getTextOptionsIconColor(MaterialTheme.colorScheme))
            )
        }


        // Favourite, feedback and delete apply only to the translated side; the source row ends at
        // share.
        if (!isSource) {
            if (!isForHistory) {
                // The star is filled when isFavorite is true. Toggling is left to addFavourite,
                // which receives the possibly null data.
                IconButton(
                    onClick = { addFavourite?.invoke(data) },
                    modifier = Modifier.constrainAs(favoriteOrDelete) {
                        start.linkTo(share.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    enabled = isEnabled
                ) {
                    Image(
                        painterResource(if (isFavorite) R.drawable.baseline_star_24 else R.drawable.less_stroke_star_24),
                        contentDescription = "Share Content",
                        colorFilter = ColorFilter.tint(getTextOptionsIconColor(MaterialTheme.colorScheme))
                    )
                }

                // Chained after the favourite button. A chosen FeedbackType is kept in
                // selectedFeedback and forwarded with the translation details, but only when data
                // is non-null.
                FeedBackDropDownButton(
                    modifier = Modifier.constrainAs(feedback) {
                        start.linkTo(favoriteOrDelete.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }, enabled = isEnabled, icon = R.drawable.thumb_up) { feedBackType ->
                    selectedFeedback = feedBackType
                    data?.let {
                        sendFeedback?.invoke(FeedbackData(feedBackType, it.translationDetails))
                    }
                }
            } else {
                // In history mode delete takes the favourite button's slot and ref, directly after
                // share, and no feedback button is shown.
                IconButton(
                    onClick = { onItemDeleted?.invoke(data) },
                    modifier = Modifier.constrainAs(favoriteOrDelete) {
                        start.linkTo(share.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    enabled = isEnabled
                ) {
                    Icon(
                        Icons.Default.Delete,
                        contentDescription = "Delete Content",
                    )
                }
            }
        }
    }
}

/**
 * Flattens a conversation translation JSON into "Person"/"Translation" lines for sharing.
 */
fun formatConversation(jsonString: String): String {
    // Each getJSONObject, getJSONArray and getString throws JSONException on a missing key or
    // wrong type, so one malformed entry aborts the whole format.
    val jsonObject = JSONObject(jsonString)
    val conversationArray = jsonObject.getJSONObject("conversation_translation")
        .getJSONArray("conversations")
    val formattedConversations = StringBuilder()

    // Entries are emitted in array order; an empty conversations array yields an empty string
    // after trim.
    for (i in 0 until conversationArray.length()) {
        val conversation = conversationArray.getJSONObject(i)
        val originalContent = conversation.getJSONObject("original_content")
        val translations = conversation.getJSONArray("translations")

        val personId = conversation.getString("person_id")
        val originalText = originalContent.getString("text")
        val translationText =
            translations.getJSONObject(0).getString("text")

        // For person_id "1", text "Hi" and first translation "Hola", this appends "Person 1:
        // Hi\nTranslation: Hola\n\n".
        formattedConversations.append("Person $personId: $originalText\n")
        formattedConversations.append("Translation: $translationText\n\n")
    }

    // trim drops the blank line left after the last entry, along with any whitespace at the ends
    // of the first or last text.
    return formattedConversations.toString().trim()
}
