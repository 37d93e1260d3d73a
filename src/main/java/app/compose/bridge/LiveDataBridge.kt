@file:JvmName("LiveDataBridge")

package app.compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** A LiveData's value as composition state, observed while the screen's lifecycle owner is started (as
 *  runtime-livedata's observeAsState, which the build does not carry). */
@Composable
fun observeAsState(data: LiveData<*>): MutableState<Any?> {
    val owner = LocalLifecycleOwner.current
    val state = remember(data) { mutableStateOf<Any?>(data.value) }
    DisposableEffect(data, owner) {
        val observer = Observer<Any?> { state.value = it }
        @Suppress("UNCHECKED_CAST")
        (data as LiveData<Any?>).observe(owner, observer)
        onDispose { data.removeObserver(observer) }
    }
    return state
}
