/*
 * Shows a full-width banner that turns red with an offline icon and message when connectivity is
 * lost, and green with a "back online" message once it returns. Each recomposition reads the
 * current connection state, and a remembered flag controls whether the banner is shown. A
 * LaunchedEffect keyed on the connection state sets that flag and calls the optional
 * lost-connection callback.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.ui.theme.OfflineRed
import com.zoho.translate.ui.theme.OnlineGreen
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.utils.ConnectionState
import com.zoho.translate.utils.connectivityState
import kotlinx.coroutines.delay

@Composable
fun ConnectivityStatusBar(isConnectionLost: (() -> Unit)? = null) {
    // region connectivity state variables
    val isConnected = connectivityState().value == ConnectionState.Available

    // Starts false and survives recompositions, so the banner stays hidden at first launch while
    // online and only the effect below changes it.
    val connectionStatusVisibility = remember { mutableStateOf(false) }

    // Fades between the two colours when the connection flips, so the banner shifts from red to
    // green while still on screen.
    val backgroundColor = animateColorAsState(
        targetValue = when (isConnected) {
            true -> OnlineGreen
            else -> OfflineRed
        },
        label = "BackGroundColor"
    )
    // endregion
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Animates the banner in and out as the flag changes, instead of switching it on and off
        // at once.
        AnimatedVisibility(visible = connectionStatusVisibility.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor.value),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    Icon(
                        painter = painterResource(
                            when (isConnected) {
                                true -> R.drawable.online_24
                                else -> R.drawable.offline_24
                            }
                        ),
                        contentDescription = "",
                        tint = Color.White
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.dimens.commonDimensions.dp10))
                    Text(
                        text = when (isConnected) {
                            true -> stringResource(R.string.back_online)
                            else -> stringResource(R.string.no_internet_connection)
                        },
                        color = Color.White
                    )
                }
            }
        }
    }
    // Restarts each time isConnected changes, and also runs on first composition, so starting
    // offline also fires the callback and shows the banner.
    LaunchedEffect(isConnected) {
        if (!isConnected) {
            // Called once for each change to offline, not on every recomposition.
            isConnectionLost?.invoke()
            connectionStatusVisibility.value = true
        } else {
            // Keeps the green "back online" banner on screen for 500 ms before hiding it. If the
            // connection drops again in that time, the effect is cancelled and restarted, so the
            // red banner stays.
            delay(500)
            connectionStatusVisibility.value = false
        }
    }
}
