@file:JvmName("ComposeButtons")

package app.translate.ui7

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A text button showing label; description, when given, is what accessibility services read for
 * it. (Its restart lambda is TextFieldContent's second kind.)
 */
@Composable
fun TextActionButton(modifier: Modifier = Modifier, label: String, description: String?, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        modifier = if (description == null) modifier else modifier.semantics { contentDescription = description },
    ) {
        Text(text = label)
    }
}
