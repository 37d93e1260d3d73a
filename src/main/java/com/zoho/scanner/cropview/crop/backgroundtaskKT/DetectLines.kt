/*
 * Finds a cropper's document corner points on a background coroutine and stores them on the
 * cropper. detectEdges starts a coroutine on Dispatchers.IO and calls detectEdgeOnBackground. That
 * method either keeps the caller's points, detects corners in the rotated bitmap, or uses the
 * full-image corners. The points are written to autoDetectionPoints before any listener is called,
 * so listeners can read them from either place. Matching overloads do the same work for XCropperBg
 * and XCropper.
 */
package com.zoho.scanner.cropview.crop.backgroundtaskKT

import com.zoho.scanner.cropview.crop.BitmapRegenerationListener
import com.zoho.scanner.cropview.crop.XCropper
import com.zoho.scanner.utils.Log
import georegression.struct.point.Point2D_F32
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DetectLinesKT {

    /**
     * Outward callback from detectEdges; without the out-of-memory retry, it runs on the IO
     * coroutine, not the main thread.
     */
    interface EdgeDetectionListener {
        fun onEdgeDetected(detectionPoints: List<Point2D_F32>?)
    }

    /**
     * Internal hand-off from detectEdgeOnBackground back to detectEdges, which passes the points
     * on to EdgeDetectionListener.
     */
    interface DetectEdgeBackgroundListener {
        fun onSourcePointsDetected(sourcePoints: List<Point2D_F32>?)
    }

    suspend fun detectEdgeOnBackground(
        xCropModel: XCropperBg,
        src: List<Point2D_F32>?,
        isNeedAutoEdge: Boolean,
        backgoundListener: DetectEdgeBackgroundListener
    ) {
        val sourcePoints: List<Point2D_F32>?
        val width = xCropModel.rotateBitmap!!.width
        val height = xCropModel.rotateBitmap!!.height
        // Caller points take priority: when src is non-null, isNeedAutoEdge is ignored and src is
        // stored unchanged.
        if (src == null) {
            if (isNeedAutoEdge) {
                try {
                    sourcePoints = xCropModel.detectorObject.getImageCorners(
                        xCropModel.rotateBitmap!!.bitmap,
                        width,
                        height
                    )
                } catch (e: OutOfMemoryError) {
                    Log.d("ZCropper", "OutMemory Exception is being handled on edge detection. ${e.message}")
                    // Retry the detection once the bitmap has been regenerated for the current scale ratio
                    xCropModel.generateBitmapForCurrentScaleRatio(object : BitmapRegenerationListener {
                        override fun onBitmapRegenerated() {
                            runBlocking { detectEdgeOnBackground(xCropModel, src, isNeedAutoEdge, backgoundListener)}
                        }
                    })
                    // Returning here is needed because sourcePoints was never assigned on this
                    // path.
                    return
                }
            } else {
                // Without auto-detection, the corners span the whole width by height of the image.
                sourcePoints = xCropModel.detectorObject.getFullCorners(width, height)
            }
        } else sourcePoints = src
        // Stored before notifying, so the listener and later readers of the cropper see the same
        // list.
        xCropModel.autoDetectionPoints = sourcePoints
        backgoundListener.onSourcePointsDetected(xCropModel.autoDetectionPoints)
    }

    fun detectEdges(
        xCropModel: XCropperBg,
        src: List<Point2D_F32>?,
        isNeedAutoEdge: Boolean,
        edgeDetectionListener: EdgeDetectionListener
    ) {
        // A fresh scope not tied to any lifecycle is made for each call, and this method returns
        // at once.
        CoroutineScope(Dispatchers.IO).launch {
            detectEdgeOnBackground(xCropModel, src, isNeedAutoEdge, object : DetectEdgeBackgroundListener {
                override fun onSourcePointsDetected(sourcePoints: List<Point2D_F32>?) {
                    Log.d("ZCropper", "OnSourcePointsDetected.")
                    edgeDetectionListener.onEdgeDetected(sourcePoints)
                }
            })
        }
    }

    /**
     * Same flow as the XCropperBg overload, but rotateBitmap is read without a null assertion.
     */
    suspend fun detectEdgeOnBackground(
        xCropper: XCropper,
        src: List<Point2D_F32>?,
        isNeedAutoEdge: Boolean,
        backgoundListener: DetectEdgeBackgroundListener
    ) {
        val sourcePoints: List<Point2D_F32>?
        val width = xCropper.rotateBitmap.width
        val height = xCropper.rotateBitmap.height
        if (src == null) {
            if (isNeedAutoEdge) {
                try {
                    sourcePoints = xCropper.detectorObject.getImageCorners(
                        xCropper.rotateBitmap.bitmap,
                        width,
                        height
                    )
                } catch (e: OutOfMemoryError) {
                    Log.d("ZCropper", "OutMemory Exception is being handled on edge detection. ${e.message}")
                    // Retry the detection once the bitmap has been regenerated for the current scale ratio
                    xCropper.generateBitmapForCurrentScaleRatio(object : BitmapRegenerationListener {
                        override fun onBitmapRegenerated() {
                            runBlocking { detectEdgeOnBackground(xCropper, src, isNeedAutoEdge, backgoundListener)}
                        }
                    })
                    return
                }
            } else {
                sourcePoints = xCropper.detectorObject.getFullCorners(width, height)
            }
        } else sourcePoints = src
        xCropper.autoDetectionPoints = sourcePoints
        backgoundListener.onSourcePointsDetected(xCropper.autoDetectionPoints)
    }

    fun detectEdges(
        xCropper: XCropper,
        src: List<Point2D_F32>?,
        isNeedAutoEdge: Boolean,
        edgeDetectionListener: EdgeDetectionListener
    ) {
        // Runs detection off the calling thread; the result arrives only through
        // edgeDetectionListener.
        CoroutineScope(Dispatchers.IO).launch {
            detectEdgeOnBackground(xCropper, src, isNeedAutoEdge, object : DetectEdgeBackgroundListener {
                override fun onSourcePointsDetected(sourcePoints: List<Point2D_F32>?) {
                    Log.d("ZCropper", "OnSourcePointsDetected.")
                    edgeDetectionListener.onEdgeDetected(sourcePoints)
                }
            })
        }
    }
}
