/*
 * Holds an image's source and destination paths, crop points and scale ratio as a Parcelable
 * value.
 */
package com.zoho.translate.helpers

import android.os.Parcelable
import georegression.struct.point.Point2D_F32
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageMetaData(var sourcePath : String? = null, var destPath : String? = null, var cropPoints : List<Point2D_F32>? = null, var scaleRatio : Float = 1F) : Parcelable
