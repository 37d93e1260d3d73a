/*
 * Shows a gray title above an editable text area in a top-aligned, start-aligned column, with both
 * padded by the theme's dp10 spacing. The content, the expandable flag and the scroll flag go to
 * ExpandableEditText, and each text change it reports is passed on to onValueChanged.
 */
package com.zoho.translate.ui.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.zoho.translate.ui.theme.dimens

@Composable
fun TranslationTextEditableView(
    modifier: Modifier,
    title: String,
    content: String,
    readOnly: Boolean = false,
    scrollableText: Boolean = true,
    isExpandableTextNeeded: Boolean = false,
    onValueChanged: (String) -> Unit
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title for the text field
        Text(
            text = title, modifier = Modifier.padding(MaterialTheme.dimens.commonDimensions.dp10),
            style = TextStyle(color = Color.Gray)
        )
        // The arguments after modifier are positional, so their order must match
        // ExpandableEditText's parameter order; the lambda only forwards to onValueChanged.
        ExpandableEditText(
            content, modifier = Modifier.padding(MaterialTheme.dimens.commonDimensions.dp10),
            isExpandableTextNeeded, scrollableText, onTextValueChange = { onValueChanged(it) }
        )
    }
}
