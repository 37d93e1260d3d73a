@file:JvmName("ExpandableSection")

package app.translate.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.LocalView
import app.theme.ThemeStatusBarEffect

/**
 * Sets the system bars' appearance (light or dark icons, optionally hidden) on the window hosting
 * this composition while it stays composed; ThemeStatusBarEffect's handle undoes it on leaving.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ThemeStatusBarRestore(
    isLightStatusBar: Boolean,
    hideSystemBars: Boolean = false,
    isLightNavigationBar: Boolean? = null
) {
    val view = LocalView.current
    DisposableEffect(view, isLightStatusBar, hideSystemBars, isLightNavigationBar) {
        (ThemeStatusBarEffect(view, isLightStatusBar, hideSystemBars, isLightNavigationBar)
            as (DisposableEffectScope) -> DisposableEffectResult)(this)
    }
}
