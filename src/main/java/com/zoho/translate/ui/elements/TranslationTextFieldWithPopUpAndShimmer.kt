/*
 * Shows a titled block that holds either a three-bar shimmer placeholder while a translation loads
 * or the translated text inside TextWithPopupMenu once it is ready. The two overloads differ by
 * view model: the TranslatedViewModel one collects translatedTextField as state, while the
 * TranslationViewModel one passes translatedTextField straight through. Both pass the view model's
 * reset, update and outside-touch handlers to the popup text. In both, the feedback action clears
 * the selected translated text before it runs the caller's callback.
 */
package com.zoho.translate.ui.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.languageTextColor
import com.zoho.translate.ui.theme.typography
import com.zoho.translate.viewmodels.TranslatedViewModel
import com.zoho.translate.viewmodels.TranslationViewModel

/**
 * Variant for TranslatedViewModel: its title is gray and padded on all sides, and its loader row
 * ignores textModifier, which is applied only to the loaded text.
 */
@Composable
fun TranslationTextFieldWithPopUpAndShimmer(
    modifier: Modifier,
    title: String,
    content: String,
    textModifier: Modifier = Modifier,
    showLoader: Boolean = true,
    viewModel: TranslatedViewModel,
    readOnly: Boolean = true,
    textStyle: TextStyle? = typography.titleMedium,
    scrollableText: Boolean = true,
    showFeedbackForTranslation: () -> Unit,
    goToSettings: ((TranslateAppScreen) -> Unit)? = null
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(MaterialTheme.dimens.commonDimensions.dp10),
            style = TextStyle(color = Color.Gray)
        )
        // showLoader defaults to true, so callers must pass false to get the text and popup
        // instead of the shimmer.
        if (showLoader) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxWidth fixes the bar's width, so size only sets its height to dp20.
                // Padding then insets the shimmer so neighbouring bars show gaps. In a Row each
                // fraction applies to the width still free. On 400px: 0.35 gives 140, 0.45 of 260
                // gives 117, and 0.75 of 143 gives about 107.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .size(MaterialTheme.dimens.commonDimensions.dp20)
                        .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                        .shimmerBackground()
                )


                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.45f)
                        .size(MaterialTheme.dimens.commonDimensions.dp20)
                        .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                        .shimmerBackground()
                )


                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.75f)
                        .size(MaterialTheme.dimens.commonDimensions.dp20)
                        .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                        .shimmerBackground()
                )

            }
        } else {
            // Arguments are positional, so their order must match TextWithPopupMenu's parameters.
            // collectAsState makes the text and the outside-touch flag recompose this block when
            // the view model emits.
            TextWithPopupMenu(
                Modifier.padding(MaterialTheme.dimens.commonDimensions.dp10),
                textModifier,
                readOnly,
                viewModel.translatedTextField.collectAsState().value,
                viewModel.isOutsideTouched.collectAsState().value,
                viewModel::resetSelectedTranslatedText,
                viewModel::updateTranslatedTextField,
                {
                    // Clearing the selection first keeps a highlighted span from staying selected
                    // while the feedback flow is shown.
                    viewModel.resetSelectedTranslatedText()
                    showFeedbackForTranslation()
                },
                textStyle,
                viewModel::setOutsideTouched,
                goToSettings
            )
        }
    }
}

/**
 * Variant for TranslationViewModel. It shares the loader layout, but its title uses the theme's
 * languageTextColor with only horizontal padding.
 */
@Composable
fun TranslationTextFieldWithPopUpAndShimmer(
    modifier: Modifier,
    title: String,
    content: String,
    textModifier: Modifier = Modifier,
    showLoader: Boolean = true,
    viewModel: TranslationViewModel,
    readOnly: Boolean = true,
    textStyle: TextStyle? = typography.titleMedium,
    scrollableText: Boolean = true,
    sendFeedBackForTranslation: () -> Unit,
    goToSettings: ((TranslateAppScreen) -> Unit)? = null
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
            style = TextStyle(color = MaterialTheme.colorScheme.languageTextColor)
        )
        if (showLoader) {
            // Unlike the other overload, the loader row is built on textModifier, so the
            // placeholder takes the same caller sizing as the loaded text.
            Row(
                modifier = textModifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.dimens.commonDimensions.dp10),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .size(MaterialTheme.dimens.commonDimensions.dp20)
                        .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                        .shimmerBackground()
                )


                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.45f)
                        .size(MaterialTheme.dimens.commonDimensions.dp20)
                        .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                        .shimmerBackground()
                )


                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.75f)
                        .size(MaterialTheme.dimens.commonDimensions.dp20)
                        .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                        .shimmerBackground()
                )

            }
        } else {
            // translatedTextField is passed as the view model exposes it, without collectAsState.
            // Only isOutsideTouched is collected here.
            TextWithPopupMenu(
                Modifier.padding(MaterialTheme.dimens.commonDimensions.dp10),
                textModifier,
                readOnly,
                viewModel.translatedTextField,
                viewModel.isOutsideTouched.collectAsState().value,
                viewModel::resetSelectedTranslatedText,
                viewModel::updateTranslatedTextField,
                {
                    // Resets the selection before handing off to the caller's feedback callback,
                    // matching the other overload.
                    viewModel.resetSelectedTranslatedText()
                    sendFeedBackForTranslation()
                },
                textStyle,
                viewModel::setOutsideTouched,
                goToSettings
            )
        }
    }
}
