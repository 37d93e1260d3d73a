/*
 * Pins a constrained composable to its parent's end edge and centers it vertically within the
 * parent.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.constraintlayout.compose.ConstrainScope

internal class CenteredEndConstraintBlock : (ConstrainScope) -> Unit {
	override fun invoke(p1: ConstrainScope): Unit = run {
		p1.end.linkTo(p1.parent.end)
		p1.centerVerticallyTo(p1.parent)
	}
}
