/*
 * Two overloads draw a labelled Material 3 switch row, and a preview shows the second one. Each
 * overload keeps a remembered local checked value that starts from checkedState and is reset
 * whenever the caller passes a different checkedState. A tap updates that local value before it
 * reports the new value through onCheckedChanged. The first overload puts only a title and the
 * switch at opposite ends of a Box. The second overload uses ConstraintLayout to centre the title
 * against the switch and put a description below it, both bounded by the switch's start edge.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.privacyNoteColor

/**
 * Title-only row, used when there is no description to show.
 */
@Composable
fun SwitchContainer(
    modifier: Modifier = Modifier,
    switchTitle: String,
    checkedState: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // Starts from checkedState, so the first frame already shows the caller's state; later
    // changes to checkedState are applied by the LaunchedEffect below.
    var switchCheckedState by remember { mutableStateOf(checkedState) }

    // Keep the local switch state in sync with the state passed in by the caller
    LaunchedEffect(checkedState) {
        switchCheckedState = checkedState
    }

    // The title is aligned centre-start and the switch centre-end in the same Box, so the row is
    // as tall as the taller of the two.
    Box(
        modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterStart),
            text = switchTitle,
            color = getTextColor(MaterialTheme.colorScheme),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )

        // The local value is set before the callback, so the thumb moves even if the caller does
        // not update checkedState. If the caller never changes checkedState, the effect key stays
        // the same and the switch keeps the tapped value.
        Switch(
            modifier = Modifier.align(Alignment.CenterEnd),
            checked = switchCheckedState,
            onCheckedChange = {
                switchCheckedState = it
                onCheckedChanged(it)
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                uncheckedBorderColor = Color.Transparent
            )
        )


    }
}

/**
 * Row with a title and a description. The colour and text-size parameters default to the same
 * title styling as the title-only overload.
 */
@Composable
fun SwitchContainer(
    modifier: Modifier = Modifier,
    switchTitle: String,
    titleTextColor: Color = getTextColor(MaterialTheme.colorScheme),
    descTextColor: Color = privacyNoteColor,
    titleTextSize: TextUnit = 16.sp,
    descTextSize: TextUnit = 14.sp,
    switchDesc: String,
    checkedState: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // Starts from checkedState, so the first frame already shows the caller's state; later
    // changes to checkedState are applied by the LaunchedEffect below.
    var switchCheckedState by remember { mutableStateOf(checkedState) }
    var switchSize by remember { mutableStateOf(IntSize.Zero) }

    // Keep the local switch state in sync with the state passed in by the caller
    LaunchedEffect(checkedState) {
        switchCheckedState = checkedState
    }

    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {

        // The switch is the anchor: both text blocks take their horizontal end, and the title also
        // takes its vertical bounds, from its reference.
        val (title, desc, switch) = createRefs()

        // Only the end is linked, so ConstraintLayout places the switch at the parent's top edge.
        Switch(
            modifier = Modifier
                .constrainAs(switch) {
                    end.linkTo(parent.end)
                }
                .onSizeChanged {
                    switchSize = it
                },
            checked = switchCheckedState,
            onCheckedChange = {
                switchCheckedState = it
                onCheckedChanged(it)
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                uncheckedBorderColor = Color.Transparent
            )
        )

        // With fillToConstraints in both directions, this column is exactly as tall as the switch
        // and spans from the parent start to the switch start. The Center arrangement then centres
        // a one-line title on the switch.
        Column(
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                end.linkTo(switch.start)
                top.linkTo(switch.top)
                bottom.linkTo(switch.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = switchTitle,
                color = titleTextColor,
                fontSize = titleTextSize,
                textAlign = TextAlign.Center
            )
        }

        // The description starts at the bottom of the title band, which is the switch's bottom
        // edge. Its height wraps, so long text wraps within the width left of the switch and makes
        // the layout taller.
        Column(
            modifier = Modifier.constrainAs(desc) {
                start.linkTo(parent.start)
                end.linkTo(switch.start)
                top.linkTo(title.bottom)
                width = Dimension.fillToConstraints
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Start alignment keeps wrapped lines flush left. The 18 sp line height applies to
            // each wrapped line at the default 14 sp size.
            Text(
                text = switchDesc,
                color = descTextColor,
                fontSize = descTextSize,
                textAlign = TextAlign.Start,
                lineHeight = 18.sp,
            )
        }


    }
}


@Preview(showBackground = true, showSystemUi = true)
@Composable
fun SwitchPreview() {
    // The preview hoists the checked value, so a tap runs through onCheckedChanged, returns as a
    // new checkedState, and triggers the sync effect.
    var checked by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        SwitchContainer(
            switchTitle = stringResource(id = R.string.text_copy_capt),
            switchDesc = stringResource(id = R.string.text_copy_desc),
            checkedState = checked,
            onCheckedChanged = {
                checked = it
            }
        )

    }
}
