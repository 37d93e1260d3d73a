/*
 * Downscales a source image to a memory-dependent size and reports, through ImageScaleListener,
 * which image path to use and the width and height ratios between the original and the scaled
 * image. Construction runs checkRAM, which picks a scaling size from total device memory and
 * installs a matching ImageSizeFilter. scaleImageForProcessing decodes the file, asks that filter
 * for candidate sizes, scales to the last candidate and caches the result. If decoding fails or no
 * sizes come back, the listener gets the original path with both ratios at 1.0.
 */
package com.zoho.scanner.cropview.crop.backgroundtaskKT

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zoho.scanner.cropview.crop.models.SourceImageMetaData
import com.zoho.scanner.cropview.utils.ImageUtils
import com.zoho.scanner.ratio.ImageSizeFilter
import com.zoho.scanner.ratio.ImageSizeFilterListener
import com.zoho.scanner.ratio.Size
import java.io.File
import java.util.ArrayList

class ImageScaler(val context: Context) {

    private val DEFAULT_SIZE = 3.0f

    interface ImageScaleListener {
        fun onScalingCompleted(srcImageMetaData: SourceImageMetaData)
    }

    private var scalingSize = DEFAULT_SIZE

    fun checkRAM() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Converts total memory from bytes to GiB, so an 8 GiB device gives 8.0 and a scaling size
        // of 5.0. Below 3.5, scalingSize keeps whatever value it already has.
        val memory = memoryInfo.totalMem / (1024.0 * 1024 * 1024)

        if (memory >= 7.5) {
            scalingSize = 5.0f
        } else if (memory >= 5.5) {
            scalingSize = 4.0f
        } else if (memory >= 3.5) {
            scalingSize = DEFAULT_SIZE
        }
        // Replaces the current filter, so a size set earlier through setImageSize is discarded.
        setImageSize(scalingSize)
    }

    /**
     * Set up preferred scaling size. Default value is [DEFAULT_SIZE].
     *
     * @param imageSize preferred scaling size
     */
    fun setImageSize(imageSize: Float) {
        imageSizeFilter = ImageSizeFilter(imageSize)
    }

    /**
     * The getter creates a DEFAULT_SIZE filter whenever the backing field is null, so reading it
     * yields a filter.
     */
    var imageSizeFilter: ImageSizeFilter? = null
        get() {
            if (field == null) {
                field = ImageSizeFilter(DEFAULT_SIZE)
            }
            return field
        }


    /**
     * Get SrcImageMetaData without performing any downscaling process
     *
     * @param imagePath source image path
     */
    fun getSourceImageMetaDataWithoutProcessing(imagePath: String, scaleListener: ImageScaleListener) = scaleListener.onScalingCompleted(
        SourceImageMetaData(
            imagePath, 1.0f, 1.0f))

    /**
     * Scales the image down to the largest available preferred size before processing.
     *
     * @param imagePath source image path
     */
    fun scaleImageForProcessing(imagePath: String, scaleListener: ImageScaleListener) {
        var currentBitmap = BitmapFactory.decodeFile(imagePath)
        if (currentBitmap == null) {
            // An undecodable file is reported unchanged, with ratios of 1.0.
            scaleListener.onScalingCompleted(SourceImageMetaData(imagePath, 1.0f, 1.0f))
            return
        }
        val sourceWidth = currentBitmap.width
        val sourceHeight = currentBitmap.height
        if (imageSizeFilter == null) {
            scaleListener.onScalingCompleted(
                SourceImageMetaData(imagePath, 1.0f, 1.0f))
            return
        }
        imageSizeFilter?.findRatios(
            currentBitmap.width,
            currentBitmap.height,
            object : ImageSizeFilterListener {

                override fun availableSizes(preferredSizes: ArrayList<Size>) {
                    if (preferredSizes.isNotEmpty()) {
                        // Takes the last entry of the filter's list as the target size.
                        val size = preferredSizes[preferredSizes.size - 1]
                        currentBitmap = Bitmap.createScaledBitmap(currentBitmap, size.width, size.height, true)
                        // find ratio between source size and preferred image size
                        val widthRatio = if (sourceWidth > currentBitmap.width) {
                            sourceWidth / currentBitmap.width.toFloat()
                        } else {
                            currentBitmap.width / sourceWidth.toFloat()
                        }
                        val heightRatio = if (sourceHeight > currentBitmap.height) {
                            sourceHeight / currentBitmap.height.toFloat()
                        } else {
                            currentBitmap.height / sourceHeight.toFloat()
                        }
                        // Names the cached file after the part of the name before its first dot,
                        // so "scan.v2.jpg" becomes "scan".
                        val savePath = ImageUtils.saveImageToCache(context, currentBitmap, File(imagePath).name.split(
                            ".")[0])
                        scaleListener.onScalingCompleted(SourceImageMetaData(savePath, widthRatio, heightRatio))
                    } else {
                        scaleListener.onScalingCompleted(
                            SourceImageMetaData(imagePath, 1.0f, 1.0f))
                    }
                }
            })
    }

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers in
     * order and a later null initializer would overwrite the filter set here.
     */
    init {
        checkRAM()
    }
}
