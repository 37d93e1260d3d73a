/*
 * Constraint block that spans a child from the parent's start to icon's start, with no padding and
 * no vertical centering.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AnchorTextFillWithIcon(private val icon: ConstrainedLayoutReference?) : Function1<ConstrainScope, kotlin.Unit> {
	override fun invoke(anchor: ConstrainScope) {
		anchor.start.linkTo(anchor.parent.start)
		// icon must be non-null, or this line throws a NullPointerException.
		anchor.end.linkTo(icon!!.start)
		// fillToConstraints makes the width span exactly the gap between the two links.
		anchor.width = Dimension.fillToConstraints
	}
}
