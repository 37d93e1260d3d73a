/*
 * Provides two Compose text fields and a font-size helper for them. Neither field owns its text:
 * it shows the caller's TextFieldValue and reports edits through onTextChanged, so the shown value
 * changes only when the caller passes a new one back. ImageTranslationTextField filters edits by
 * maxLength, shows a hint while empty, and forwards long presses and focus changes.
 * ResizableTextField sits in BoxWithConstraints so that calculateShrunkFontSize can read maxWidth.
 * That helper re-measures the text's unwrapped width at smaller sizes until it fits. Both fields
 * provide CustomTextToolbar built with an empty block as LocalTextToolbar.
 */
package com.zoho.translate.ui.elements

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.CustomTextToolbar
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * An edit is forwarded only if its text has at most maxLength characters. A paste reaching 501
 * characters with the default 500 is dropped whole, not truncated, and the field keeps the
 * previous textValue. Only the capitalization of keyboardOptions is used; keyboard type and IME
 * action come from their own parameters.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ImageTranslationTextField(
    modifier: Modifier = Modifier,
    textValue: TextFieldValue,
    hintText: String = "",
    textStyle: TextStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground),
    hintTextStyle: TextStyle = MaterialTheme.typography.body1.copy(color = Color.Gray, fontSize = 16.sp),
    focusManager: FocusRequester = FocusRequester(),
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    maxLength: Int = 500,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onFocusChanged: (FocusState) -> Unit = {},
    onTextChanged: (TextFieldValue) -> Unit = {},
    onLongPress: (Offset) -> Unit = {},
) {
    // The cursor uses the theme's onBackground color.
    val cursorColor = MaterialTheme.colors.onBackground
    // Selection highlight is the same color at 20% alpha.
    val textSelectedColor = MaterialTheme.colors.onBackground.copy(alpha = 0.2f)
    TextSelectionColors(cursorColor, textSelectedColor)


    // Remembered without a key, so it starts from the textStyle of the first composition and later
    // textStyle arguments do not reset it.
    var resizedTextStyle by remember {
        mutableStateOf(textStyle)
    }

    // Set only to true in this code, once a layout has no visual overflow.
    var shouldDraw by remember { mutableStateOf(false) }

    // Read here in composable scope because the onTextLayout callback cannot read MaterialTheme
    // itself.
    val defaultFontSize = MaterialTheme.typography.body1.fontSize
    CompositionLocalProvider(
        LocalTextToolbar provides CustomTextToolbar {}
    ) {
        // pointerInput is keyed on Unit, so the tap detector is started once and kept for the
        // field's lifetime.
        BasicTextField(
            value = textValue,
            onValueChange = {
                if (it.text.length <= maxLength) onTextChanged(it)
            },
            modifier = modifier
                .pointerInput(Unit) { detectTapGestures(onLongPress = { onLongPress(it) }) }
                .focusRequester(focusManager)
                .onFocusChanged {
                    onFocusChanged(it)
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(
                capitalization = keyboardOptions.capitalization,
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            onTextLayout = { result ->
                // Shrink the resized style by 5% each time the text overflows
                if (result.hasVisualOverflow) {
                    // TextUnit arithmetic on an unspecified size throws, so the style is first
                    // seeded with the theme's body1 size.
                    if (textStyle.fontSize.isUnspecified) {
                        resizedTextStyle =
                            resizedTextStyle.copy(fontSize = defaultFontSize)
                    }
                    // Each overflowing layout multiplies the size by 0.95, so 16sp becomes 15.2sp.
                    resizedTextStyle =
                        resizedTextStyle.copy(fontSize = resizedTextStyle.fontSize * 0.95)
                } else {
                    // A layout that fits sets the flag; an overflowing one leaves it unchanged.
                    shouldDraw = true
                }
            },
            decorationBox = { innerTextField ->
                if (textValue.text.isEmpty()) Text(hintText, style = hintTextStyle)
                innerTextField()
            },
        )
    }
}

/**
 * Forwards edits and focus changes like ImageTranslationTextField, but with no length limit, hint
 * or line settings. The font size is recomputed from the current text on every composition and
 * replaces any size in textStyle.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ResizableTextField(
    modifier: Modifier = Modifier,
    textValue: TextFieldValue,
    textStyle: TextStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground),
    focusManager: FocusRequester = FocusRequester(),
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    keyboardType: KeyboardType = KeyboardType.Text,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onFocusChanged: (FocusState) -> Unit = {},
    onTextChanged: (TextFieldValue) -> Unit = {},
    onLongPress: (Offset) -> Unit = {},
) {
    // Supplies the maxWidth that calculateShrunkFontSize reads through its receiver.
    BoxWithConstraints {
        CompositionLocalProvider(
            LocalTextToolbar provides CustomTextToolbar {}
        ) {
            BasicTextField(
                value = textValue,
                onValueChange = {
                    onTextChanged(it)
                },
                modifier = modifier
                    .focusRequester(focusManager)
                    .onFocusChanged {
                        onFocusChanged(it)
                    },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle.copy(fontSize = calculateShrunkFontSize(textValue.text)),
                keyboardOptions = KeyboardOptions(
                    capitalization = keyboardOptions.capitalization,
                    keyboardType = keyboardType,
                    imeAction = imeAction
                ),
                keyboardActions = keyboardActions,
            )
        }
    }
}

/**
 * Starts at the theme's body2 size and shrinks by 1% steps while the unwrapped width exceeds
 * maxWidth in pixels. For example, 300px of text against 280px needs seven steps (0.99^7 ≈ 0.932),
 * taking 14sp to about 13.04sp. Empty text and unbounded width (Infinity px) return body2
 * unchanged.
 */
@Composable
fun BoxWithConstraintsScope.calculateShrunkFontSize(text: String): TextUnit {
    var shrunkFontSize = MaterialTheme.typography.body2.fontSize

    // Composable so that it can read LocalDensity and LocalContext. It captures shrunkFontSize as
    // a variable, so each call measures at the current size.
    val calculateIntrinsics = @Composable {
        ParagraphIntrinsics(
            text = text,
            style =
                TextStyle(
                    fontSize = shrunkFontSize,
                    lineBreak =
                        LineBreak.Simple.copy(
                            strategy = LineBreak.Strategy.Balanced,
                        ),
                ),
            density = LocalDensity.current,
            fontFamilyResolver = createFontFamilyResolver(LocalContext.current),
        )
    }

    // First measurement at the starting body2 size.
    var intrinsics = calculateIntrinsics()
    val density = LocalDensity.current

    // Shrink the font by 1% until the text fits the available width
    while (intrinsics.maxIntrinsicWidth > with(density) { maxWidth.toPx() }) {
        shrunkFontSize *= 0.99f
        // Re-measures at the reduced size before the loop test runs again.
        intrinsics = calculateIntrinsics()
    }
    return shrunkFontSize
}
