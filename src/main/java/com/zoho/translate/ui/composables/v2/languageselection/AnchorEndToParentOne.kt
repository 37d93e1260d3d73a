/*
 * Same constraints as AnchorEndToParentFive: the end edge sits 5 dp inside the parent's end, and
 * the child is vertically centered.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object AnchorEndToParentOne : Function1<ConstrainScope, kotlin.Unit> {
	override fun invoke(anchor: ConstrainScope) {
		anchor.end.linkTo(anchor.parent.end, 5.dp)
		anchor.centerVerticallyTo(anchor.parent)
	}
}
