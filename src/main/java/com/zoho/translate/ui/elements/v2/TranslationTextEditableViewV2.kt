/*
 * Shows a gray title stacked above an ExpandableEditText in a top-start Column. The caller's
 * modifier applies only to the Column, and each edit goes straight to onValueChanged, so the
 * caller keeps the text and must pass the new content back in.
 */
package com.zoho.translate.ui.elements.v2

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
import androidx.compose.ui.unit.sp

import com.zoho.translate.ui.elements.ExpandableEditText
import com.zoho.translate.ui.theme.dimens

/**
 * textStyle defaults to 20sp, may be null, and is handed unchanged to the edit field.
 */
@Composable
fun TranslationTextEditableViewV2(
    modifier: Modifier,
    title: String,
    content: String,
    readOnly: Boolean = false,
    textStyle: TextStyle? = TextStyle(fontSize = 20.sp),
    scrollableText: Boolean = true,
    isExpandableTextNeeded: Boolean = false,
    onValueChanged: (String) -> Unit,
    decorationBox: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Fixed gray style, independent of textStyle, which reaches only the edit field.
        Text(
            text = title,
            modifier = Modifier.padding(MaterialTheme.dimens.commonDimensions.dp10),
            style = TextStyle(
                color = Color.Gray
            )
        )

        // Arguments are positional, so their order must match ExpandableEditText's parameter list.
        ExpandableEditText(
            content,
            Modifier.padding(MaterialTheme.dimens.commonDimensions.dp10),
            isExpandableTextNeeded,
            scrollableText,
            textStyle,
            { onValueChanged(it) },
            decorationBox
        )
    }

}
