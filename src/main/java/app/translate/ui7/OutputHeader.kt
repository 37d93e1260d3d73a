/*
 * Renders a title over either placeholder bars or an editable text field. The field's value state
 * is rebuilt whenever content changes. Typing writes straight into the view model, while a
 * non-empty selection alone opens an action menu. Every menu action collapses the selection, which
 * is what closes the menu. Copy checks the session's copy preference before using the clipboard.
 * Share hands the selection to a system chooser, and feedback is left to the caller.
 */
@file:JvmName("OutputHeaderKt")

package app.translate.ui7

import android.app.AlertDialog
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.translate.TranslationViewModel
import app.translate.ui.AppServices
import com.zoho.translate.R
import com.zoho.translate.nav.TranslateAppScreen

/**
 * The home screen's target text (TranslateInputContent), as Layer A's
 * TranslationTextFieldWithPopUpAndShimmer: the [title] (the target language, " - Edited" after an
 * edit) over three placeholder bars while [showLoader], else the translated [content]. Unless
 * [readOnly], the text can be edited: an edit becomes the view model's translated text and marks it
 * edited, as the edited-translation page does. Selecting text opens a menu, as Layer A's
 * TextWithPopupMenu: copy (only while the text-copy setting allows it; else an alert offers the privacy
 * settings through [goToSettings]), share, and feedback on the translation ([sendFeedBackForTranslation]).
 */
@Composable
fun header(
    modifier: Modifier,
    title: String,
    content: String,
    textModifier: Modifier,
    showLoader: Boolean,
    viewModel: TranslationViewModel,
    readOnly: Boolean,
    textStyle: TextStyle?,
    scrollableText: Boolean,
    sendFeedBackForTranslation: () -> Unit,
    goToSettings: ((TranslateAppScreen) -> Unit)?,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 10.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // While loading, the text field is not composed, so its remembered value is dropped and
        // later rebuilt from content.
        if (showLoader) {
            Row(
                modifier = textModifier.fillMaxWidth().padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The three fractions are drawn side by side in the Row.
                for (fraction in floatArrayOf(0.35f, 0.45f, 0.75f)) {
                    // fillMaxWidth fixes each bar's width and size supplies its 20 dp height. The
                    // padding before background leaves unpainted gaps between bars.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(fraction)
                            .size(20.dp)
                            .padding(horizontal = 10.dp)
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                    )
                }
            }
        } else {
            // Keyed on content, so a new translation resets the text and selection. Recompositions
            // with the same content keep the cursor and selection.
            var value by remember(content) { mutableStateOf(TextFieldValue(content)) }
            val style = textStyle ?: LocalTextStyle.current
            // A style with an unspecified colour falls back to onSurface. The same colour feeds
            // the cursor brush below.
            val color = if (style.color.isSpecified) style.color else MaterialTheme.colorScheme.onSurface
            val context = LocalContext.current
            val clipboard = LocalClipboardManager.current
            // Resolved here because stringResource is composable and cannot be called inside the
            // click lambda. The context and clipboard are likewise read during composition and
            // captured.
            val copied = stringResource(R.string.copied)
            // min and max make a backwards selection give the same substring. A collapsed
            // selection gives an empty string, which keeps the menu shut.
            val selected = value.text.substring(value.selection.min, value.selection.max)
            // Moves the cursor to the selection's end. For example, selection 3..8 becomes cursor
            // 8, selected turns empty, and the menu closes on the next composition.
            val closeMenu = { value = value.copy(selection = TextRange(value.selection.max)) }
            Box {
                // onValueChange reaches the view model only when the text differs. A
                // selection-only change just updates local state, which is what opens the menu.
                BasicTextField(
                    value = value,
                    onValueChange = {
                        if (it.text != value.text) {
                            // Written on every keystroke, not on focus loss.
                            viewModel.currentText = it.text
                            viewModel.languageChanged = true
                        }
                        value = it
                    },
                    modifier = Modifier
                        .padding(10.dp)
                        .then(textModifier)
                        .then(if (scrollableText) Modifier.verticalScroll(rememberScrollState()) else Modifier),
                    readOnly = readOnly,
                    textStyle = style.copy(color = color),
                    cursorBrush = SolidColor(color),
                )
                // Open or closed is derived from the selection; there is no separate flag.
                DropdownMenu(expanded = selected.isNotEmpty(), onDismissRequest = closeMenu) {
                    // closeMenu runs after either branch, so the selection collapses even when
                    // copying is refused.
                    DropdownMenuItem(text = { Text(stringResource(R.string.copy)) }, onClick = {
                        if (AppServices.session.textCopyPrefs) {
                            clipboard.setText(AnnotatedString(selected))
                            Toast.makeText(context, copied, Toast.LENGTH_SHORT).show()
                        } else {
                            // A platform dialog, not a Compose one. OK just closes it. Go to
                            // settings navigates to PrivacySecurity only when goToSettings is
                            // non-null.
                            AlertDialog.Builder(context)
                                .setMessage(R.string.text_copy_alert_msg)
                                .setPositiveButton(R.string.ok_capt, null)
                                .setNegativeButton(R.string.go_to_settings) { _, _ -> goToSettings?.invoke(TranslateAppScreen.PrivacySecurity) }
                                .show()
                        }
                        closeMenu()
                    })
                    // The menu closes first, but the lambda has already captured selected, so the
                    // shared text is the selection as it was.
                    DropdownMenuItem(text = { Text(stringResource(R.string.share)) }, onClick = {
                        closeMenu()
                        val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, selected).setType("text/plain")
                        context.startActivity(Intent.createChooser(send, null))
                    })
                    // The selected text is not passed on; the callback decides what feedback is
                    // about.
                    DropdownMenuItem(text = { Text(stringResource(R.string.feedback)) }, onClick = {
                        closeMenu()
                        sendFeedBackForTranslation()
                    })
                }
            }
        }
    }
}
