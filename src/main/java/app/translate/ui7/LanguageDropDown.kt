/*
 * Draws a language picker as a tappable box. The box holds a one-line title and an arrow, and
 * opens a menu whose open flag is remembered state owned by each call. The menu lists the
 * preferred languages between two headings, then the full list. Every row goes through the private
 * LanguageItem, which adds a divider beneath it. A pick fires both callbacks before the menu
 * closes, while a dismiss only closes it. The JvmName keeps the file's JVM class name as
 * LanguageDropDown.
 */
@file:JvmName("LanguageDropDown")

package app.translate.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.database.models.Language

/**
 * The language picker of the translate sheet's language row (app.translate.ui2.LanguageRow), as Layer A's
 * LanguageDropDown2: the [title] with a drop-down arrow in [textColor]; a tap (while [enabled]) opens a menu of
 * [preferredLanguages] (under their heading, when there are any) and [languages]; a pick calls [onSelect] with the
 * language, [onItemSelected] with it too, and closes the menu. [content] is drawn after the title (the row passes an
 * empty slot).
 */
@Composable
@JvmName("show")
fun show(
    title: String,
    languages: List<Language>?,
    preferredLanguages: List<Language>?,
    modifier: Modifier,
    enabled: Boolean,
    textColor: Color,
    onSelect: (Language) -> Unit,
    onItemSelected: (Language) -> Unit,
    content: @Composable () -> Unit,
) {
    // Starts false, so the menu is closed on first show. The flag is lost when the picker leaves
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // With enabled false the tap is ignored, so a disabled picker never opens. The whole outer
    // box, including content, is the tap target.
    Box(modifier = modifier.clickable(enabled = enabled) { expanded = true }) {
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp)) {
            // The end padding keeps room for the arrow, so a long title ellipsizes before it
            // instead of running underneath.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterStart).padding(end = 28.dp),
                color = textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Tinted with the same textColor as the title, so both change colour together.
            Icon(
                painter = painterResource(R.drawable.expand_more_24px),
                contentDescription = "DropDown Arrow",
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = textColor,
            )
        }
        // Drawn inside the outer Box after the title block, so it is stacked over it rather than
        // placed below.
        content()
        // Anchored to the outer box. A dismiss (outside tap or back) only clears the flag and
        // calls neither callback.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Order is onSelect, then onItemSelected, then close. Both callbacks receive the same
            // Language.
            val pick: (Language) -> Unit = { language ->
                onSelect(language)
                onItemSelected(language)
                expanded = false
            }
            // A null list counts as empty, so it shows no headings.
            val preferred = preferredLanguages.orEmpty()
            // Headings appear only with at least one preferred language. For example, an empty
            // preferred list gives a plain list of languages with no headings.
            if (preferred.isNotEmpty()) {
                Text(text = stringResource(R.string.preferred_language), modifier = Modifier.padding(horizontal = 22.dp, vertical = 10.dp))
                preferred.forEach { language -> LanguageItem(language, pick) }
                Text(text = stringResource(R.string.all_languages), modifier = Modifier.padding(horizontal = 22.dp, vertical = 10.dp))
            }
            // A null languages list adds no rows, so the menu can end up holding only the
            // preferred section or nothing.
            languages.orEmpty().forEach { language -> LanguageItem(language, pick) }
        }
    }
}

@Composable
private fun LanguageItem(language: Language, pick: (Language) -> Unit) {
    // A null languageName shows an empty label, but the row still picks that language.
    DropdownMenuItem(text = { Text(language.languageName ?: "") }, onClick = { pick(language) })
    // Added after every row, the last one included.
    HorizontalDivider(modifier = Modifier.padding(horizontal = 10.dp))
}
