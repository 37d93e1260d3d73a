@file:JvmName("NavGraphDestinations")

package util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The main graph's screen destinations: a route with its composable content (a compiled
 * composable lambda over AnimatedContentScope and the back-stack entry).
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.screen(route: String, content: Any) {
    composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}

/**
 * A screen destination with arguments; bit 1 of defaults set means the destination takes none
 * (the call left arguments at their default).
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.screenWithArguments(route: String, arguments: List<NamedNavArgument>?, content: Any, defaults: Int) {
    val args = if (defaults and 2 != 0 || arguments == null) emptyList() else arguments
    composable(route, args, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}
