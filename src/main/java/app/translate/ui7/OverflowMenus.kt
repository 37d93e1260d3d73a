@file:JvmName("OverflowMenus")

package app.translate.ui7

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.prefs.SettingsRepository
import app.translate.ChatViewModel
import app.autosize.ui.DropdownMenuBoxContent
import app.speech.ActionCallback
import app.translate.ui4.ModeSelectionHandler

/** A packed colour (ARGB in the high 32 bits) as the boxed Color the menu's item pairs hold. */
fun menuItemColor(packed: Long): Color? = Color(packed.toULong())

/**
 * The conversation screen's overflow menu (the compiled caller's LanguageListContent.render, Layer A's
 * SelectedItemOverFlowMenu3): an ExposedDropdownMenuBox whose content is DropdownMenuBoxContent, an overflow
 * button of [iconSize] dp that opens a menu [menuWidth] * 0.54 dp wide with SettingsContentLambda's rows:
 * [menuItems] (label and colour, [selectedItem] checked) handed to [onItemSelected]; the Favourite row of a
 * live conversation with turns, which toggles its state and tells [onFavourite]; the Summarize row when
 * [conversationData] or [conversationJson] holds a conversation and [settingsRepository]'s summary flag is
 * set, which runs [onSummarize]; the smart-mic row face to face. The Favourite row starts enabled and not
 * starred.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectedItemOverflowMenu(
    modifier: Modifier,
    menuWidth: Float,
    menuItems: ArrayList<Pair<String, Color?>>,
    selectedItem: String,
    iconSize: Float,
    onItemSelected: ModeSelectionHandler,
    chatViewModel: ChatViewModel,
    onFavourite: ActionCallback,
    onSummarize: () -> Unit,
    conversationData: String?,
    conversationJson: String?,
    settingsRepository: SettingsRepository
) {
    val expanded = remember { mutableStateOf(false) }
    val enabled = remember { mutableStateOf(true) }
    val favourite = remember { mutableStateOf(false) }
    val content = DropdownMenuBoxContent(
        menuWidth, expanded, iconSize, menuItems, chatViewModel, conversationData, conversationJson,
        settingsRepository, onItemSelected, selectedItem, onFavourite, enabled, favourite, onSummarize
    )
    @Suppress("UNCHECKED_CAST")
    ExposedDropdownMenuBox(
        expanded = expanded.value, onExpandedChange = { expanded.value = it }, modifier = modifier,
        content = content as @Composable ExposedDropdownMenuBoxScope.() -> Unit
    )
}

