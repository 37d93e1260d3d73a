/*
 * Renders a labelled block of text from a history entry, with the title above the content and both
 * marked against the current search text through the history view model. The content goes to an
 * expandable view or a four-line view, depending on isExpandableTextNeeded.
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getFavouriteConvoText
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.viewmodels.HistoryViewModel

/**
 * scrollableText only reaches the expandable branch and fontWeight only reaches the fixed branch,
 * so each parameter has no effect in the other mode.
 */
@Composable
fun TranslationTextDetailView(modifier : Modifier, title :String, content : String,
                              scrollableText : Boolean = true, isExpandableTextNeeded : Boolean = false,
                              viewModel: HistoryViewModel = hiltViewModel(),
                              fontWeight : FontWeight? = null, searchText: String) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title is highlighted in every mode and uses a fixed 14sp size.
        Text(
            viewModel.highlightSearchedText(title, searchText), modifier = Modifier.padding(MaterialTheme.getDimens().commonDimensions.dp10),
            fontSize = 14.sp,
            style = TextStyle(color = MaterialTheme.colorScheme.getFavouriteConvoText())
        )

        if(isExpandableTextNeeded) {
            // Here the content is passed raw, along with viewModel and searchText, instead of as
            // highlighted text, and onClick does nothing.
            ExpandableLanguageTextView(
                text = content,
                modifier = Modifier.padding(MaterialTheme.getDimens().commonDimensions.dp10),
                false,
                scrollableText = scrollableText,
                onClick = {},
                viewModel = viewModel,
                searchText = searchText
            )
        } else {
            // The content is highlighted here, justified, sized 17sp and capped at four lines.
            LanguageTextView(
                viewModel.highlightSearchedText(content,searchText), modifier = Modifier.padding(MaterialTheme.getDimens().commonDimensions.dp10), textAlign = TextAlign.Justify,
                fontSize = 17.sp, maxline = 4, color = MaterialTheme.colorScheme.getTextColor(), fontWeight = fontWeight)
        }
    }
}
