/*
 * Holds the state of one scanned image: cropped and uncropped file paths, crop corner points,
 * rotation, filter type, scale ratio, crop flag and id, and is Serializable.
 */
package com.zoho.scanner.edgev2.models

import android.os.Parcel
import android.os.Parcelable
import georegression.struct.point.Point2D_F64
import java.io.Serializable

class ImageMetaData : Serializable {
    var croppedImagePath: String? = null
    var unCroppedImagePath: String? = null

    var pointList: List<Point2D_F64>? = null
    var rotatedDegree = 0
    var isRotated = false
    var imageFilterType = 1
    var scaleRatio = 1.0f
    var isCropped = false
    var imageId: Long = 0

    constructor() {}
    /**
     * Reads six values in a fixed order, each boolean as a byte where any non-zero value is true;
     * pointList, rotatedDegree and imageFilterType are not read and keep their defaults.
     */
    constructor(parcel: Parcel) {
        croppedImagePath = parcel.readString()
        unCroppedImagePath = parcel.readString()
        isRotated = parcel.readByte().toInt() != 0
        scaleRatio = parcel.readFloat()
        isCropped = parcel.readByte().toInt() != 0
        imageId = parcel.readLong()
    }

    class ImageMetaDataCreator : Parcelable.Creator<ImageMetaData> {
        override fun createFromParcel(parcel: Parcel): ImageMetaData {
            return ImageMetaData(parcel)
        }

        override fun newArray(size: Int): Array<ImageMetaData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ImageMetaDataCreator()
    }
}
