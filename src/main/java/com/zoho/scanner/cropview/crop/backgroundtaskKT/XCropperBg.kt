/*
 * Loads an image for cropping, gives it a filter and a rotation, and on saveCrop flattens a
 * four-corner region into a rectangle that is written as JPEG or PNG. setImageToCrop checks the
 * rotation and the destination extension. setImage then decodes the source on an IO coroutine into
 * standardPlanarImage and imageFilter, wraps the result in rotateBitmap and reports through
 * ImageLoadedListener. Crop points come from the caller, from edge detection or from rescaling
 * against a reference bitmap. saveCrop then reads those points, standardPlanarImage, the rotation
 * and the current filter. The steps share mutable fields rather than passing data, so saveCrop and
 * generateBitmapForCurrentScaleRatio depend on a successful load having run first.
 */
package com.zoho.scanner.cropview.crop.backgroundtaskKT

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect

import boofcv.alg.distort.RemovePerspectiveDistortion
import boofcv.android.ConvertBitmap
import boofcv.struct.image.GrayU8
import boofcv.struct.image.ImageType
import boofcv.struct.image.Planar

import com.zoho.scanner.cropview.crop.BitmapRegenerationListener
import com.zoho.scanner.cropview.crop.CroppedImageInfo
import com.zoho.scanner.cropview.crop.RotateBitmap
import com.zoho.scanner.cropview.crop.ZImageCropProgressListener
import com.zoho.scanner.cropview.edge.DetectQuadrilateral
import com.zoho.scanner.cropview.filter.XImageFilter
import com.zoho.scanner.utils.Log

import georegression.struct.point.Point2D_F32
import georegression.struct.point.Point2D_F64

import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.util.Arrays
import java.util.Locale

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class XCropperBg {

    val TAG = "ZCropperModel"

    /**
     * Destination path, assigned by setImageToCrop once the format is accepted; saveCrop writes
     * the output file here and reports it back.
     */
    private var mImagePath: String? = null
    private var constDegree = 0
    private var userDegree = 0
    private var cropFilterType = 1

    /**
     * Replaced in setImageToCrop by the format matching the destination extension, which may be
     * null. saveCrop compresses with it.
     */
    private var outputFormat: Bitmap.CompressFormat? = Bitmap.CompressFormat.JPEG

    private var isNeedAutoEdge: Boolean = false
    /**
     * Float corners from the caller or from edge detection. In saveCrop each corner is used only
     * when mCropPoints2 is null.
     */
    private var mCropPoints: List<Point2D_F32>? = null
    private var mCropPoints2: List<Point2D_F64>? = null

    var autoDetectionPoints: List<Point2D_F32>? = null

    /**
     * Full working image in planar form, built by resizeMat; its coordinate space is the one crop
     * points must be in when saveCrop removes perspective.
     */
    var standardPlanarImage: Planar<GrayU8>? = null
    /**
     * Working bitmap (already filtered) plus its rotation. A null value makes saveCrop fail with
     * "Bitmap loading failed".
     */
    var rotateBitmap: RotateBitmap? = null
    /**
     * Earlier bitmap used only to measure how far crop points must be rescaled;
     * calculatePointsWithPreviousBitmap recycles it once the points are scaled.
     */
    var referenceBitmap: Bitmap? = null
    var resizedPlanerImage: Planar<GrayU8>? = null

    /**
     * Used by resizeMat when the matching per-axis ratio is null. The setImageToCrop overloads
     * default it to 1f, which leaves sizes unchanged.
     */
    var scaleRatio = 2f
    /**
     * When non-null, these override scaleRatio per axis in resizeMat and set a lower bound on the
     * ratio in calculatePointsWithPreviousBitmap.
     */
    private var widthScaleRatio: Float? = null
    private var heightScaleRatio: Float? = null

    /**
     * Holds the current source bitmap and filter type. setImage,
     * generateBitmapForCurrentScaleRatio and saveCrop all reset or read it, so they see each
     * other's state.
     */
    private val imageFilter by lazy { XImageFilter() }
    val detectorObject by lazy { DetectQuadrilateral() }

    /**
     * Rescales mCropPoints in place from the reference bitmap's size to the rotated bitmap's size,
     * or the other way. Each axis uses max/min of the two dimensions, so the ratio is at least 1.
     * Example: widths 2000 and 1000 give 2, so x=400 becomes 800 and x=1200 becomes 2400, clamped
     * to 2000. Returns false when rotateBitmap or mCropPoints is null. In the second case
     * referenceBitmap is not recycled. Expects referenceBitmap non-null.
     */
    private suspend fun calculatePointsWithPreviousBitmap(): Boolean {
        if (rotateBitmap == null) return false
        return CoroutineScope(Dispatchers.IO).async {
            val bitmap = rotateBitmap!!.getBitmap()
            val bitmap2 = referenceBitmap!!

            val maxWidth = max(bitmap.width, bitmap2.width)
            val minWidth = min(bitmap.width, bitmap2.width)
            val maxHeight = max(bitmap.height, bitmap2.height)
            val minHeight = min(bitmap.height, bitmap2.height)

            // An explicit ratio wins when it is larger: widthScaleRatio 3 against a measured 2
            // scales by 3.
            val widthXRatio = if (widthScaleRatio != null) {
                max(widthScaleRatio!!, (maxWidth * 1f) / minWidth)
            } else {
                (maxWidth * 1f) / minWidth
            }

            val heightXRatio = if (heightScaleRatio != null) {
                max(heightScaleRatio!!, (maxHeight * 1f) / minHeight)
            } else {
                (maxHeight * 1f) / minHeight
            }

            if (mCropPoints == null) return@async false

            // A negative scaled coordinate keeps its original value; larger ones are clamped to the bitmap size
            mCropPoints?.forEach {
                // The Point2D_F32 objects themselves are changed, so any list sharing them sees
                // the scaled values.
                it.apply {
                    val scaledX = x * widthXRatio
                    x = if (scaledX < 0) {
                        x
                    } else if (scaledX > maxWidth) {
                        maxWidth.toFloat()
                    } else {
                        scaledX
                    }
                    val scaledY = y * heightXRatio
                    y = if (scaledY < 0) {
                        y
                    } else if (scaledY > maxHeight) {
                        maxHeight.toFloat()
                    } else {
                        scaledY
                    }
                }
            }
            // Only referenceBitmap is recycled here; the rotated bitmap stays in use.
            if (!bitmap2.isRecycled) {
                bitmap2.recycle()
            }
            return@async true
        }.await()
    }

    /**
     * Requires a non-null rotateBitmap; clears its contents before dropping the reference.
     */
    private fun clearRotateBitmap() {
        rotateBitmap!!.clearObject()
        rotateBitmap = null
    }

    /**
     * Rebuilds the working bitmap from the current rotated bitmap through resizeMat, which also
     * replaces standardPlanarImage and advances the scale ratios. The filter is then reset with
     * the new bitmap, and the active filter is re-applied to it. On OutOfMemoryError the method
     * calls itself again. Whenever the ratios are at least 2, resizeMat has already raised them,
     * so the retry produces a smaller image.
     */
    fun generateBitmapForCurrentScaleRatio(bitmapRegenerationListener: BitmapRegenerationListener) {
        var srResolutionImage: Bitmap? = null
        try {
            val bitmapTobeFoldoed = rotateBitmap!!.getBitmap()
            srResolutionImage = resizeMat(bitmapTobeFoldoed)
            clearRotateBitmap()
            val currentFiler = imageFilter.getCurrentFiler()
            imageFilter.clearImage()
            imageFilter.setBitmap(srResolutionImage)
            imageFilter.setTextThickness(imageFilter.getTextThickness())
            // Filter types above 1 are rendered through the filter; 1 or less keeps the resized
            // bitmap as it is.
            rotateBitmap = if (1 < currentFiler) {
                RotateBitmap(imageFilter.setConvertImage(currentFiler))
            } else {
                RotateBitmap(srResolutionImage)
            }
            bitmapRegenerationListener.onBitmapRegenerated()
        } catch (err: OutOfMemoryError) {
            Log.d("ZCropper", "Changed SR-regeneration outOfMemory being handled.")
            // The old rotateBitmap may already be cleared at this point, so the resized bitmap, if
            // one was made, becomes the source for the retry.
            if (rotateBitmap == null) rotateBitmap = srResolutionImage?.let { RotateBitmap(it) }
            generateBitmapForCurrentScaleRatio(bitmapRegenerationListener)
        }
    }

    /**
     * Warps the quadrilateral in standardPlanarImage to a width×height rectangle and rotates it by
     * rotateBitmap's rotation. The result is installed as the filter's source bitmap. Each
     * OutOfMemoryError retries with the divisor raised by one, using integer division: width 3000
     * gives 3000, then 1500, then 1000.
     */
    private fun getPlanarRemovePerspectiveDistortion(topLeft: Point2D_F64, topRight: Point2D_F64, bottomRight: Point2D_F64, bottomLeft: Point2D_F64, width: Int, height: Int, resOutMemoryRatio: Int = 1) {

        try {
            val distort = RemovePerspectiveDistortion<Planar<GrayU8>>(width / resOutMemoryRatio, height / resOutMemoryRatio, ImageType.pl(3, GrayU8::class.java))
            val initSuccess = distort.apply(standardPlanarImage, topLeft, topRight, bottomRight, bottomLeft)
            // A failed warp surfaces as a RuntimeException, which saveCrop catches and reports as
            // a crop failure.
            if (!initSuccess) throw RuntimeException("Failed!?!?")
            val output = distort.output
            val ourputImage = detectorObject.rotateImage(output, rotateBitmap!!.getRotation())
            imageFilter.clearImage()
            val bitmap = Bitmap.createBitmap(ourputImage.width, ourputImage.height, Bitmap.Config.ARGB_8888)
            ConvertBitmap.planarToBitmap(ourputImage, bitmap, null)
            imageFilter.setBitmap(bitmap)
        } catch (oof: OutOfMemoryError) {
            Log.d(TAG, "OOM Crash at getPlanarRemovePerspectiveDistortion")
            getPlanarRemovePerspectiveDistortion(topLeft, topRight, bottomRight, bottomLeft, width, height, resOutMemoryRatio + 1)
        }
    }

    /**
     * Divides both coordinates into a new point, leaving the input untouched: (200,100) at scale 2
     * gives (100,50).
     */
    fun getScaledPoint(point2D_f32: Point2D_F32, scale: Float) = Point2D_F32(point2D_f32.x / scale, point2D_f32.y / scale)

    /**
     * Orders four corners as top-left, top-right, bottom-left, bottom-right. It sorts by y
     * ascending (despite the lambda's parameter names) and splits into the two smallest-y and two
     * largest-y points, then sorts each pair by x. Example: (10,5),(90,8),(12,95),(88,90) returns
     * (10,5),(90,8),(12,95),(88,90). Needs at least four points; any beyond the fourth in y order
     * are dropped. This order differs from the top-left, top-right, bottom-right, bottom-left
     * order saveCrop expects.
     */
    fun getSortedPoints(source: List<Point2D_F32>): List<Point2D_F32>? {

        val result = arrayListOf<Point2D_F32>()
        val yOrderedPoints = arrayListOf<Point2D_F32>()
        val xOrderedPoints = arrayListOf<Point2D_F32>()

        val ySortedPoints = source.sortedWith(Comparator { rhs, lhs -> rhs.y.compareTo(lhs.y) })
        yOrderedPoints.add(ySortedPoints[0])
        yOrderedPoints.add(ySortedPoints[1])

        yOrderedPoints.sortWith(Comparator { lhs, rhs -> lhs.x.compareTo(rhs.x) })
        xOrderedPoints.add(ySortedPoints[2])
        xOrderedPoints.add(ySortedPoints[3])
        xOrderedPoints.sortWith(Comparator { lhs, rhs -> lhs.x.compareTo(rhs.x) })


        result.add(yOrderedPoints[0])
        result.add(yOrderedPoints[1])
        result.add(xOrderedPoints[0])
        result.add(xOrderedPoints[1])

        return result;

    }

    /**
     * Matching is exact, so callers pass the extension already lowercased; anything other than
     * jpg, jpeg or png yields null.
     */
    private fun getValidFormat(input: String): Bitmap.CompressFormat? {
        return when (input) {
            "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
            else -> when (input) {
                "png" -> Bitmap.CompressFormat.PNG
                else -> null
            }
        }
    }

    /**
     * When both effective ratios are at least 2, each side is multiplied by its ratio and the
     * ratio is raised before the divide. Example: width 1000, scaleRatio 2, both explicit ratios
     * null: new_w is 2000, scaleRatio becomes 4 and the result is 500 wide. With widthScaleRatio 2
     * it becomes 3 and the result is 667. Below 2 the sides are only divided: ratio 1 keeps the
     * size, 1.5 makes 1000 into 667. Also replaces standardPlanarImage and its clone.
     */
    private fun resizeMat(fileBitmap: Bitmap): Bitmap {
        val new_h: Int
        val new_w: Int
        if ((widthScaleRatio ?: scaleRatio) >= 2f && (heightScaleRatio ?: scaleRatio) >= 2f) {
            new_w = Math.round(fileBitmap.width * (widthScaleRatio ?: scaleRatio))
            new_h = Math.round(fileBitmap.height * (heightScaleRatio ?: scaleRatio))
            // A non-null explicit ratio grows by 1; otherwise scaleRatio grows, by 2 per call
            // when both ratios are null.
            if (widthScaleRatio != null) widthScaleRatio = widthScaleRatio!! + 1 else scaleRatio++
            if (heightScaleRatio != null) heightScaleRatio = heightScaleRatio!! + 1 else scaleRatio++
        } else {
            new_w = fileBitmap.width
            new_h = fileBitmap.height
        }
        val resized = Bitmap.createScaledBitmap(fileBitmap, Math.round(new_w / (widthScaleRatio ?: scaleRatio)), Math.round(new_h / (heightScaleRatio ?: scaleRatio)), false)
        standardPlanarImage = ConvertBitmap.bitmapToPlanar(resized, null, GrayU8::class.java, null)
        // Cloned so resizedPlanerImage is a separate copy from the image the warp reads.
        resizedPlanerImage = standardPlanarImage!!.clone() as Planar<GrayU8>
        return resized
    }

    /**
     * Decodes the file at full size with no scaling and refreshes both planar images from it.
     */
    private fun resizeMat(filePath:String): Bitmap{
        var bitmapFromFile = BitmapFactory.decodeFile(filePath)
        standardPlanarImage = ConvertBitmap.bitmapToPlanar(bitmapFromFile, null, GrayU8::class.java, null)
        resizedPlanerImage = standardPlanarImage!!.clone() as Planar<GrayU8>
        return bitmapFromFile
    }

    /**
     * Needs a completed load and four corners. Each corner is taken from the Double list when one
     * is set, otherwise from the Float list. The region is warped into the filter, the active
     * filter is applied, the result is compressed at quality 100 to mImagePath, and the listener
     * gets the corners, rotation and path.
     */
    fun saveCrop(listener: ZImageCropProgressListener.ImageCroppedListener) {
        if (rotateBitmap != null) {
            val mCroppedImageInfo = CroppedImageInfo()

            if (mCropPoints == null && mCropPoints2 == null) {
                listener.imageCroppedFailed("Crop points not set")
                return
            } else {
                val p1 = mCropPoints2?.get(0)
                ?: if (mCropPoints == null) null else Point2D_F64(mCropPoints!![0].x.toDouble(), mCropPoints!![0].y.toDouble())

                if (p1 == null) {
                    return
                } else {
                    val p2 = mCropPoints2?.get(1)
                        ?: if (mCropPoints == null) null else Point2D_F64(mCropPoints!![1].x.toDouble(), mCropPoints!![1].y.toDouble())
                    if (p2 == null) {
                        return
                    } else {
                        val p3 = mCropPoints2?.get(2)
                            ?: if (mCropPoints == null) null else Point2D_F64(mCropPoints!![2].x.toDouble(), mCropPoints!![2].y.toDouble())
                        if (p3 == null) {
                            return
                        } else {
                            val p4 = mCropPoints2?.get(3)
                                ?: if (mCropPoints == null) null else Point2D_F64(mCropPoints!![3].x.toDouble(), mCropPoints!![3].y.toDouble())
                            if (p4 == null) {
                                return
                            } else {
                                // The output size is the longer of the top and bottom edges and
                                // the longer of the left and right edges. This expects points ordered top-left,
                                // top-right, bottom-right, bottom-left.
                                val width = max(p1.distance(p2), p4.distance(p3))
                                // Example: corners (0,0),(100,0),(110,200),(0,190) give width
                                // max(100, 110.45) and height max(190, 200.25), which round to 110
                                // by 200.
                                val height = max(p1.distance(p4), p2.distance(p3))
                                try {
                                    getPlanarRemovePerspectiveDistortion(p1, p2, p3, p4, width.roundToInt(), height.roundToInt())
                                } catch (e: RuntimeException) {
                                    Log.e("ZCropper", e.message)
                                    listener.imageCroppedFailed(e.message)
                                    return
                                }
                                // Runs after the warp so the filter works on the cropped image
                                // rather than the full one.
                                val currentFilter = imageFilter.getCurrentFiler()
                                val outPutBitmap = imageFilter.setConvertImage(currentFilter)

                                try {
                                    val bufferedOutputStream = BufferedOutputStream(FileOutputStream(mImagePath))
                                    // Quality 100 has no effect for PNG, which is lossless. The
                                    // bitmap is recycled right after writing, so it cannot be
                                    // reused.
                                    outPutBitmap.compress(outputFormat!!, 100, bufferedOutputStream)
                                    outPutBitmap.recycle()
                                    bufferedOutputStream.close()
                                } catch (e: Exception) {
                                    Log.e("ZCropper", e.message)
                                    listener.imageCroppedFailed(e.message)
                                    return
                                }

                                // Reports the corners in the Double form actually used for the
                                // warp, whichever list they came from.
                                mCroppedImageInfo.setCropPoints(ArrayList(Arrays.asList(p1, p2, p3, p4)))
                                Log.d("Bow","XCropperBg saveCrop : "+rotateBitmap!!.getRotation())
                                mCroppedImageInfo.setRotatedDegree(rotateBitmap!!.getRotation())
                                mCroppedImageInfo.setSavedPath(mImagePath)
                                listener.imageCroppedSuccess(mCroppedImageInfo)
                            }
                        }
                    }
                }
            }
            return
        }
        listener.imageCroppedFailed("Bitmap loading failed")
    }

    /**
     * Replaces the Float corners. saveCrop ignores them for every corner the Double list supplies.
     */
    fun setCropPoints(cropPoints: List<Point2D_F32>?) {
        mCropPoints = cropPoints
    }

    /**
     * Setting null makes saveCrop fall back to the Float corners.
     */
    fun setCropPoints64(cropPoints: List<Point2D_F64>?) {
        mCropPoints2 = cropPoints
    }

    /**
     * Returns at once; the decode and all listener calls happen on the IO dispatcher, or from the
     * edge-detection callback. The source is fileToBeCropped, or destImageFile when that is null.
     * Any decode error or OutOfMemoryError ends as imageLoadedFailed.
     */
    private fun setImage(fileToBeCropped: String?, destImageFile:String, rotateDegree:Int, imageFilterType:Int,text_thickness:Int, listener: ZImageCropProgressListener.ImageLoadedListener) {
        Log.d("Bow","XCropperBg setImage imageFilterType "+imageFilterType)
        CoroutineScope(Dispatchers.IO).launch {
            var bitmap:Bitmap? = null
            try {
                bitmap =  resizeMat(fileToBeCropped?:destImageFile)
            } catch (err: OutOfMemoryError) {
                Log.d(TAG, err.message)
                Log.d(TAG, "OOM Crash at setImage")
            }catch (err: Exception) {
                Log.d(TAG, err.message)
            }
            if(bitmap == null){
                listener.imageLoadedFailed("Bitmap Generation Failed")
            }else{
                imageFilter.apply {
                    setBitmap(bitmap)
                    setTextThickness(text_thickness)
                }
                // The filter is applied once here, so rotateBitmap already holds the filtered
                // image before any rotation is set.
                rotateBitmap = if (1 < imageFilterType) {
                    RotateBitmap(imageFilter.setConvertImage(imageFilterType))
                } else {
                    RotateBitmap(bitmap)
                }
                Log.d(TAG,"Bitmap generate success")
                // With auto edge, success is reported only when detection returns points. A null
                // result reports a failure.
                if(isNeedAutoEdge){
                    DetectLinesKT().detectEdges(this@XCropperBg,mCropPoints,isNeedAutoEdge, object : DetectLinesKT.EdgeDetectionListener{
                        override fun onEdgeDetected(detectionPoints: List<Point2D_F32>?) {
                            mCropPoints = detectionPoints
                            Log.d("ZCropper","on Edge detected  : "+(mCropPoints != null))
                            if(mCropPoints != null){
                                val rect = Rect(0, 0, rotateBitmap!!.getBitmapWidth(), rotateBitmap!!.getBitmapHeight())
                                rotateBitmap!!.setRotation(rotateDegree)
                                Log.d("ZCropper","imageLoadedSuccess")
                                listener.imageLoadedSuccess()
                            } else {
                                listener.imageLoadedFailed("Edge detection failed")
                            }
                        }
                    })
                }else{
                    // The saved crop points are rescaled only when a reference bitmap was given.
                    // This recycles the reference bitmap before the rotation is set below.
                    if (referenceBitmap != null) {
                        val needCropRectScaled = calculatePointsWithPreviousBitmap()
                        Log.d("ZCropper","IsCropPointsScaled : "+needCropRectScaled)
                    }
                    rotateBitmap!!.setRotation(rotateDegree)
                    listener.imageLoadedSuccess()
                }
            }
        }
    }

    /**
     * Records the settings, then rejects rotations that are not multiples of 90 (-90 and 270 pass,
     * 45 fails). Next it takes the text after the last dot of destImageFile as the format, so
     * "scan.JPG" selects JPEG and a name with no dot is checked whole. Only scaleRatio is set;
     * explicit ratios from an earlier call on this object still override it.
     */
    fun setImageToCrop(
        referenceBitmap: Bitmap?,
        fileToBeCropped: String?,
        destImageFile: String,
        cropPoints: List<Point2D_F32>?,
        rotateDegree: Int,
        imageFilterType: Int,
        text_thickness: Int,
        listener: ZImageCropProgressListener.ImageLoadedListener,
        needAutoDetectEdges: Boolean,
        scaleRatio: Float = 1f) {

        Log.d("Bow", "XCropperBg setImageToCrop imageFilterType " + imageFilterType)
        this.referenceBitmap = referenceBitmap
        constDegree = rotateDegree
        isNeedAutoEdge = needAutoDetectEdges
        cropFilterType = imageFilterType
        if (rotateDegree % 90 != 0) {
            Log.d(TAG, "Please Enter valid degree")
            listener.imageLoadedFailed("Please Enter valid degree")
        } else {
            userDegree = rotateDegree
            mCropPoints = cropPoints
            this.scaleRatio = scaleRatio
            val fileSplit = destImageFile.split("\\.".toRegex()).toTypedArray()
            val validFormat = getValidFormat(fileSplit[fileSplit.size - 1].lowercase(Locale.getDefault()))
            outputFormat = validFormat
            if (validFormat != null) {
                // setImage runs in the background, so mImagePath may be assigned only after
                // decoding has started.
                setImage(fileToBeCropped, destImageFile, rotateDegree, imageFilterType,text_thickness, listener)
                mImagePath = destImageFile
                return
            }
            Log.d(TAG, "UnSupported image format")
            listener.imageLoadedFailed("UnSupported image format")
        }
    }


    /**
     * Same checks as the scaleRatio overload, but it sets per-axis ratios. These take precedence
     * over scaleRatio in resizeMat and act as minimum ratios when crop points are rescaled.
     * referenceBitmap is stored even when the degree or format is rejected.
     */
    fun setImageToCrop(
        bitmapToBeCropped: Bitmap?,
        sourceImageFile: String?,
        destImageFile: String,
        cropPoints: List<Point2D_F32>?,
        rotateDegree: Int,
        imageFilterType: Int,
        text_thickness:Int,
        listener: ZImageCropProgressListener.ImageLoadedListener,
        needAutoDetectEdges: Boolean,
        widthScaleRatio: Float,
        heightScaleRatio: Float
    ) {
        referenceBitmap = bitmapToBeCropped
        constDegree = rotateDegree
        isNeedAutoEdge = needAutoDetectEdges
        cropFilterType = imageFilterType
        if (rotateDegree % 90 != 0) {
            Log.d(TAG, "Please Enter valid degree")
            listener.imageLoadedFailed("Please Enter valid degree")
        } else {
            userDegree = rotateDegree
            mCropPoints = cropPoints
            this.widthScaleRatio = widthScaleRatio
            this.heightScaleRatio = heightScaleRatio
            val fileSplit = destImageFile.split("\\.".toRegex()).toTypedArray()
            val validFormat =
                getValidFormat(fileSplit[fileSplit.size - 1].lowercase(Locale.getDefault()))
            outputFormat = validFormat
            if (validFormat != null) {
                setImage(
                    sourceImageFile,
                    destImageFile,
                    rotateDegree,
                    imageFilterType,
                    text_thickness,
                    listener
                )

                // Logs the full destination path.
                Log.d(TAG, "destImageFile $destImageFile")
                mImagePath = destImageFile
                return
            }
            Log.d(TAG, "UnSupported image format")
            listener.imageLoadedFailed("UnSupported image format")
        }
    }


    fun setImageToCrop(referenceFile: String?, fileToBeCropped: String?, destImageFile: String, cropPoints: List<Point2D_F32>?, rotateDegree: Int,
                       imageFilterType: Int,text_thickness:Int,listener: ZImageCropProgressListener.ImageLoadedListener,needAutoDetectEdges:Boolean,scaleRatio: Float = 1f
    ) {
        // scaleRatio is forwarded to the bitmap overload. A null or
        // unreadable referenceFile gives a null reference bitmap, which skips the point rescaling.
        this.setImageToCrop(
            BitmapFactory.decodeFile(referenceFile),
            fileToBeCropped,
            destImageFile,
            cropPoints,
            rotateDegree,
            imageFilterType,
            text_thickness,
            listener,
            needAutoDetectEdges,
            scaleRatio
        )
    }
}
