/*
 * Renders a camera screen's top controls inside a ConstraintLayout scope: an optional close
 * control, an optional language-selection panel and a flash toggle. All inputs are fixed in the
 * constructor, and the composable invoke draws the children, pinning each to a shared constraint
 * reference. Flash state lives in the shared flashFlag, which this code reads but leaves to
 * toggleFlash to change. After drawing, helper hash codes are compared so the caller can react to
 * changed constraints.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

/**
 * Most parameters are only forwarded unchanged to CameraLanguageSelectionContent; this class
 * itself uses the sizing, colour, visibility and callback values.
 */
class CameraLanguageConstraintContentToggleFlash(private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val showCloseButton: Boolean, private val isButton: Boolean, private val isTablet: Boolean, private val maxWidth: Float, private val textViewBgColor: Color, private val closeTranslationBottomSheet: () -> Unit, private val textColor: Color, private val showLanguageSelectionView: Boolean, private val padding: Float, private val toggleFlash: (Boolean) -> Unit, private val density: Density, private val lDCSize: Long, private val context: Context, private val weDontSupportStr: String, private val source: OcrLanguage, private val forTranslationStr: String, private val target: Language, private val forOcrStr: String, private val targetLanguageList: State<List<Language>>, private val sourceLanguageList: State<List<OcrLanguage>>, private val viewModel: OcrLanguageSelectionViewModel, private val sourceLanguage: OcrLanguage, private val isEnabled: Boolean, private val changeLanguage: (Language) -> Unit, private val targetLanguage: Language, private val flashFlag: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // The hash is read before reset clears the previous pass's helpers, so the comparison at
        // the end sees only changes made during this composition.
        val helpersHashCode = scope.helpersHashCode; scope.reset()
        with(scope) {
            // Only three references exist, so the Done text uses closeButton and the selection
            // panel is anchored through doneButton.
            val (closeButton, doneButton, flashButton) = createRefs()
            // With showCloseButton false, no close control is drawn, but the flash icon is still
            // placed.
            if (showCloseButton) {
                // isButton picks a circular close icon; otherwise a Done text link fills the same
                // reference.
                if (isButton) {
                    // Tablets get a fixed 44dp icon, phones 10% of maxWidth, e.g. 360 gives 36dp.
                    // Background comes before padding, so the circle fills the full size and the
                    // glyph sits 8dp inside it.
                    Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = "", modifier = Modifier.size(if (isTablet) 44.dp else (maxWidth * 0.1f).dp).background(textViewBgColor, CircleShape).padding(8.dp).constrainAs(closeButton, ConstrainCloseIcon).clickable(onClick = remember(closeTranslationBottomSheet) { { closeTranslationBottomSheet() } }), tint = textColor)
                } else {
                    // Since clickable is applied before padding, the touch area includes the
                    // padding around the text.
                    Text(text = stringResource(id = R.string.done), modifier = Modifier.constrainAs(closeButton, ConstrainDoneText).clickable(onClick = remember(closeTranslationBottomSheet) { { closeTranslationBottomSheet() } }).padding(MaterialTheme.dimens.commonDimensions.dp10), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)
                }
            }
            if (showLanguageSelectionView) {
                // The panel is 80% of maxWidth, e.g. 360 gives 288dp. Its constraint block is
                // remembered, so it is rebuilt only when a reference, padding or isTablet changes.
                ConstraintLayout(modifier = Modifier.width((maxWidth * 0.8f).dp).constrainAs(doneButton, remember(closeButton, padding, flashButton, isTablet) { ConstrainSelection(closeButton, padding, flashButton, isTablet) }), content = {
                    CameraLanguageSelectionContent(textColor = textColor, padding = padding, isTablet = isTablet, density = density, lDCSize = lDCSize, context = context, weDontSupportStr = weDontSupportStr, source = source, forTranslationStr = forTranslationStr, target = target, forOcrStr = forOcrStr, targetLanguageList = targetLanguageList, sourceLanguageList = sourceLanguageList, viewModel = viewModel, sourceLanguage = sourceLanguage, textViewBgColor = textViewBgColor, isEnabled = isEnabled, changeLanguage = changeLanguage, targetLanguage = targetLanguage)
                })
            }
            // A true flashFlag shows the flash_off icon. The click lambda is remembered only on
            // toggleFlash, but it reads flashFlag.value when tapped, so it passes the current
            // state, not the one at composition.
            Icon(painter = painterResource(if (flashFlag.value) R.drawable.flash_off else R.drawable.flash_on), contentDescription = "", modifier = Modifier.size(if (isTablet) MaterialTheme.dimens.cameraViewDimens.buttonSize else (maxWidth * 0.1f).dp).background(textViewBgColor, CircleShape).padding(8.dp).constrainAs(flashButton, ConstrainFlashIcon).clickable(onClick = remember(toggleFlash) { { toggleFlash(flashFlag.value) } }), tint = textColor)
        }
        // Let the enclosing layout re-measure when helper constraints changed during this pass
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}
