@file:JvmName("PullRefreshBridge")

package app.compose.bridge

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Java-callable material PullRefreshIndicator (its colour parameters give it a mangled JVM name) as the
 * compiled callers have it: R8 dropped the constant default mask, which leaves backgroundColor,
 * contentColor and scale at their defaults, so the placeholders passed for them are not read.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("PullRefreshIndicator")
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") backgroundColor: Long,
    @Suppress("UNUSED_PARAMETER") contentColor: Long,
    @Suppress("UNUSED_PARAMETER") scale: Boolean
) = PullRefreshIndicator(refreshing, state, modifier)
