@file:JvmName("OutputHeaderKt")

package app.translate.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.translate.TranslationViewModel
import com.zoho.translate.nav.TranslateAppScreen

/**
 * The home screen's target text (TranslateInputContent), as Layer A's
 * TranslationTextFieldWithPopUpAndShimmer: the [title] (the target language, " - Edited" after an
 * edit) over three placeholder bars while [showLoader], else the translated [content]. Unless
 * [readOnly], the text can be edited: an edit becomes the view model's translated text and marks it
 * edited, as the edited-translation page does. [sendFeedBackForTranslation] and [goToSettings] are the
 * feedback and settings entries of Layer A's selection popup, which this plain field does not show.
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
        if (showLoader) {
            Row(
                modifier = textModifier.fillMaxWidth().padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                for (fraction in floatArrayOf(0.35f, 0.45f, 0.75f)) {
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
            var text by remember(content) { mutableStateOf(content) }
            val style = textStyle ?: LocalTextStyle.current
            val color = if (style.color.isSpecified) style.color else MaterialTheme.colorScheme.onSurface
            BasicTextField(
                value = text,
                onValueChange = {
                    text = it
                    viewModel.currentText = it
                    viewModel.languageChanged = true
                },
                modifier = Modifier
                    .padding(10.dp)
                    .then(textModifier)
                    .then(if (scrollableText) Modifier.verticalScroll(rememberScrollState()) else Modifier),
                readOnly = readOnly,
                textStyle = style.copy(color = color),
                cursorBrush = SolidColor(color),
            )
        }
    }
}
