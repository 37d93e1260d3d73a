/*
 * Crops an XCropper's image by handing its rotated bitmap, paths and scale ratios to a lazily
 * created XCropperBg, together with the crop points, rotation, filter type and text thickness.
 * saveCrop runs only after a successful load, and a load failure goes straight to
 * imageCroppedFailed. One XCropperBg is reused for every call on this instance.
 */
package com.zoho.scanner.cropview.crop.kotlin

import com.zoho.scanner.cropview.crop.XCropper
import com.zoho.scanner.cropview.crop.ZImageCropProgressListener
import com.zoho.scanner.cropview.crop.backgroundtaskKT.XCropperBg
import georegression.struct.point.Point2D_F32

/**
 * Crops the image held by an [XCropper] in the background and saves the result once loaded.
 */
class ImageCropper {

    val xCropperBg : XCropperBg by lazy { XCropperBg() }

    fun getCroppedImage(xCropper: XCropper, cropPoints: List<Point2D_F32>?, rotateDegree :Int,
                        imageFilterType :Int,textThickness:Int, croppedListener: ZImageCropProgressListener.ImageCroppedListener){

        val imageLoadedListener = object : ZImageCropProgressListener.ImageLoadedListener{
            override fun imageLoadedSuccess() {
                xCropperBg.saveCrop(croppedListener)
            }

            override fun imageLoadedFailed(errorMsg: String?) {
                croppedListener.imageCroppedFailed(errorMsg)
            }
        }

        // The ratios come from the scaling step's SourceImageMetaData.
        xCropperBg.setImageToCrop(xCropper.rotateBitmap.bitmap,xCropper.srcMetaData.sourceImagePath,xCropper.getmImagePath(),
            cropPoints,rotateDegree,imageFilterType,textThickness,imageLoadedListener,false,xCropper.srcMetaData.widthRatio,xCropper.srcMetaData.heightRatio)
    }
}
