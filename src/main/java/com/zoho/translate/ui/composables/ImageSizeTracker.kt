/*
 * Takes the image's layout coordinates, saves the laid-out size to Compose state, reports the
 * image's root-relative bounds to the view model, and updates the shared x and y scale factors.
 */
package com.zoho.translate.ui.composables

import android.graphics.Bitmap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.toSize

import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.translate.database.models.TranslationDetails

import kotlin.jvm.internal.Ref

class ImageSizeTracker(private val imageSize: MutableState<Size>, private val imagePreviewViewModel: ImagePreviewViewModel, private val imageTranslation : TranslationDetails,
                       private val xScaleFactor: Ref.FloatRef, private val imageBitmap: Ref.ObjectRef<Bitmap>, private val yScaleFactor: Ref.FloatRef
): Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCordinates: LayoutCoordinates) {
        imageSize.value = layoutCordinates.size.toSize()
        // imagePath must be non-null here, or the !! throws a NullPointerException; the bounds are
        // passed along with that path.
        imagePreviewViewModel.setImageBounds(imageTranslation.imagePath!!, layoutCordinates.boundsInRoot())
        // Each factor is calculateFactor of the laid-out size and the bitmap's own size, width
        // here and height below, written into a shared Ref.
        xScaleFactor.element =
            calculateFactor(layoutCordinates.size.width, imageBitmap.element.width)

        yScaleFactor.element =
            calculateFactor(layoutCordinates.size.height, imageBitmap.element.height)
    }

}
