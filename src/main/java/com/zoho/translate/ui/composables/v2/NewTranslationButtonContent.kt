/*
 * Draws a centred white pill with a plus icon and the "New Translation" label. A tap on it runs a
 * NewTranslationClick built from the focus manager, view models and states given to this class.
 * The instance is a composable function of AnimatedVisibilityScope, so it can serve as animated
 * content. It keeps no state of its own: the view models and mutable states are only passed on to
 * the click handler, while isTablet and isLandscape choose the outer layout.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zoho.translate.R
import com.zoho.translate.ui.theme.appPurple
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel

// Composable to render the action button
private class NewTranslationButtonContent(
    private val isTablet: Boolean,
    private val isLandscape: Boolean,
    private val focusManager: FocusManager,
    private val viewModel: TranslationViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val isExistingTranslation: MutableState<Boolean>,
    private val translationUiState: State<TranslationUiState>,
    private val showTopLayer: MutableState<Boolean>,
    private val translateClicked: MutableState<Boolean>
): @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * Reads the theme dimensions on each recomposition, so padding, spacing and text size follow
     * whatever getDimens returns for the current theme.
     */
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
            // The bottom padding always applies. Only a tablet in portrait gets full width plus
            // dp20 top padding; a phone in either orientation, or a tablet in landscape, fills the
            // whole available size instead. Either way the pill is centred on both axes.
            Row(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.getDimens().commonDimensions.dp10)
                    .then(
                        if (isTablet && !isLandscape) Modifier
                            .fillMaxWidth()
                            .padding(top = MaterialTheme.getDimens().commonDimensions.dp20)
                        else Modifier.fillMaxSize()
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clipping comes before background and clickable, so the white fill and the press
                // indication both take the rounded shape. RoundedCornerShape(50) means 50 percent
                // of the shorter side, which makes the ends fully round. A new NewTranslationClick
                // is created on each recomposition from the current constructor values.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(Color.White)
                        .clickable(
                            onClick = NewTranslationClick(
                                focusManager,
                                viewModel,
                                selectionViewModel,
                                isExistingTranslation,
                                translationUiState ,      showTopLayer,
                                translateClicked
                            )),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The dp10 padding sits inside the clipped box, so the white pill extends that
                    // far around the icon and text.
                    Row(
                        modifier = Modifier
                            .padding(MaterialTheme.getDimens().commonDimensions.dp10),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is a fixed 20dp regardless of the theme dimensions, tinted with
                        // the same purple as the label.
                        Icon(modifier = Modifier.size(20.dp),painter = painterResource(id = R.drawable.ic_add),
                            contentDescription = "", tint = appPurple)
                        Spacer(Modifier.width(MaterialTheme.getDimens().commonDimensions.dp5))
                        // The two dp5 spacers put a gap between icon and text and add the same gap
                        // after the text, inside the padding.
                        Text(
                            text = "New Translation",
                            color = appPurple,
                            fontSize = MaterialTheme.getDimens().commonDimensions.textSize
                        )
                        Spacer(Modifier.width(MaterialTheme.getDimens().commonDimensions.dp5))
                    }

                }
            }
    }
}
