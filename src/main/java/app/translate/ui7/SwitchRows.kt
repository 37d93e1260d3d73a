@file:JvmName("SwitchRows")

package app.translate.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import com.zoho.translate.ui.theme.textColor

// The settings screens' switch rows (Layer A's SwitchContainer forms): a title, an optional
// description under it, and the switch at the end, which reports each change.

/** A title with its switch at the end. */
@Composable
fun switchRow(modifier: Modifier, title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    describedSwitchRow(modifier, title, Color(0), Color(0), TextUnit.Unspecified, TextUnit.Unspecified, null, checked, onCheckedChange)

/**
 * A title with a description under it and its switch at the end. A colour of 0 or an unspecified
 * size takes the default: the theme's text colour and 16 sp for the title, grey and 14 sp for the
 * description.
 */
@Composable
@JvmName("describedSwitchRow")
fun describedSwitchRow(
    modifier: Modifier,
    title: String,
    titleTextColor: Color,
    descTextColor: Color,
    titleTextSize: TextUnit,
    descTextSize: TextUnit,
    description: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
            Text(
                text = title,
                color = if (titleTextColor.value == 0UL) MaterialTheme.colorScheme.textColor else titleTextColor,
                fontSize = if (titleTextSize.isUnspecified) 16.sp else titleTextSize,
            )
            if (description != null) {
                Text(
                    text = description,
                    color = if (descTextColor.value == 0UL) Color.Gray else descTextColor,
                    fontSize = if (descTextSize.isUnspecified) 14.sp else descTextSize,
                )
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                uncheckedBorderColor = Color.Transparent,
            ),
        )
    }
}
