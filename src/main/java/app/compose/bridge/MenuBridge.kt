@file:JvmName("MenuBridge")

package app.compose.bridge

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/** Java-callable material3 DropdownMenu (mangled JVM name), same parameters and defaults. */
@Suppress("DEPRECATION")
@Composable
@JvmName("DropdownMenu")
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) = androidx.compose.material3.DropdownMenu(
    expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier, offset = offset,
    scrollState = scrollState, properties = properties, content = content
)

/**
 * Java-callable ExposedDropdownMenuBoxScope.ExposedDropdownMenu (mangled JVM name), same parameters and
 * defaults; the scope comes last, so the compiled callers' $changed bits keep their positions.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("ExposedDropdownMenu")
fun ExposedDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit,
    scope: ExposedDropdownMenuBoxScope
) = scope.ExposedDropdownMenu(
        expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier,
        scrollState = scrollState, content = content
    )
