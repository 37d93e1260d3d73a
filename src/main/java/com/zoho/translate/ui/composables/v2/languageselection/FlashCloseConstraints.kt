package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * Places the element between the flash and close references: it fills the space
 * between them on phones and takes 60% of the parent's width on tablets.
 */
internal class FlashCloseConstraints(
    private val flash: ConstrainedLayoutReference,
    private val padding: Float, // Resolved from dp
    private val close: ConstrainedLayoutReference,
    private val isTablet: Boolean
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    /**
     * The padding arrives as a plain Float and is read as dp on each side.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(flash.end, padding.dp)
            end.linkTo(close.start, padding.dp)

            // On tablets the width is a fixed 60% of the parent and is centred between the two
            // links. The padding still applies, but the element can overlap flash or close on a
            // narrow parent.
            if (isTablet) {
                width = Dimension.percent(0.6f)
            } else {
                // On phones the element stretches across the whole gap between flash and close,
                // minus the padding on each side.
                width = Dimension.fillToConstraints
            }

            height = Dimension.wrapContent

            centerVerticallyTo(parent)
        }
    }
}
