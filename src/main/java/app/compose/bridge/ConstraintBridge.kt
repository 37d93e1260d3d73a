@file:JvmName("ConstraintBridge")

package app.compose.bridge

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of the ConstraintLayout anchor links (Dp parameters: mangled JVM names), in the
 * shapes R8 left at the call sites.
 */

/** start/end.linkTo(anchor, margin): bit 1 of mask set = margin at its default 0.dp. */
fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
    anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)

/** top/bottom.linkTo(anchor) with no margin. */
fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) =
    anchorable.linkTo(anchor)
