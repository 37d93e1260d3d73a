/*
 * Renders a text field that, when expandable, starts collapsed to a few lines and offers a link to
 * reveal the rest. Two remembered flags drive it: isExpanded picks the field's maxLines, and
 * isTextOverflow is updated after each text layout. The link appears only while the text overflows
 * or is already expanded. Clicking it flips isExpanded, which recomposes the field with the new
 * line limit. Edits go straight to onValueChanged, and the shown text always comes from title.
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
import androidx.compose.foundation.text.BasicTextField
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
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.translate.R
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.grey
import com.zoho.translate.ui.theme.typography

@Composable
fun ExpandableEditText(
    title: String?,
    modifier: Modifier? = null,
    expandable: Boolean = false,
    scrollable: Boolean = true,
    textStyle: TextStyle = typography.titleMedium,
    onValueChanged: (String) -> Unit,
    decorationBox: @Composable () -> Unit = {}
) {
    // Non-expandable fields start expanded and have no toggle link, so they never get the line
    // cap.
    var isExpanded by remember { mutableStateOf(!expandable) }
    // Stays false until the first layout reports back through onTextLayout.
    var isTextOverflow by remember { mutableStateOf(false) }

    // Collapsed text is limited to three lines
    val maxLines = if (isExpanded) {
        Integer.MAX_VALUE
    } else {
        3
    }

    val scrollState = rememberScrollState()

    // A modifier from the caller replaces the whole default grey rounded background and padding;
    // the two are not combined.
    val expandableModifier = modifier ?: Modifier
        .background(color = grey, shape = RoundedCornerShape(10f))
        .padding(
            horizontal = MaterialTheme.dimens.commonDimensions.dp15,
            vertical = 7.dp
        )

    if (scrollable) {
        expandableModifier.verticalScroll(scrollState)
    }

    // The lambda is rebuilt only when the caller passes a different callback instance, so the
    // field gets the same lambda across recompositions.
    val onValueChangedWrapper = remember(onValueChanged) {
        { value: String -> onValueChanged(value) }
    }

    // hasVisualOverflow is true when the text needs more room than maxLines allows. For example,
    // five lines of text against the three-line cap while collapsed sets it true.
    val onTextLayout = remember {
        { textLayoutResult: TextLayoutResult -> isTextOverflow = textLayoutResult.hasVisualOverflow }
    }
    Column(
        modifier = expandableModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's decorationBox is composed just before the inner text field.
        BasicTextField(
            value = title.toString(),
            onValueChange = onValueChangedWrapper,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            textStyle = textStyle,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            decorationBox = { innerTextField -> decorationBox(); innerTextField() }
        )
        // Expanding lifts the cap, so overflow clears. The isExpanded check keeps the show-less
        // link visible so the user can collapse the field again.
        if (expandable && (isTextOverflow || isExpanded)) {
            val interactionSource = remember { MutableInteractionSource() }
            // The label names the action a click will take.
            val textResource = if (isExpanded) stringResource(id = R.string.show_less) else stringResource(id = R.string.show_more)
            val style = TextStyle(
                color = Color.Gray,
                fontSize = 12.sp
            )
            // Clicks have no ripple because indication is null. Toggling changes maxLines, and
            // animateContentSize on the field animates the height change.
            Text(
                text = textResource,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.dimens.commonDimensions.dp10)
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = {
                            isExpanded = !isExpanded
                        }
                    ),
                style = style,
                textAlign = TextAlign.End
            )
        }
    }
}
