@file:JvmName("ClickableBridge")

package app.compose.bridge

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Java-callable form of Modifier.clickable(enabled, onClickLabel, role, onClick) (mangled JVM name);
 * mask is its default-argument mask (bit 0 enabled = true, bit 1 label = null, bit 2 role = null).
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role,
        onClick = onClick
    )

/**
 * Java-callable form of Modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick,
 * onDoubleClick, onClick) (mangled JVM name).
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("combinedClickable")
fun combinedClickable(
    modifier: Modifier,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onLongClickLabel: String?,
    onLongClick: (() -> Unit)?,
    onDoubleClick: (() -> Unit)?,
    onClick: () -> Unit,
): Modifier =
    modifier.combinedClickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onLongClickLabel = onLongClickLabel,
        onLongClick = onLongClick,
        onDoubleClick = onDoubleClick,
        onClick = onClick,
    )

/** The platform event inside a Compose KeyEvent (a value class, boxed when it reaches Java as a lambda argument). */
@JvmName("nativeKeyEvent")
fun nativeKeyEvent(event: Any): android.view.KeyEvent = (event as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
