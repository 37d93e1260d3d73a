/*
 * Pins all four edges of a constrained composable to the matching edges of the given image
 * reference, so the composable lies over the image's bounds.
 */
package com.zoho.translate.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToImage(private val image: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(image.start)
        constrainScope.end.linkTo(image.end)
        constrainScope.top.linkTo(image.top)
        constrainScope.bottom.linkTo(image.bottom)
    }
}
