/*
 * Draws a camera overlay bar with a flash toggle, source and target language anchors joined by a
 * swap button, and a close control. The first composable places these directly inside a
 * BoxWithConstraints and sizes them as fractions of maxWidth. The two
 * CameraLanguageDisplayComponent2 overloads give a ConstraintLayout a computed height and pass its
 * contents to constraintLayoutContent. All three resolve languages the same way: explicit
 * parameters win, and otherwise the OcrLanguageSelectionViewModel looks them up from its collected
 * source and target codes. The overloads differ only in flash handling: one asks CameraX for the
 * new state, while the other flips local state and reports it through toggleFlash.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import com.zoho.translate.R
import com.zoho.translate.camera.CameraX
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.ui.composables.v2.pxToDp
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel
import unnamed.rememberWindowInfo
import unnamed.WindowInfo

/**
 * Flash icon, language row and close control overlap in one box and are placed with align. Example
 * for a 400dp-wide phone box: flash and close icons are 40dp, each anchor is 150dp and the swap
 * button is 20dp, so 0.375 + 0.05 + 0.375 fills the row's 0.8 × 400 = 320dp. changeLanguage
 * receives true from the source anchor and false from the target anchor.
 */
@Composable
fun CameraLanguageDisplayComponent(
    modifier: Modifier = Modifier,
    camerax: CameraX,
    targetLanguage: Language? = null,
    sourceLanguage: OcrLanguage? = null,
    textColor: Color = Color.Black,
    textViewBgColor: Color = MaterialTheme.colorScheme.appBackground,
    isEnabled: Boolean = true,
    showLanguageSelectionView: Boolean = true,
    showCloseButton: Boolean = true,
    isButton: Boolean = true,
    changeLanguage: (Boolean) -> Unit,
    closeTranslationBottomSheet: () -> Unit,
    viewModel: OcrLanguageSelectionViewModel = hiltViewModel(),
) {
    // These strings are resolved here because stringResource needs composition; the click lambdas
    // below only concatenate the captured strings into toast messages.
    val weDontSupport = stringResource(R.string.we_dont_support)
    val forTranslation = stringResource(R.string.for_translation)
    val forOcr = stringResource(R.string.for_ocr)
    val context = LocalContext.current
    val screenWidthRatio by remember {
        mutableFloatStateOf(
            if (showCloseButton && !isButton) 0.36f
            else if (showCloseButton) 0.4f
            else if (isButton) 0.45f
            else 0.4f
        )
    }
    // Medium and Expanded width classes count as tablets, which take a fixed theme button size
    // instead of a fraction of the width.
    val windowInfo = rememberWindowInfo()
    val isTablet =
        (windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded || windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium)

    // The swap searches languages for the new source and translatingLanguages for the new target.
    // Both start empty, so a swap tapped before either list emits takes a toast branch instead of
    // swapping.
    val languages by viewModel.languages.collectAsStateWithLifecycle(emptyList())
    val targetLanguagesList by viewModel.translatingLanguages.collectAsStateWithLifecycle(emptyList(),)

    val ocrSourceLangCode by viewModel.ocrSourceLangCode.collectAsState("")
    val ocrTargetLangCode by viewModel.ocrTargetLangCode.collectAsState("")
    // Explicit parameters override the stored codes; each emission of either code flow recomposes
    // with a fresh lookup.
    val displayLanguage = sourceLanguage ?: viewModel.getOcrLanguage(ocrSourceLangCode)
    val targetApiLanguage = targetLanguage ?: viewModel.getLanguage(ocrTargetLangCode)
    // Flash state exists only in this composable and starts false. It is never read back from the
    // camera, so re-entering composition shows the flash_on icon again.
    var isFlashOn by remember {
        mutableStateOf(
            false
        )
    }
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimens.commonDimensions.dp5)) {
        // Runs on every composition with the current maxHeight. The anchor heights below read
        // viewModel.viewHeight, not maxHeight: a viewHeight of 600dp gives (600 − 52) × 0.1 =
        // 54.8dp.
        viewModel.updateViewHeight(maxHeight)
        // On a phone the icon is 10% of the available width, for example 36dp for 360dp. The 8dp
        // padding applied afterwards shrinks the drawn image by 16dp.
        val buttonSize = if (isTablet) MaterialTheme.dimens.cameraViewDimens.buttonSize else maxWidth * 0.1f
        // flash_off is drawn while isFlashOn is true, and flash_on while it is false.
        Icon(
            painter = painterResource(if (isFlashOn) R.drawable.flash_off else R.drawable.flash_on),
            contentDescription = "",
            modifier = Modifier
                .size(buttonSize)
                .align(Alignment.CenterStart)
                .background(textViewBgColor, CircleShape)
                .padding(8.dp)
                .clickable {
                    // CameraX receives the current state, and the icon changes only when the
                    // callback delivers a value, which becomes the new isFlashOn.
                    camerax.toggleFlash(isFlashOn){
                        isFlashOn = it
                    }
                },
            tint = textColor,
        )

        // When this is false, only the flash and close controls are drawn, but the languages are
        // still resolved above.
        if (showLanguageSelectionView) {
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(maxWidth * 0.8f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // If both languages are null, the name falls back to an empty string.
                val sourceLanguageName =
                    sourceLanguage?.languageName ?: displayLanguage?.languageName.orEmpty()
                LanguageAnchorView(
                    width = maxWidth * 0.375f,
                    height = (viewModel.viewHeight - 52.dp) * 0.1f,
                    text = sourceLanguageName,
                    textViewBgColor = textViewBgColor,
                    textColor = textColor,
                    shape = RoundedCornerShape(MaterialTheme.dimens.commonDimensions.dp8),
                    enabled = isEnabled,
                    onClick = {
                        changeLanguage.invoke(true)
                    }
                )
                // A swap needs two checks, and the first failure picks the toast. An unsupported
                // translation target is reported even if the target is also unsupported for OCR.
                IconButton(
                    onClick = {
                        // Swapping needs the source to be a translation target and the target to be an OCR source
                        val newTarget = targetLanguagesList.find { it.languageCode == displayLanguage?.languageCode }
                        val newSource = languages.find { it.languageCode == targetApiLanguage?.languageCode }
                        if (newTarget == null) {
                            Toast.makeText(context, "$weDontSupport ${displayLanguage?.languageName} $forTranslation", Toast.LENGTH_SHORT).show()
                        } else if (newSource == null) {
                            Toast.makeText(context, "$weDontSupport ${targetApiLanguage?.languageName} $forOcr", Toast.LENGTH_SHORT).show()
                        } else {
                            // Receives the list entries matched by code, not the displayed
                            // objects, so the swap uses the view-model's own instances.
                            viewModel.swapLanguages(newSource, newTarget)
                        }
                    },
                    modifier = Modifier
                        .size(maxWidth * 0.05f)
                        .align(Alignment.CenterVertically),
                    enabled = isEnabled
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_swap),
                        contentDescription = "",
                        tint = textColor
                    )
                }

                // The targetLanguage parameter wins, then the looked-up language; with neither,
                // the name is empty.
                val targetLanguageName =
                    targetLanguage?.languageName ?: targetApiLanguage?.languageName.orEmpty()
                LanguageAnchorView(
                    width = maxWidth * 0.375f,
                    height = (viewModel.viewHeight - 52.dp) * 0.1f,
                    text = targetLanguageName,
                    textViewBgColor = textViewBgColor,
                    textColor = textColor,
                    shape = RoundedCornerShape(MaterialTheme.dimens.commonDimensions.dp8),
                    enabled = isEnabled,
                    onClick = {
                        changeLanguage.invoke(false)
                    }
                )
            }
        }
        // With isButton, a round close icon the same size as the flash icon is drawn. Otherwise
        // the control is a "done" text in the primary colour. Both invoke
        // closeTranslationBottomSheet.
        if (showCloseButton) {
            if (isButton){
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .size(buttonSize)
                        .align(Alignment.CenterEnd)
                        .background(textViewBgColor, CircleShape)
                        .padding(8.dp)
                        .clickable {
                            closeTranslationBottomSheet.invoke()
                        },
                    tint = textColor
                )
            } else {
                Text(
                    text = stringResource(R.string.done),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            closeTranslationBottomSheet.invoke()
                        }
                        .padding(MaterialTheme.dimens.commonDimensions.dp10),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

}

/**
 * Uses the same language resolution and CameraX flash behaviour as CameraLanguageDisplayComponent.
 * The difference is that the bar is a ConstraintLayout of computed height filled by
 * constraintLayoutContent. Leaving lDCSize at IntSize.Zero means no measured size was supplied.
 */
@Composable
fun CameraLanguageDisplayComponent2(
    modifier: Modifier = Modifier,
    camerax: CameraX,
    targetLanguage: Language? = null,
    sourceLanguage: OcrLanguage? = null,
    textColor: Color = Color.Black,
    textViewBgColor: Color = MaterialTheme.colorScheme.appBackground,
    isEnabled: Boolean = true,
    showLanguageSelectionView: Boolean = true,
    showCloseButton: Boolean = true,
    isButton: Boolean = true,
    changeLanguage: (Boolean) -> Unit,
    lDCSize : IntSize = IntSize.Zero,
    closeTranslationBottomSheet: () -> Unit,
    viewModel: OcrLanguageSelectionViewModel = hiltViewModel(),
) {
    val weDontSupport = stringResource(R.string.we_dont_support)
    val forTranslation = stringResource(R.string.for_translation)
    val forOcr = stringResource(R.string.for_ocr)
    val context = LocalContext.current
    // density is forwarded together with lDCSize to constraintLayoutContent.
    val density = LocalDensity.current
    val languages by viewModel.languages.collectAsStateWithLifecycle(emptyList())
    val translatingLanguages by viewModel.translatingLanguages.collectAsStateWithLifecycle(emptyList())
    val ocrSourceLangCode by viewModel.ocrSourceLangCode.collectAsState("")
    val ocrTargetLangCode by viewModel.ocrTargetLangCode.collectAsState("")
    val windowInfo = rememberWindowInfo()
    // Without a measured size, the height is derived from the available box height
    val isDefaultLCDSize = lDCSize == IntSize.Zero
    val isTablet =
        (windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded || windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium)
    val displayLanguage = sourceLanguage ?: viewModel.getOcrLanguage(ocrSourceLangCode)
    val targetApiLanguage = targetLanguage ?: viewModel.getLanguage(ocrTargetLangCode)
    var isFlashOn by remember {
        mutableStateOf(
            false
        )
    }
    // The same theme value pads the outer box and is also forwarded as padding to
    // constraintLayoutContent.
    val languageComponentPadding = MaterialTheme.dimens.cameraViewDimens.languageComponentPadding
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimens.cameraViewDimens.languageComponentPadding)) {
        // This composable writes viewHeight only when lDCSize is zero. Example: a viewHeight of
        // 800dp gives (800 − 104) × 0.1 = 69.6dp. With a measured size, lDCSize.height passes
        // through pxToDp instead. Inside that height, the layout also takes the theme's dp10
        // vertical padding.
        if(isDefaultLCDSize) viewModel.updateViewHeight(maxHeight)
        val languageComponentHeight = if(isDefaultLCDSize) (viewModel.viewHeight - 104.dp) * 0.1f
        else lDCSize.height.pxToDp()
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .height(languageComponentHeight)
            .padding(vertical = MaterialTheme.dimens.commonDimensions.dp10)){
            // Everything needed to draw and to run the swap checks is handed over: both lists, the
            // resolved source and target, the toast strings and the context. The raw
            // sourceLanguage and targetLanguage parameters are passed alongside the resolved ones.
            constraintLayoutContent(
                targetWidth = maxWidth,
                textViewBgColor = textViewBgColor,
                textColor = textColor,
                showLanguageSelectionView = showLanguageSelectionView,
                padding = languageComponentPadding,
                showCloseButton = showCloseButton,
                isButton = isButton,
                isTablet = isTablet,
                closeTranslationBottomSheet = closeTranslationBottomSheet,
                isFlashOn = isFlashOn,
                onFlashClick = {
                    camerax.toggleFlash(isFlashOn) {
                        isFlashOn = it
                    }
                },
                density = density,
                lDCSize = lDCSize,
                context = context,
                weDontSupport = weDontSupport,
                source = displayLanguage,
                forTranslation = forTranslation,
                target = targetApiLanguage,
                forOcr = forOcr,
                targetLanguageList = translatingLanguages,
                sourceLanguageList = languages,
                model = viewModel,
                sourceLanguage = sourceLanguage,
                isEnabled = isEnabled,
                changeLanguage = changeLanguage,
                targetLanguage = targetLanguage
            )
        }

    }
}

/**
 * Identical to the CameraX overload except for flash handling: the caller supplies toggleFlash and
 * owns whatever reaches the camera.
 */
@Composable
fun CameraLanguageDisplayComponent2(
    modifier: Modifier = Modifier,
    targetLanguage: Language? = null,
    sourceLanguage: OcrLanguage? = null,
    textColor: Color = Color.Black,
    textViewBgColor: Color = MaterialTheme.colorScheme.appBackground,
    isEnabled: Boolean = true,
    showLanguageSelectionView: Boolean = true,
    showCloseButton: Boolean = true,
    isButton: Boolean = true,
    changeLanguage: (Boolean) -> Unit,
    lDCSize : IntSize = IntSize.Zero,
    closeTranslationBottomSheet: () -> Unit,
    toggleFlash: (Boolean) -> Unit,
    viewModel: OcrLanguageSelectionViewModel = hiltViewModel(),
) {
    val weDontSupport = stringResource(R.string.we_dont_support)
    val forTranslation = stringResource(R.string.for_translation)
    val forOcr = stringResource(R.string.for_ocr)
    val context = LocalContext.current
    val density = LocalDensity.current
    val languages by viewModel.languages.collectAsStateWithLifecycle(emptyList())
    val translatingLanguages by viewModel.translatingLanguages.collectAsStateWithLifecycle(emptyList())
    val ocrSourceLangCode by viewModel.ocrSourceLangCode.collectAsState("")
    val ocrTargetLangCode by viewModel.ocrTargetLangCode.collectAsState("")
    val windowInfo = rememberWindowInfo()
    // Without a measured size, the height is derived from the available box height
    val isDefaultLCDSize = lDCSize == IntSize.Zero
    val isTablet =
        (windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded || windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium)
    val displayLanguage = sourceLanguage ?: viewModel.getOcrLanguage(ocrSourceLangCode)
    val targetApiLanguage = targetLanguage ?: viewModel.getLanguage(ocrTargetLangCode)
    var isFlashOn by remember {
        mutableStateOf(
            false
        )
    }
    val languageComponentPadding = MaterialTheme.dimens.cameraViewDimens.languageComponentPadding
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimens.cameraViewDimens.languageComponentPadding)) {
        if(isDefaultLCDSize) viewModel.updateViewHeight(maxHeight)
        val languageComponentHeight = if(isDefaultLCDSize) (viewModel.viewHeight - 104.dp) * 0.1f
        else lDCSize.height.pxToDp()
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .height(languageComponentHeight)
            .padding(vertical = MaterialTheme.dimens.commonDimensions.dp10)){
            constraintLayoutContent(
                targetWidth = maxWidth,
                textViewBgColor =  textViewBgColor,
                textColor = textColor,
                showLanguageSelectionView = showLanguageSelectionView,
                padding = languageComponentPadding,
                showCloseButton = showCloseButton,
                isButton = isButton,
                isTablet = isTablet,
                closeTranslationBottomSheet = closeTranslationBottomSheet,
                isFlashOn = isFlashOn,
                onFlashClick = {
                    isFlashOn = !isFlashOn
                    toggleFlash(isFlashOn)
                },
                density = density,
                lDCSize = lDCSize,
                context = context,
                weDontSupport = weDontSupport,
                source = displayLanguage,
                forTranslation = forTranslation,
                target = targetApiLanguage,
                forOcr = forOcr,
                targetLanguageList = translatingLanguages,
                sourceLanguageList = languages,
                model = viewModel,
                sourceLanguage = sourceLanguage,
                isEnabled = isEnabled,
                changeLanguage = changeLanguage,
                targetLanguage = targetLanguage
            )
        }
    }
}
