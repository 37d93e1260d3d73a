/*
 * Forwards each lifecycle event of the owner to onEvent while this composable is in composition;
 * on disposal it reports ON_DESTROY itself, even if the owner lives on, and then unregisters the
 * observer.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun ComposableLifecycle(
    owner: LifecycleOwner = LocalLifecycleOwner.current, onEvent:
        (LifecycleOwner, Lifecycle.Event) -> Unit,
) {

    // Keyed on owner, so a new owner disposes the old observer before one is added to the new
    // owner.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event ->
            onEvent(source, event)
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
            onEvent(owner, Lifecycle.Event.ON_DESTROY)
            owner.lifecycle.removeObserver(observer)
        }
    }
}
