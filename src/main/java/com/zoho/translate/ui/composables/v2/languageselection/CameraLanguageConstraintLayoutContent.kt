/*
 * Lays out the camera screen's language bar. A swap icon sits at the center of the parent, and two
 * language boxes sit above it: the OCR source box is pinned to the parent's end and the target box
 * to its start. Tapping a box asks the caller to open language selection for that side. Tapping
 * the icon looks up each current language in the view model's list for the other side. Only when
 * both lookups succeed is the crossed pair handed to the view model; otherwise a toast names the
 * language that cannot move.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.protranColors
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

/**
 * source and target are the current pair and are the only inputs the swap uses. sourceLanguage and
 * targetLanguage, when non-null, only replace the names the boxes display.
 */
@Composable
private fun CameraLanguageConstraintLayoutContent(
    textColor: Color,
    source: OcrLanguage?,
    target: Language?,
    sourceLanguage: OcrLanguage?,
    targetLanguage: Language?,
    isEnabled: Boolean,
    changeLanguage: (languageSelectionScreen: LanguageSelectionScreen) -> Unit,
    viewModel: OcrLanguageSelectionViewModel
) {
    // A smallest width of 600dp or more counts as a tablet, which switches each box from half the
    // phone width to 40% of the parent.
    val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600
    val padding = dimensionResource(id = R.dimen.v2_margin_huge_32)
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    // Screen width in whole pixels, truncated by toLong; for example 360dp at density 3 gives
    // 1080. It is converted back to dp for the phone box width.
    val lDCSize = with(density) { configuration.screenWidthDp.dp.toPx() }.toLong()
    val textViewBgColor = MaterialTheme.protranColors.v2PrimaryBackgroundColor
    val weDontSupportStr = stringResource(id = R.string.we_dont_support_that_language)
    val forOcrStr = stringResource(id = R.string.for_ocr)
    val forTranslationStr = stringResource(id = R.string.for_translation)
    // Kept as State objects so the click handler reads the lists current at tap time, not at
    // composition.
    val targetLanguageListDelegate = viewModel.targetLanguageList.collectAsStateWithLifecycle()
    val sourceLanguageListDelegate = viewModel.sourceLanguageList.collectAsStateWithLifecycle()
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (ClSource, ClSwap, ClTarget) = createRefs()

        Icon(
            tint = textColor,
            painter = painterResource(id = R.drawable.ic_swap),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(ClSwap) {
                    centerTo(parent)
                }
                .clickable(
                    onClick = {
                        val sourceData = sourceLanguageListDelegate.value.firstOrNull { it.languageCode == target?.languageCode.toString() }
                        val targetData = targetLanguageListDelegate.value.firstOrNull { it.languageCode == source?.languageCode.toString() }
                        if (sourceData == null) {
                            // The old target becomes the new source, so a target missing from the
                            // OCR source list blocks the swap.
                            Toast.makeText(context, "${target?.languageName} ${weDontSupportStr} $forOcrStr", Toast.LENGTH_SHORT).show()
                            // Returning here means at most one toast is shown per tap, and the
                            // view model is not called.
                            return@clickable
                        }
                        if (targetData == null) {
                            // Likewise the old source becomes the new target, so it must exist in
                            // the translation target list.
                            Toast.makeText(context, "${source?.languageName} ${weDontSupportStr} $forTranslationStr", Toast.LENGTH_SHORT).show()
                            return@clickable
                        }
                        viewModel.changeSourceAndTargetLanguage(sourceData, targetData)
                    }
                )
        )
        Box(
            Modifier.constrainAs(ClSource) {
                // With both top and bottom linked, the box sits between the parent top and the
                // swap icon, at least padding from each; the 0.dp is the margin used if the linked
                // item is gone.
                bottom.linkTo(ClSwap.top, padding, 0.dp)
                end.linkTo(parent.end, padding, 0.dp)
                if (isTablet) {
                    width = Dimension.percent(0.4f)
                } else {
                    // Two paddings plus the half padding left between the boxes are removed, then
                    // the rest is halved; if padding were 32dp on a 360dp screen, 360 - 80 = 280
                    // gives 140dp per box.
                    val barrwidth = with(density) { lDCSize.toFloat().toDp() } - (padding * 2.5f)
                    width = Dimension.value(barrwidth / 2)
                }
                top.linkTo(parent.top, padding, 0.dp)
            }
        ) {
            // The chosen language's name wins; otherwise the current one is shown
            LanguageAnchorView(
                sourceLanguage?.languageName ?: source?.languageName.toString(),
                backgroundColor = textViewBgColor,
                textColor = textColor,
                shape = RoundedCornerShape(MaterialTheme.dimens.commonDimensions.dp8),
                isEnabled = isEnabled,
                isTablet = isTablet,
            ) {
                // Both boxes open the same screen type; the flag tells it which side is being
                // chosen.
                changeLanguage(LanguageSelectionScreen.TARGET(isSelectingSource = true,))
            }
        }
        Box(
            Modifier.constrainAs(ClTarget) {
                bottom.linkTo(ClSwap.top, padding, 0.dp)
                // Mirrors the source box, but pinned to the parent's start edge instead of its
                // end.
                start.linkTo(parent.start, padding, 0.dp)
                if (isTablet) {
                    width = Dimension.percent(0.4f)
                } else {
                    val barrwidth = with(density) { lDCSize.toFloat().toDp() } - (padding * 2.5f)
                    width = Dimension.value(barrwidth / 2)
                }
                top.linkTo(parent.top, padding, 0.dp)
                height = Dimension.wrapContent
            }
        ) {
            LanguageAnchorView(
                targetLanguage?.languageName ?: target?.languageName.toString(),
                backgroundColor = textViewBgColor,
                textColor = textColor,
                shape = RoundedCornerShape(MaterialTheme.dimens.commonDimensions.dp8),
                isEnabled = isEnabled,
                isTablet = isTablet,
            ) {
                // false marks the target side, matching the source box's true.
                changeLanguage(LanguageSelectionScreen.TARGET(isSelectingSource = false))
            }
        }
    }
}
