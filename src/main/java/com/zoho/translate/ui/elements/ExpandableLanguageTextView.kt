/*
 * Shows a text block, highlighted for the current search through the view model, that starts
 * collapsed to three lines and offers a show more or show less toggle once it overflows. The
 * text's layout callback stores whether the lines were cut off. That flag, together with the
 * expanded flag, decides whether the toggle is drawn. Tapping the toggle flips the expanded flag,
 * and the line limit is recomputed on the next recomposition.
 */
package com.zoho.translate.ui.elements

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.grey
import com.zoho.translate.ui.theme.typography
import com.zoho.translate.viewmodels.HistoryViewModel

@Composable
fun ExpandableLanguageTextView(
    title: String?,
    modifier: Modifier? = null,
    clickable: Boolean = true,
    scrollable: Boolean = true,
    textAlign: TextAlign = TextAlign.Justify, onClick: () -> Unit,
    viewModel: HistoryViewModel,
    searchText: String
) {

    val state = rememberScrollState()
    // Kept with remember, so the expanded state lasts across recompositions of this call but
    // starts collapsed again whenever the composable leaves and re-enters composition.
    var isExpanded by remember { mutableStateOf(false) }
    // A collapsed view is capped at three lines, while Int.MAX_VALUE effectively removes the cap
    // so the full text shows.
    val maxLines = if (isExpanded) {
        Int.MAX_VALUE
    } else {
        3
    }
    // Written only from onTextLayout, so on the first frame it is false and the toggle can appear
    // only after a layout pass triggers recomposition.
    var textOverflow by remember {
        mutableStateOf(false)
    }

    // A caller-supplied modifier replaces the default grey rounded background and padding entirely
    // instead of being added to it.
    val mod = if (modifier == null) {
        Modifier
            .background(grey, RoundedCornerShape(10f))
            .padding(horizontal = getDimens(MaterialTheme).commonDimensions.dp15, vertical = 7.dp)
    } else {
        modifier
    }

    // The scroll modifier built here is applied to the column when scrollable is true
    val scrollMod = mod.then(if (scrollable){ Modifier.verticalScroll(state) } else { Modifier })
    // With clickable false the column ignores taps, but the show more or less toggle below still
    // works through its own clickable.
    val localModifier = scrollMod.clickable(enabled = clickable) { onClick() }

    Column(
        modifier = localModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SelectionContainer {
            // The title must be non-null here, because a null title throws NullPointerException at
            // title!!.
            Text(
                text = viewModel.highlightSearchedText(title!!, searchText),
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                style = typography.titleMedium,
                fontSize = 17.sp,
                textAlign = textAlign,
                maxLines = maxLines,
                onTextLayout = { textLayoutResult ->
                    textOverflow = textLayoutResult.hasVisualOverflow
                }
            )
        }

        // Once expanded, the unlimited line count makes hasVisualOverflow false, so isExpanded is
        // what keeps the toggle visible for collapsing again.
        if (textOverflow || isExpanded) {
            val interactionSource = remember { MutableInteractionSource() }
            // With indication set to null, tapping the toggle shows no ripple.
            Text(
                text = stringResource(id = if (isExpanded) R.string.show_less else R.string.show_more),
                modifier = Modifier
                    .fillMaxWidth().padding(getDimens(MaterialTheme).commonDimensions.dp10)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            isExpanded = !isExpanded
                        }
                    ),
                textAlign = TextAlign.End,
                style = TextStyle(
                    color = Color.Gray, fontSize = 12.sp
                )
            )
        }
    }
}
