package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.firstrun.FirstRunState
import app.firstrun.FirstRunStore
import app.translate.ui7.ComposeWidgets

// The first-run language screen's widgets, as its Kotlin code names them.

/** The first-run state as the store publishes it; the screen recomposes on every change. */
@Composable
fun rememberFirstRunState(): FirstRunState? = FirstRunStore.stateView.collectAsState().value as FirstRunState?

/**
 * The sheet that offers the suggested pair: swap it, change the target, continue, or dismiss it
 * (ComposeWidgets.SwapConfirmDialog, whose arguments come in this order).
 */
@Composable
fun SwapConfirmDialog(
    source: String?,
    target: String,
    onConfirm: () -> Any?,
    onDismiss: () -> Any?,
    onCancel: () -> Any?,
    onDismissAction: () -> Any?,
) = ComposeWidgets.SwapConfirmDialog(source, target, onConfirm, onDismiss, onCancel, onDismissAction, currentComposer, 0)
