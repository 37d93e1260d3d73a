/*
 * Draws a full-width search header: a rounded white box holding a search icon, an editable text
 * field and a clear button, followed by a "Close" text button. The caller owns the text:
 * searchText is shown as given, and every edit goes back through onValueChanged. The clear button
 * sends an empty string the same way, while the Close button only calls onCloseClicked. Focus is
 * requested once after the bar first appears, so the text field is active right away.
 */
package com.zoho.translate.ui.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.zoho.translate.R
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getDimens

@Composable
fun SearchBar(searchText: String, onCloseClicked: () -> Unit, onValueChanged: (String) -> Unit) {
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // text field is the same one the effect at the end focuses.
    val focusRequester = remember { FocusRequester() }

    // BoxWithConstraints exposes maxWidth, which splits the row between the search box and the
    // Close button; the inset padding keeps the bar clear of the status and navigation bars.
    BoxWithConstraints(
        modifier = Modifier
            .background(getAppBackground(MaterialTheme.colorScheme))
            .fillMaxWidth()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Row(
            modifier=Modifier.padding(
                bottom = MaterialTheme.getDimens().commonDimensions.dp10
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // The box takes 0.8 of maxWidth, so on a 400dp screen it gets 320dp and the Close
            // button 80dp; the start padding comes after width, so it shrinks the white area
            // inside those 320dp instead of widening the box.
            ConstraintLayout(
                modifier = Modifier
                    .width(.8f* maxWidth)
                    .padding(
                        start = MaterialTheme.getDimens().commonDimensions.dp10
                    )

                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(80)
                    )
            ) {
                // The three refs chain the icon, the field and the clear button left to right, and
                // the field's constraints depend on both neighbours.
                val (searchIcon, textField, closeBtn) = createRefs()
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = "Search Icon",
                    tint = Color.Black,
                    modifier = Modifier
                        .padding(
                            horizontal = MaterialTheme.getDimens().commonDimensions.dp10
                        )
                        .constrainAs(searchIcon) {
                            start.linkTo(parent.start)
                            height = Dimension.matchParent
                        }
                )

                SourceTextField(
                    label = "Type To Search",
                    text = searchText,
                    onValueChange = {
                        onValueChanged(it)
                    },
                    modifier = Modifier
                        .padding(
                            vertical = MaterialTheme.getDimens().commonDimensions.dp10
                        )
                        .focusRequester(focusRequester)
                        .constrainAs(textField) {
                            // fillToConstraints, set below, lets the field take whatever width is
                            // left between the icon's end and the clear button's start, so a long
                            // query never pushes the button out.
                            start.linkTo(searchIcon.end)
                            end.linkTo(closeBtn.start)
                            height = Dimension.matchParent
                            width = Dimension.fillToConstraints
                        },
                    textStyle = MaterialTheme.typography.titleSmall, alignment = Alignment.CenterStart
                )

                // Clearing only resets the text through onValueChanged(""), and the bar stays
                // open.
                IconButton(modifier = Modifier
                    .constrainAs(closeBtn) {
                        end.linkTo(parent.end)
                        height = Dimension.matchParent
                    }, onClick = {
                    onValueChanged("")
                }) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "close",
                        tint = Color.Black,
                    )
                }
            }
            // The 0.2 share pairs with the box's 0.8, so the two together fill the full width.
            TextButton(modifier = Modifier
                .width(this@BoxWithConstraints.maxWidth * 0.2f), onClick = {
                onCloseClicked()
            }) {
                Text(
                    text = "Close",
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface
                    )
                )
            }
        }
    }
    // The Unit key runs this only once when the bar enters composition, not on each keystroke.
    // Effects run after composition, so the requester is already attached to the field when focus
    // is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
