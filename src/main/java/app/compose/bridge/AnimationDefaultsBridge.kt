@file:JvmName("AnimationDefaultsBridge")

package app.compose.bridge

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Modifier

/*
 * Java-callable forms of animation functions whose every argument is defaulted (their $default
 * forms are synthetic).
 */

/** expandVertically() with its default spec, alignment and initial height. */
fun expandVertically(): EnterTransition = androidx.compose.animation.expandVertically()

/** shrinkVertically() with its default spec, alignment and target height. */
fun shrinkVertically(): ExitTransition = androidx.compose.animation.shrinkVertically()

/** Modifier.animateContentSize() with its default spec and no finished listener. */
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()
