/*
 * Two composables draw a row with a source language picker, a swap button and a target language
 * picker, and can pin a close control at the right end. LanguageSelectionDropDown reads the
 * current selections and language lists from LanguageSelectionViewModel flows. It writes choices
 * back through that view model and also forwards them to optional callbacks.
 * CameraLanguageSelectionView does the same for camera text recognition: its source list holds
 * OcrLanguage entries, its target list holds Language entries, and OcrLanguageSelectionViewModel
 * turns the stored codes into those objects. All widths are fractions of the width measured by
 * BoxWithConstraints, so the row scales with its container.
 */
package com.zoho.translate.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.ui.elements.LanguageDropDown
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

/**
 * Pseudo source language used for automatic detection; the first composable matches it by
 * languageCode only, so any source whose code equals this one counts as detection.
 */
val DetectLanguage = Language(languageName = "Auto Detect", languageCode = "detect")

/**
 * Explicit sourceLanguage and targetLanguage names take priority over the view model's selections
 * for the text shown in each drop down; if neither is available, the drop down shows an empty
 * string.
 */
@Composable
fun LanguageSelectionDropDown(
    viewModel: LanguageSelectionViewModel = hiltViewModel(),
    chatViewModel: ChatViewModel = hiltViewModel(),
    targetLanguage: String? = null,
    sourceLanguage: String? = null,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    updateOnSelection: Boolean = true,
    textViewBgColor: Color = MaterialTheme.colorScheme.appBackground,
    closeTranslationBottomSheet: () -> Unit,
    onTargetLanguageChanged: ((Language?) -> Unit)? = null,
    onSourceLanguageChanged: ((Language?) -> Unit)? = null,
    onLanguagesSwapped: (() -> Unit)? = null,
    showCloseButton: Boolean = true
) {
    val context = LocalContext.current
    // All four flows start as null, so on first composition both drop downs get null lists and the
    // view model selections are absent until the flows emit.
    val target = viewModel.target.collectAsState(initial = null)
    val source = viewModel.source.collectAsState(initial = null)
    val srcLanguages = viewModel.srcLanguageListAsFlow.collectAsState(initial = null).value
    val targetLanguages = viewModel.targetLanguageListAsFlow.collectAsState(initial = null).value
    // This is false while the source is still null. It is recomputed on every recomposition, so
    // the swap icon's tint follows the latest source.
    val isDetectLanguageSelected = source.value?.languageCode == DetectLanguage.languageCode
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimens.commonDimensions.dp10),
    ) {
        // maxWidth is in dp and width.value is its float. With 400dp and the close button shown,
        // each drop down gets 160dp and the swap button 40dp. That leaves 40dp for the close
        // button, which sits over the box rather than inside the row.
        val width = maxWidth
        val height = maxHeight
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In onLanguageSelected the unbraced if covers only the view model call. With
            // updateOnSelection false, the selection is still passed to onSourceLanguageChanged
            // but is not stored in the view model.
            LanguageDropDown(
                modifier = Modifier
                    .width(
                        Dp(
                            if (showCloseButton) {
                                0.4f * width.value
                            } else {
                                0.45f * width.value
                            }
                        )
                    )
                    .padding(MaterialTheme.dimens.commonDimensions.dp10)
                    .background(
                        textViewBgColor,
                        shape = RoundedCornerShape(10f)
                    ),
                initialLanguage = sourceLanguage ?: source.value?.languageName ?: "",
                languages = srcLanguages,
                isEnabled = isEnabled,
                textColor = textColor,
                onLanguageSelected = {
                    if(updateOnSelection)
                    viewModel.onSourceLanguageChanged(it)
                    onSourceLanguageChanged?.invoke(it)
                },
                onOcrLanguageSelected = { },
                icon = {}
            )
            // The whole swap is delegated to the view model, using the source and target values
            // read at click time. Selecting detection only greys the icon; the button itself stays
            // enabled whenever isEnabled is true.
            IconButton(
                modifier = Modifier.width(Dp(0.1f * width.value)).align(Alignment.CenterVertically),
                enabled = isEnabled,
                onClick = {viewModel.onSwapLanguages(isDetectLanguageSelected,onLanguagesSwapped,target.value,source.value,viewModel)},
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_swap),
                        contentDescription = null,
                        tint = if (isDetectLanguageSelected) Color.Gray else textColor
                    )
                }
            )
            // Mirrors the source drop down but reads and writes the target side, with the same
            // rule that updateOnSelection gates only the view model update.
            LanguageDropDown(
                modifier = Modifier
                    .width(
                        Dp(
                            if (showCloseButton) {
                                0.4f * width.value
                            } else {
                                0.45f * width.value
                            }
                        )
                    )
                    .padding(MaterialTheme.dimens.commonDimensions.dp10)
                    .background(
                        textViewBgColor,
                        shape = RoundedCornerShape(10f)
                    ),
                initialLanguage = targetLanguage ?: target.value?.languageName ?: "",
                languages = targetLanguages,
                isEnabled = isEnabled,
                textColor = textColor,
                onLanguageSelected = {
                    if (updateOnSelection)
                    viewModel.onTargetLanguageChanged(it)
                    onTargetLanguageChanged?.invoke(it)
                },
                onOcrLanguageSelected = { },
                icon = {}
            )
        }
        // The close button is placed at CenterEnd of the BoxWithConstraints, not in the Row. It
        // fills the last tenth of the width left by the 0.4 + 0.1 + 0.4 layout. This button comes
        // from the material library rather than material3 and has no enabled flag, so it stays
        // clickable even when isEnabled is false.
        if (showCloseButton) {
            androidx.compose.material.IconButton(
                modifier = Modifier
                    .width(Dp(0.1f * width.value)).align(Alignment.CenterEnd),
                onClick = { closeTranslationBottomSheet() },
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "",
                        tint = textColor
                    )
                }
            )
        }
    }
}

/**
 * Camera variant. Source choices go to onSourceLanguageChanged as OcrLanguage values, target
 * choices go to onTargetLanguageChanged as Language values, and nothing is reported to the caller
 * except closing.
 */
@Composable
fun CameraLanguageSelectionView(
    viewModel: OcrLanguageSelectionViewModel = hiltViewModel(),
    targetLanguage: Language? = null,
    sourceLanguage: OcrLanguage? = null,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    textViewBgColor: Color = MaterialTheme.colorScheme.appBackground,
    closeTranslationBottomSheet: () -> Unit,
    showLanguageSelectionView: Boolean = true,
    showCloseButton: Boolean = true,
    isButton: Boolean = true
) {
    val context = LocalContext.current
    // Lists start as empty ArrayLists and codes as empty strings until the view model flows emit.
    val ocrSrcLanguages by viewModel.languages.collectAsState(initial = arrayListOf())
    val ocrTargetLanguages by viewModel.translatingLanguages.collectAsState(initial = arrayListOf())
    val ocrSourceLanguageCode by viewModel.ocrSourceLangCode.collectAsState(initial = "")
    val ocrTargetLanguageCode by viewModel.ocrTargetLangCode.collectAsState(initial = "")
    // These lookups run on every recomposition with the latest collected codes.
    val ocrSourceLanguage = viewModel.getOcrLanguage(ocrSourceLanguageCode)
    val ocrTargetLanguage = viewModel.getLanguage(ocrTargetLanguageCode)
    // A language passed in by the caller overrides the one resolved from the view model's stored
    // code.
    val sourceLang = sourceLanguage ?: ocrSourceLanguage
    val targetLang = targetLanguage ?: ocrTargetLanguage
    // Share of the available width given to each language drop down
    val firstDropDownWidthRatio = remember {
        mutableStateOf(
            if (showCloseButton) {
                if (isButton) 0.40f else 0.36f
            } else {
                if (isButton) 0.45f else 0.40f
            }
        )
    }
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimens.commonDimensions.dp10),
    ) {
        val width = maxWidth
        val height = maxHeight
        // When hidden, only the close control, if enabled, is drawn inside the box.
        if (showLanguageSelectionView) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The source drop down gets the OCR list through ocrLanguages, so only
                // onOcrLanguageSelected does anything. The target drop down below uses languages
                // and onLanguageSelected instead.
                LanguageDropDown(
                    modifier = Modifier.width(Dp(firstDropDownWidthRatio.value * width.value))
                        .padding(MaterialTheme.dimens.commonDimensions.dp10)
                        .background(textViewBgColor, shape = RoundedCornerShape(10f)),
                    initialLanguage = sourceLang?.languageName.toString(),
                    ocrLanguages = ocrSrcLanguages,
                    isEnabled = isEnabled,
                    textColor = textColor,
                    onLanguageSelected = { },
                    onOcrLanguageSelected = { viewModel.onSourceLanguageChanged(it) },
                    icon = {}
                )
                // The swap passes the context, the resolved source and target, and both lists to
                // the view model. Unlike the first composable, the tint is never greyed here.
                IconButton(
                    modifier = Modifier.width(Dp(0.1f * width.value))
                        .align(Alignment.CenterVertically),
                    enabled = isEnabled,
                    onClick = {viewModel.onSwapLanguages(context,sourceLang,targetLang, ocrSrcLanguages, ocrTargetLanguages, viewModel)},
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_swap),
                            contentDescription = null,
                            tint = textColor
                        )
                    }
                )
                // Uses the same width ratio as the source drop down, so both pickers are always
                // the same width.
                LanguageDropDown(
                    modifier = Modifier.width(Dp(firstDropDownWidthRatio.value * width.value))
                        .padding(MaterialTheme.dimens.commonDimensions.dp10)
                        .background(textViewBgColor, shape = RoundedCornerShape(10f)),
                    initialLanguage = targetLang?.languageName.toString(),
                    languages = ocrTargetLanguages,
                    isEnabled = isEnabled,
                    textColor = textColor,
                    onLanguageSelected = { viewModel.onTargetLanguageChanged(it) },
                    onOcrLanguageSelected = { },
                    icon = {}
                )
            }
        }
        if (showCloseButton) {
            // isButton picks a round close icon or a Done text; both call
            // closeTranslationBottomSheet.
            if (isButton) {
                // Both modifiers are built from BoxScope, which supplies align; CenterEnd places
                // the control at the right edge, over the row.
                val layoutModifier = Modifier
                    .width(Dp(0.1f * width.value))
                    .align(Alignment.CenterEnd)
                // clickable comes after padding, so only the area inside the padding reacts to
                // taps, while the circular background covers the whole width.
                Icon(
                    modifier = layoutModifier
                        .background(textViewBgColor, shape = CircleShape)
                        .padding(MaterialTheme.dimens.commonDimensions.dp10)
                        .clickable(onClick = { closeTranslationBottomSheet() }),
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    tint = textColor
                )
            } else {
                // Here clickable comes before padding, so the padded area also reacts to taps.
                Text(
                    text = stringResource(id = R.string.done),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = { closeTranslationBottomSheet() })
                        .padding(MaterialTheme.dimens.commonDimensions.dp10),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

    }
}
