/*
 * A Compose text field that replaces the platform selection toolbar with an in-app popup offering
 * copy, share and feedback for the selected text. Every edit or selection change goes through
 * onValueChange. There the new value is passed to the caller, the popup is shown whenever the
 * selection is non-empty, and the selected text is cached for the menu actions. A pointer filter
 * records where the field was last touched so the popup can be placed near the finger. The caller
 * owns the outside-touch flag: while it is true, the popup is hidden and the caller's reset
 * callback runs.
 */
package com.zoho.translate.ui.elements

import android.content.Intent
import android.view.MotionEvent
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.CustomTextToolbar
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.ui.composables.TextOptionsMenu
import com.zoho.translate.ui.composables.pxToDp
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.typography
import com.zoho.translate.utils.CustomAlertDialog

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TextWithPopupMenu(
    modifier: Modifier,
    textModifier: Modifier,
    readOnly: Boolean,
    textState: TextFieldValue,
    isOutSideTouched: Boolean,
    resetSelectedTranslatedText: () -> Unit,
    updateTextInViewModel: (TextFieldValue?) -> Unit,
    sendFeedBackForTranslation: () -> Unit,
    textStyle: TextStyle? = typography.titleMedium,
    setOutsideTouched: (Boolean) -> Unit,
    gotToSettings: ((TranslateAppScreen) -> Unit)? = null
) {
    // Resolved here because stringResource is composable and cannot be called inside the copy
    // click lambda below.
    val copiedInfo = stringResource(id = R.string.copied)
    var menuIsVisible by remember {
        mutableStateOf(false)
    }
    val clipboardManager = LocalClipboardManager.current
    val currentContext = LocalContext.current
    // Selection handles use the primary colour and the highlight uses primary at 20% alpha; both
    // are provided to the field through the composition local below.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = MaterialTheme.colorScheme.primary,
        backgroundColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
    )
    // Stored in raw pixels from the MotionEvent and converted with pxToDp only when the popup is
    // offset.
    var textHoldingOffset by remember {
        mutableStateOf(Offset.Zero)
    }
    // Snapshot of the selection taken at the last value change, so the menu actions still have the
    // text after the caller's selection is reset.
    var selectedTextForAction by remember {
        mutableStateOf("")
    }
    // This check runs during composition, so the popup is hidden and the reset callback is invoked
    // on every recomposition while the flag stays true.
    if (isOutSideTouched) {
        menuIsVisible = false
        resetSelectedTranslatedText()
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Passing an empty onShowMenu handler keeps the field's own selection menu out of the way,
        // so only the custom popup below appears.
        CompositionLocalProvider(
            LocalTextToolbar provides CustomTextToolbar(onShowMenu = { }),
            LocalTextSelectionColors provides customTextSelectionColors
        ) {
            // A null style falls back to the default title style when the field is built.
            var textStyleWithColor = (textStyle ?: typography.titleMedium).copy(
                color = getTextColor(colorScheme = MaterialTheme.colorScheme),
                textDirection = TextDirection.ContentOrLtr
            )
            BasicTextField(
                value = textState,
                onValueChange = {
                    updateTextInViewModel(it)
                    if (it.selection.length > 0) {
                        // Selecting five characters gives a selection length of 5, which shows the
                        // popup. The outside flag is cleared so the check above does not hide the
                        // popup again.
                        menuIsVisible = true
                        setOutsideTouched(false)
                    } else {
                        // A collapsed caret has a selection length of 0, so tapping without
                        // selecting hides the popup.
                        menuIsVisible = false
                    }
                    selectedTextForAction = it.getSelectedText().text
                },
                textStyle = textStyleWithColor!!,
                modifier = textModifier
                    // Remember where the text was touched so the popup can be placed there; the event is not consumed
                    .pointerInteropFilter { motionEvent: MotionEvent ->
                        textHoldingOffset = Offset(motionEvent.x, motionEvent.y)
                        // Returning false leaves the event unconsumed, so the field still handles
                        // taps, long presses and handle drags.
                        false
                    },
                readOnly = readOnly
            )
            // Declared after the field inside the same Box, so the popup is drawn over the text.
            AnimatedVisibility(
                visible = menuIsVisible, enter = fadeIn(), exit = fadeOut()
            ) {
                // The popup's top edge sits 55 dp above the touch point. For example, if pxToDp
                // turns the touch y into 120, the popup is placed at y = 65 dp.
                Box(
                    modifier = Modifier.offset(
                        x = pxToDp(textHoldingOffset.x.toInt()).dp,
                        y = (pxToDp(textHoldingOffset.y.toInt()) - 55).dp
                    ), contentAlignment = Alignment.TopStart
                ) {
                    // Every action hides the popup. Copy and share also reset the caller's
                    // selection, while feedback leaves it in place.
                    TextOptionsMenu(onClickCopy = {
                        if (TranslateApplication.userPrefs.textCopyPrefs) {
                            // Copies the cached text rather than reading the field's current
                            // selection.
                            clipboardManager.setText(AnnotatedString(selectedTextForAction))
                            Toast.makeText(
                                currentContext,
                                copiedInfo,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            // When the copy preference is off, a dialog explains why. Its negative
                            // button opens the PrivacySecurity screen only if gotToSettings was
                            // supplied; with the null default it does nothing.
                            CustomAlertDialog(
                                context = currentContext,
                                msg = currentContext.getString(R.string.text_copy_alert_msg),
                                posButton = currentContext.getString(R.string.ok_capt),
                                negButton = currentContext.getString(R.string.go_to_settings),
                                onNegButtonClick = {
                                    gotToSettings?.invoke(TranslateAppScreen.PrivacySecurity)
                                }
                            )
                        }
                        menuIsVisible = false
                        resetSelectedTranslatedText()
                    }, onClickShare = {
                        menuIsVisible = false
                        resetSelectedTranslatedText()
                        val sendIntent = Intent().apply {
                            // selectedTextForAction is still filled here even though
                            // resetSelectedTranslatedText ran above, because it is this
                            // composable's own state. The chooser lets the user pick the target
                            // app.
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, selectedTextForAction)
                            type = "text/plain"
                        }
                        currentContext.startActivity(Intent.createChooser(sendIntent, null))

                    }, onClickFeedBack = {
                        menuIsVisible = false
                        sendFeedBackForTranslation()
                    })
                }
            }
        }
    }
}
