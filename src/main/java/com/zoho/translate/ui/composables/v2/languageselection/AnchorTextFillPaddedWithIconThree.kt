/*
 * Stretches a child from the parent's start plus contentPadding to icon's start and centers it
 * vertically, with the same constraints as the Five variant.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AnchorTextFillPaddedWithIconThree(private val contentPadding: Dp, private val icon: ConstrainedLayoutReference?) : Function1<ConstrainScope, kotlin.Unit> {
	override fun invoke(anchor: ConstrainScope) {
		anchor.start.linkTo(anchor.parent.start, contentPadding)
		// A null icon makes this line throw a NullPointerException.
		anchor.end.linkTo(icon!!.start)
		anchor.width = Dimension.fillToConstraints
		anchor.centerVerticallyTo(anchor.parent)
	}
}
