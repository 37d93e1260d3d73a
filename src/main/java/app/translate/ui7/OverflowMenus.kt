@file:JvmName("OverflowMenus")

package app.translate.ui7

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.prefs.SettingsRepository
import app.translate.ChatViewModel

/** A packed colour (ARGB in the high 32 bits) as the boxed Color the menu's item pairs hold. */
fun menuItemColor(packed: Long): Color? = Color(packed.toULong())

/**
 * The conversation screen's overflow menu (Layer A's SelectedItemOverFlowMenu3): an overflow button of
 * [iconSize] dp that opens a menu of [menuWidth] dp listing [menuItems] (label and its colour), the
 * [selectedItem] marked with a check. Picking an item closes the menu and hands its label to
 * [onItemSelected]. Opening the menu runs [onOpen]; closing it without a pick tells [onDismiss] false.
 * A saved conversation ([conversationData] not empty) offers no mode change, so its menu lists only
 * what the caller put in [menuItems]. [chatViewModel], [conversationJson] and [settingsRepository] are
 * what the compiled caller passes along; the menu reads none of them.
 */
@Composable
fun SelectedItemOverflowMenu(
    modifier: Modifier,
    menuWidth: Float,
    menuItems: List<Pair<String, Color>>,
    selectedItem: String,
    iconSize: Float,
    onItemSelected: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") chatViewModel: ChatViewModel,
    onDismiss: (Boolean) -> Unit,
    onOpen: () -> Unit,
    @Suppress("UNUSED_PARAMETER") conversationData: String?,
    @Suppress("UNUSED_PARAMETER") conversationJson: String?,
    @Suppress("UNUSED_PARAMETER") settingsRepository: SettingsRepository
) {
    var expanded by remember { mutableStateOf(false) }
    IconButton(onClick = { expanded = true; onOpen() }, modifier = modifier.size(iconSize.dp)) {
        Icon(Icons.Filled.MoreVert, contentDescription = "More options")
    }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false; onDismiss(false) },
        modifier = Modifier.width(menuWidth.dp)
    ) {
        menuItems.forEach { (label, color) ->
            DropdownMenuItem(
                text = { Text(label, color = color) },
                onClick = { expanded = false; onItemSelected(label) },
                trailingIcon = if (label == selectedItem) {
                    { Icon(Icons.Filled.Check, contentDescription = null, tint = color) }
                } else null
            )
        }
    }
}
