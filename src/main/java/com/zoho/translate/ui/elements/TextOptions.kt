/*
 * Renders a row of three icon buttons that act on one text from a TranslatedData: the source text
 * when isSourceLang is true, otherwise the translated text. Copy puts the text on the clipboard
 * only when the user's copy preference is on, and shows an alert otherwise. Share opens a
 * plain-text chooser. Read passes the text and its language code to the optional speakText
 * callback. That callback's listener updates local reading state, which swaps the play and pause
 * icons, and every click first logs an analytics event tagged with screenName.
 */
package com.zoho.translate.ui.elements

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayout
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.texttospeech.ReadingListener
import com.zoho.translate.utils.CustomAlertDialog

@Composable
fun TextOptions(modifier: Modifier,data: TranslatedData?,
                isSourceLang: Boolean, screenName: String, speakText: ((text: String, language: String, callback: ReadingListener) -> Unit)? = null)
{
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the onClick lambda.
    val copied = stringResource(R.string.copied)
    val clipBoardManager = LocalClipboardManager.current
    val mContext = LocalContext.current
    // Kept by remember so it survives recomposition; only the ReadingListener below changes it,
    // and each change recomposes the read button's icon.
    var reading by remember {
        mutableStateOf(false)
    }
    ConstraintLayout(modifier) {
        // Copy is pinned to the parent start, share follows copy's end, and read is pinned to the
        // parent end; each is centred vertically by linking both top and bottom to the parent.
        val (shareRef, copyRef, readRef) = createRefs()
        IconButton(onClick = {
            Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.COPY_ACTION, screenName)
            if (TranslateApplication.userPrefs.textCopyPrefs)
            {
                // With null data or details there is no text, so nothing is copied and no toast is
                // shown.
                val copyText = (if (isSourceLang) data?.translationDetails?.sourceText else data?.translationDetails?.translatedText) ?: return@IconButton
                clipBoardManager.setText(AnnotatedString(copyText.toString()))
                Toast.makeText(mContext, copied, Toast.LENGTH_SHORT).show()
            }
            else
            {
                val alertMessage = mContext.getString(R.string.text_copy_alert_msg)
                // When copying is turned off in preferences, only the alert is shown and the
                // clipboard is left untouched.
                CustomAlertDialog(mContext, alertMessage, null, null,
                    mContext.getString(R.string.ok_capt), false, null, null)
            }
        }, modifier = Modifier.constrainAs(copyRef) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }){
            Icon(ImageVector.vectorResource(id = R.drawable.ic_copy_bold), contentDescription = "Copy Text")
        }
        // If the chosen text is null, the lambda returns before any intent is built, so no chooser
        // opens.
        IconButton(onClick = {
            Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.SHARE_ACTION, screenName)
            val intent = Intent()
            val shareText = (if (isSourceLang) data?.translationDetails?.sourceText else data?.translationDetails?.translatedText) ?: return@IconButton
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, shareText.toString())
            intent.type = "text/plain"
            mContext.startActivity(Intent.createChooser(intent, null))
        }, modifier = Modifier.constrainAs(shareRef) {
            start.linkTo(copyRef.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        })
        {
            Icon(ImageVector.vectorResource(id = R.drawable.ic_share), contentDescription = "Share Text")
        }
        // With speakText null, only the analytics event happens. Nullable values go through
        // toString, so the callback runs even when data or its details are null.
        IconButton(onClick = {
            Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.READ_ACTION, screenName)
            speakText?.invoke(if (isSourceLang) data?.translationDetails?.sourceText.toString() else data?.translationDetails?.translatedText.toString(),
                if (isSourceLang) {
                    data?.translationDetails?.sourceLanguageCode.toString()
                } else {
                    data?.translationDetails?.targetLanguageCode.toString()
                }, object : ReadingListener {
                    override fun readingStatusChanged(isReading: Boolean) {
                        // Setting this state recomposes the button, so the icon follows the
                        // reading status reported by the speech side.
                        reading = isReading
                    }
                    // Empty, so an unsupported language leaves reading and the icon unchanged.
                    override fun unSupportedLanguage() {}
                })

        }, modifier = Modifier.constrainAs(readRef) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        })
        {
            // Shows pause while reading is true and play otherwise, tinted with the theme's
            // primary colour.
            Image(
                painter = painterResource(if (reading) R.drawable.ic_pause else R.drawable.ic_play), contentDescription = "Play Audio",
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary) // Apply tint color filter
            )
        }
    }
}
