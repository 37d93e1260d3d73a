@file:JvmName("NavGraphDestinations")

package util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.compose.bridge.LambdaBridge

/**
 * The main graph's screen destinations: a route with its composable content (a compiled
 * composable lambda over AnimatedContentScope and the back-stack entry).
 */
fun NavGraphBuilder.screen(route: String, content: Any) {
    composable(route, content = LambdaBridge.slot<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))
}

/**
 * A screen destination with arguments; bit 1 of defaults set means the destination takes none
 * (the call left arguments at their default).
 */
fun NavGraphBuilder.screenWithArguments(route: String, arguments: List<NamedNavArgument>?, content: Any, defaults: Int) {
    val args = if (defaults and 2 != 0 || arguments == null) emptyList() else arguments
    composable(route, args, content = LambdaBridge.slot<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))
}
