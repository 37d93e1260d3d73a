@file:JvmName("Ja2Bridge")

package app.compose.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Java-callable forms for the app.translate.ui7 screens (part JA2): members whose JVM names are
// mangled (they take Color/Dp values), in the shapes the compiled call sites pass them.

private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/**
 * material3 Scaffold-TvnljyQ with its parameters in declaration order (modifier, topBar,
 * bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
 * contentColor, contentWindowInsets, content); bit i of [default] set = parameter i at its default.
 */
@Composable
fun scaffold(
    modifier: Modifier?,
    topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?,
    snackbarHost: (@Composable () -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    content: @Composable (PaddingValues) -> Unit,
    default: Int,
) {
    val container = if (isDefault(default, 6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    Scaffold(
        modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
        topBar = if (isDefault(default, 1) || topBar == null) ({}) else topBar,
        bottomBar = if (isDefault(default, 2) || bottomBar == null) ({}) else bottomBar,
        snackbarHost = if (isDefault(default, 3) || snackbarHost == null) ({}) else snackbarHost,
        floatingActionButton = if (isDefault(default, 4) || floatingActionButton == null) ({}) else floatingActionButton,
        floatingActionButtonPosition = if (isDefault(default, 5)) FabPosition.End else when (floatingActionButtonPosition) {
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            3 -> FabPosition.EndOverlay
            else -> FabPosition.End
        },
        containerColor = container,
        contentColor = if (isDefault(default, 7)) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = if (isDefault(default, 8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
        content = content,
    )
}

/**
 * material (M2) Scaffold-27mzLpw as its compiled calls use it here: only the modifier, the bottom
 * bar and the content are given, every other parameter stays at its default.
 */
@Composable
fun scaffoldM2(
    modifier: Modifier,
    bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    androidx.compose.material.Scaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        bottomBar = bottomBar,
        content = content,
    )
}
