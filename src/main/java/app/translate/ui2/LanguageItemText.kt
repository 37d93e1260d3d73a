@file:JvmName("LanguageItemText")

package app.translate.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A language menu item's text: the language's name across the item, choosing it when tapped. */
@Composable
fun LanguageItemText(name: String, onClick: () -> Unit) {
    Text(text = name, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick))
}
