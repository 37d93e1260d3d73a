/*
 * Builds the camera overlay inside a ConstraintLayout. It holds a flash toggle icon, an optional
 * language selection row laid out by its own nested constraint layout, and either a close icon or
 * a done label. The constructor wraps all of this in one composable lambda that getLambdas hands
 * to the caller to run as the layout's content. Each run resets the shared scope, creates three
 * references and emits the children. It then compares the scope's helpers hash with the one read
 * before the reset and calls onHelpersChanged when they differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.zoho.translate.R
import com.zoho.translate.camera.CameraX
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

/**
 * Constructor parameters are not stored as properties; they are only captured by the lambda built
 * in init, so plain values stay as they were at construction, while State and MutableState
 * arguments are read each time the lambda runs.
 */
class CameraLanguageConstraintContent(
    scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    isTablet: Boolean,
    maxWidth: Float,
    textViewBgColor: Color,
    textColor: Color,
    showLanguageSelectionView: Boolean,
    padding: Float,
    showCloseButton: Boolean,
    isButton: Boolean,
    closeTranslationBottomSheet: () -> Unit,
    camerax: CameraX,
    flashFlag: MutableState<Boolean>,
    density: androidx.compose.ui.unit.Density,
    lDCSize: Long,
    context: Context,
    weDontSupportStr: String,
    source: OcrLanguage,
    forTranslationStr: String,
    target: Language,
    forOcrStr: String,
    targetLanguageList: State<MutableList<Language>>,
    sourceLanguageList: State<MutableList<OcrLanguage>>,
    viewModel: OcrLanguageSelectionViewModel,
    sourceLanguage: OcrLanguage,
    isEnabled: Boolean,
    changeLanguage: (Language) -> Unit,
    targetLanguage: Language,
) {

    // Content of the enclosing ConstraintLayout, kept as a composable lambda so it can be
    // handed to the layout.
    private val lambdas: MutableList<@Composable () -> Unit> = mutableListOf()


    /**
     * Returns the list filled in init, which holds exactly one lambda.
     */
    fun getLambdas(): List<@Composable () -> Unit> = lambdas


    /**
     * Runs once per instance, so a new instance is needed to change any captured plain parameter
     * such as isTablet or maxWidth.
     */
    init {
        lambdas += {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                // ff is the flash icon, fl the language row and cRef the close or done control. ff
                // and cRef are also passed to the row's constraints so the row can be placed
                // relative to both.
                val (ff, fl, cRef) = createRefs()

                // Tablets get a fixed 44dp; otherwise the size is a tenth of maxWidth read as dp,
                // e.g. maxWidth 360 gives 36dp.
                val iconModifier =
                    Modifier
                        .size(if (isTablet) 44.dp else (maxWidth * 0.1f).dp)
                        .background(textViewBgColor, CircleShape)


                // Background comes before padding, so the circle fills the full icon size while
                // the glyph is drawn 8dp inside it.
                val ffModifier = iconModifier
                    .padding(8.dp)
                    .constrainAs(ff, flashIconConstraints)
                    .clickable(onClick = flashToggleClick(camerax, flashFlag))


                // Reading flashFlag.value here makes the icon recompose with the other drawable
                // whenever the flag is toggled; flash_off is shown while the flag is true.
                Icon(
                    painter = painterResource(id = if (flashFlag.value) R.drawable.flash_off else R.drawable.flash_on),
                    contentDescription = "",
                    modifier = ffModifier,
                    tint = textColor
                )


                // When false, fl is still created but nothing is constrained to it.
                if (showLanguageSelectionView) {
                    // The row takes 80% of maxWidth, e.g. 360 gives 288dp.
                    val size = Modifier.width((maxWidth * 0.8f).dp)


                   // Keyed on ff, padding and cRef, so the constraint block is rebuilt only when
                   // one of them changes.
                   val mod = remember(ff, padding, cRef) { languageRowConstraints(ff, padding, cRef) }

                   val languageRowModifier = size.constrainAs(fl, mod)


                    // The measurer, child scope and remeasure flag are remembered so the nested
                    // layout keeps its solver state across recompositions.
                    val measurer = remember { Measurer() }
                    val childScope = remember { ConstraintLayoutScope() }
                    val remeasureRequesterState = remember { mutableStateOf(false) }
                    // Yields the nested layout's measure policy and the callback the child content
                    // calls when its own helpers change.
                    val (measurePolicy, onChildHelpersChanged) =
                        androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy(
                            257,
                            childScope,
                            remeasureRequesterState,
                            measurer
                        )
                    // MultiMeasureLayout lets the constraint measure policy measure the row's
                    // children more than once.
                    MultiMeasureLayout(
                        content = {
                            cameraLayoutContent(
                                scope =childScope,
                                onHelpersChanged = onChildHelpersChanged,
                                textColor = textColor,
                                padding = padding,
                                isTablet = isTablet,
                                density = density,
                                lDCSize = lDCSize,
                                context = context,
                                weDontSupportStr = weDontSupportStr,
                                source = source,
                                forTranslationStr = forTranslationStr,
                                target = target,
                                forOcrStr = forOcrStr,
                                targetLanguageList = targetLanguageList,
                                sourceLanguageList = sourceLanguageList,
                                viewModel = viewModel,
                                sourceLanguage = sourceLanguage,
                                textViewBgColor = textViewBgColor,
                                isEnabled = isEnabled,
                                changeLanguage = changeLanguage,
                                targetLanguage = targetLanguage
                            )
                        },
                        modifier = languageRowModifier.semantics {
                            // Exposes the nested measurer to tooling, as
                            // CameraLanguageMeasureSemantics does for a semantics receiver.
                            designInfoProvider = measurer
                        },
                        measurePolicy = measurePolicy
                    )
                }

                // Both branches below constrain to cRef, and isButton picks exactly one of them,
                // so at most one control uses that reference.
                if (showCloseButton) {
                    if (isButton) {
                        // Tablets take the theme's button size; phones again use a tenth of
                        // maxWidth.
                        val buttonSize =
                            if (isTablet) MaterialTheme.getDimens().cameraViewDimens.buttonSize else (maxWidth * 0.1f).dp
                        // The click handler is remembered per closeTranslationBottomSheet, so the
                        // same handler is reused until that callback changes.
                        val clModifier = Modifier
                            .size(buttonSize)
                            .background(textViewBgColor, CircleShape)
                            .padding(8.dp)
                            .constrainAs(cRef, closeButtonConstraints)
                            .clickable(onClick = remember(closeTranslationBottomSheet){closeButtonClick(closeTranslationBottomSheet)})
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "",
                            modifier = clModifier,
                            tint = textColor
                        )
                    } else {
                        val doneStr = stringResource(id = R.string.done)

                        // clickable sits outside padding, so the touch area includes the dp10
                        // padding around the text.
                        val constModifier =
                            Modifier
                                .constrainAs(cRef, doneButtonConstraints)
                                .clickable(onClick = remember(closeTranslationBottomSheet){doneButtonClick(closeTranslationBottomSheet)})
                                .padding(MaterialTheme.getDimens().commonDimensions.dp10)

                        Text(
                            text = doneStr,
                            modifier = constModifier,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // Helper constraints changed, so the layout has to be measured again.
            if (scope.helpersHashCode != helpersHashCode) {
                // The baseline hash was read before reset(), so this fires only when this pass
                // leaves the helpers hash different from the previous pass.
                onHelpersChanged()
            }
        }
    }
}
