/*
 * Does the same edge pinning as ConstrainToImage, but is public: start, end, top and bottom each
 * link to the image reference's matching edge, so the two share bounds.
 */
package com.zoho.translate.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToImageAlt(private val image: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(image.start)
        constrainScope.end.linkTo(image.end)
        constrainScope.top.linkTo(image.top)
        constrainScope.bottom.linkTo(image.bottom)
    }
}
