/*
 * Reports whether the device has an internet-capable network, either as a one-off check or as a
 * live stream of changes. The one-off check asks ConnectivityManager for every known network and
 * looks for the internet capability. The stream registers a callback filtered to internet-capable
 * networks, sends the current state first and unregisters when the collector stops. The composable
 * turns that stream into Compose State, seeded with the one-off check so the UI has a value before
 * any callback fires.
 */
package com.zoho.translate.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Context.getCurrentConnectivityState(): ConnectionState {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return getCurrentConnectivityState(connectivityManager)
}

fun getCurrentConnectivityState(
    connectivityManager: ConnectivityManager
): ConnectionState {
    // Available if at least one network reports the internet capability; a network whose
    // capabilities come back null counts as not connected.
    val connected = connectivityManager.allNetworks.any { network ->
        val networkCapability =
            connectivityManager.getNetworkCapabilities(network)
        networkCapability?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

    return if (connected) ConnectionState.Available else ConnectionState.Unavailable
}

@ExperimentalCoroutinesApi
fun Context.observeConnectivityAsFlow(): Flow<ConnectionState> = callbackFlow {
    val callback = NetworkCallback { connectionState -> trySend(connectionState) }

    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    // Registering before reading the current state means a change that lands between the two steps
    // still reaches the flow instead of being missed.
    connectivityManager.registerNetworkCallback(networkRequest, callback)

    // Set current state
    val currentState = getCurrentConnectivityState(connectivityManager)
    // Emitted even if no callback ever fires, so collectors start with a value; a callback may
    // send before or after this.
    trySend(currentState)

    // Remove callback when not used
    awaitClose {
        // Remove listeners
        connectivityManager.unregisterNetworkCallback(callback)
    }
}

/**
 * onLost reports Unavailable only once no network with internet remains.
 */
fun NetworkCallback(callback: (ConnectionState) -> Unit): NetworkCallback {
    return object : NetworkCallback() {
        /**
         * Tracks every network seen through onAvailable, so losing one of several does not report
         * Unavailable. With Wi-Fi and cellular both up the set holds two; losing Wi-Fi leaves one
         * and sends nothing, and losing cellular empties it and sends Unavailable.
         */
        private val availableNetworks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            availableNetworks.add(network)
            // Sent on each onAvailable, so a second network arriving repeats Available.
            callback(ConnectionState.Available)
        }

        override fun onLost(network: Network) {
            availableNetworks.remove(network)
            if (availableNetworks.isEmpty()) {
                callback(ConnectionState.Unavailable)
            }
        }
    }
}

@ExperimentalCoroutinesApi
@Composable
fun connectivityState(): State<ConnectionState> {
    val context = LocalContext.current

    // Creates a State<ConnectionState> with current connectivity state as initial value
    return produceState(initialValue = context.getCurrentConnectivityState()) {
        // In a coroutine, can make suspend calls
        context.observeConnectivityAsFlow().collect { value = it }
    }
}

/**
 * Connectivity checks on the application context: available when any known network reports the
 * internet capability.
 */
class NetworkUtils(private val mContext: Context) {
    /**
     * Reads the state afresh on every call; nothing is cached between calls.
     */
    fun isNetworkAvailable(): Boolean =
        mContext.getCurrentConnectivityState() == ConnectionState.Available
}
