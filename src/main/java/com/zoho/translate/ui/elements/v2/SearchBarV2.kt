/*
 * Draws a one-row search bar with a search icon, a text field and a close icon, placed by a
 * ConstraintLayout inside a Box padded for the system bars. The text is hoisted: the field shows
 * `searchText` and reports each edit through `onSearchTextChanged`, so the caller must pass the
 * new value back in. The close icon first clears non-empty text, and only calls `onCloseClicked`
 * when tapped with empty text. Focus is requested once after the first composition, and both Done
 * and Enter hide the keyboard.
 */
package com.zoho.translate.ui.elements.v2

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.zoho.translate.R
import com.zoho.translate.ui.elements.SourceTextField
import com.zoho.translate.ui.elements.clearFocusOnKeyboardDismiss
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.searchBarBackground
import com.zoho.translate.ui.theme.textColor
import com.zoho.translate.ui.theme.translatedFeedbackTextColor

/**
 * The default hint joins two string resources with ", ", which is allowed because default values
 * here are evaluated in a composable context.
 */
@Composable
fun SearchBarV2(
    searchText: String = "",
    isFocusRequestedOnLaunch : Boolean = true,
    background: Color = MaterialTheme.colorScheme.appBackground,
    searchHint: String = stringResource(R.string.translation) + ", " + stringResource(
        id = R.string.chat_view_conversation
    ),
    onSearchTextChanged: (String) -> Unit,
    onCloseClicked: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the LaunchedEffect below focuses
    // the same instance that is attached to the field.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null, hence the safe calls wherever the keyboard is hidden.
    val keyboardController = LocalSoftwareKeyboardController.current
    Box(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().navigationBarsPadding().background(background)
    ) {
        // The fixed 56dp height includes the dp10 padding, and the background is applied after it,
        // so the rounded shape is inset. An Int passed to RoundedCornerShape is a percent of the
        // shorter side.
        ConstraintLayout(modifier = Modifier.height(56.dp).fillMaxWidth().padding(MaterialTheme.dimens.commonDimensions.dp10).background(MaterialTheme.colorScheme.searchBarBackground, RoundedCornerShape(20))) {
            val (searchIcon, searchField, closeBtn) = createRefs()

            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = "Search Icon",
                modifier = Modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10).constrainAs(searchIcon) {
                    start.linkTo(parent.start)
                    height = Dimension.matchParent
                }, tint = MaterialTheme.colorScheme.translatedFeedbackTextColor
            )

            SourceTextField(
                text = searchText,
                hint = searchHint,
                textStyle = TextStyle(color = MaterialTheme.colorScheme.textColor, fontSize = 16.sp),
                onTextChange = {
                    onSearchTextChanged(it)
                },
                alignment = Alignment.CenterStart,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                ),
                modifier = Modifier.focusRequester(focusRequester).constrainAs(searchField) {
                    start.linkTo(searchIcon.end)
                    // With empty text the field runs to the parent's end, under the close icon's
                    // area; once text exists it stops at the close button. This is re-evaluated on
                    // each recomposition because it reads searchText.
                    end.linkTo(if (searchText.isEmpty()) parent.end else closeBtn.start)
                    height = Dimension.matchParent
                    // fillToConstraints sizes the field to exactly the gap between its start and
                    // end links.
                    width = Dimension.fillToConstraints
                }.onKeyEvent { keyEvent ->
                    if (keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Only the key code is checked, so a hardware Enter press and its release
                        // both reach this line.
                        keyboardController?.hide()
                    }
                    // The event is never consumed
                    return@onKeyEvent false
                }.clearFocusOnKeyboardDismiss()
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Close Button",
                modifier = Modifier.constrainAs(closeBtn) {
                    // The close icon is pinned to the parent's end regardless of text, and the
                    // field's end link decides whether they overlap.
                    end.linkTo(parent.end)
                    height = Dimension.matchParent
                }.padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10).clickable(onClick = {
                    if (searchText.isNotEmpty()) onSearchTextChanged("") else onCloseClicked()
                }), tint = MaterialTheme.colorScheme.translatedFeedbackTextColor
            )
        }
    }
    // The constant key runs this effect once per entry into composition, so later changes to
    // isFocusRequestedOnLaunch never trigger a new request.
    LaunchedEffect(key1 = "FocusToSearchBar") {
        if (isFocusRequestedOnLaunch) {
            focusRequester.requestFocus()
        }
    }
}
