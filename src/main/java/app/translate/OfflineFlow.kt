@file:JvmName("OfflineFlow")

package app.translate

import android.content.Context
import com.zoho.translate.utils.ConnectionState
import com.zoho.translate.utils.getCurrentConnectivityState
import com.zoho.translate.utils.observeConnectivityAsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Whether the device has no usable network, as it changes (the connectivity callbacks of NetworkUtils.kt), kept in
 * [scope]; it starts from the state at the call.
 */
fun offlineFlow(context: Context, scope: CoroutineScope): StateFlow<Boolean> =
    context.observeConnectivityAsFlow()
        .map { it != ConnectionState.Available }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000), context.getCurrentConnectivityState() != ConnectionState.Available)
