/*
 * Shows navigation dialog destinations as Compose Dialogs. DialogHost copies started back stack
 * entries into a snapshot list, ObserveDialogEntries keeps that list current through lifecycle
 * observers, and one Dialog is composed for each listed entry. A second list holds the entries
 * whose Dialog is in composition. A transition finishes when its Dialog leaves composition, or
 * from the launched effect if the entry's Dialog was never composed.
 */
package app.translate.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider

@Composable
fun DialogHost(navigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val backStack by navigator.state.backStack.collectAsState()

    // Entries that are at least started are shown; in inspection mode all of them are
    val isInspecting = LocalInspectionMode.current
    // This list is rebuilt from scratch whenever the back stack emits; between emissions only the
    // lifecycle observers change it.
    val dialogBackStack = remember(backStack) {
        SnapshotStateList<NavBackStackEntry>().also { list ->
            list.addAll(
                backStack.filter {
                    isInspecting || it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
        }
    }

    dialogBackStack.ObserveDialogEntries(backStack)

    val transitionInProgress by navigator.state.transitionsInProgress.collectAsState()
    val dialogsToDispose = remember {
        SnapshotStateList<NavBackStackEntry>()
    }

    for (entry in dialogBackStack) {
        // The cast throws if an entry's destination is not a DialogNavigator.Destination.
        val destination = entry.destination as DialogNavigator.Destination
        Dialog(
            onDismissRequest = { navigator.popBackStack(entry, false) },
            properties = destination.dialogProperties
        ) {
            DisposableEffect(entry) {
                dialogsToDispose.add(entry)
                // A popped dialog's transition is marked complete only once its Dialog has left
                // composition.
                onDispose {
                    navigator.state.markTransitionComplete(entry)
                    dialogsToDispose.remove(entry)
                }
            }
            entry.LocalOwnersProvider(saveableStateHolder) {
                destination.content(entry)
            }
        }
    }

    // Entries in transition that have no composed Dialog, such as ones filtered out as not
    // started, are completed here, because no onDispose will do it for them.
    LaunchedEffect(transitionInProgress, dialogsToDispose) {
        transitionInProgress.forEach { entry ->
            if (!dialogsToDispose.contains(entry)) {
                navigator.state.markTransitionComplete(entry)
            }
        }
    }
}

/**
 * Keeps this list in sync with the started state of each back stack entry.
 */
@Composable
fun SnapshotStateList<NavBackStackEntry>.ObserveDialogEntries(backStack: List<NavBackStackEntry>) {
    val isInspecting = LocalInspectionMode.current
    for (entry in backStack) {
        // Keyed by the lifecycle, so each entry keeps one observer. Adding the observer replays
        // events up to the current state, so an entry that is already started gets ON_START at
        // once.
        DisposableEffect(entry.lifecycle) {
            // In inspection mode any event adds a missing entry. Otherwise ON_START adds the entry
            // and ON_STOP removes it, and the contains checks keep each entry listed only once.
            val observer = LifecycleEventObserver { _, event ->
                if (isInspecting && !contains(entry)) {
                    add(entry)
                }
                if (event == Lifecycle.Event.ON_START && !contains(entry)) {
                    add(entry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    remove(entry)
                }
            }
            entry.lifecycle.addObserver(observer)
            onDispose {
                entry.lifecycle.removeObserver(observer)
            }
        }
    }
}
