package app.translate.ui7

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.translate.ConversationSearchViewModel
import com.zoho.translate.ui.theme.textColor

/**
 * One side of a history card: the language name, then the text in [fontWeight] with the first
 * match of the search query highlighted. The text keeps to three lines unless [expanded]; with
 * [selectable] it can be selected and copied.
 */
internal object LanguageLabel {
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier,
        languageName: String,
        text: String,
        expanded: Boolean,
        selectable: Boolean,
        viewModel: ConversationSearchViewModel,
        fontWeight: FontWeight,
        searchQuery: String,
    ) {
        Column(modifier = modifier) {
            Text(
                text = languageName,
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.textColor.copy(alpha = 0.6f),
            )
            val content = @Composable {
                Text(
                    text = ConversationSearchViewModel.highlightMatch(text, searchQuery),
                    modifier = Modifier.fillMaxWidth().animateContentSize(),
                    fontSize = 17.sp,
                    fontWeight = fontWeight,
                    color = MaterialTheme.colorScheme.textColor,
                    maxLines = if (expanded) Int.MAX_VALUE else 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            if (selectable) SelectionContainer { content() } else content()
        }
    }
}
