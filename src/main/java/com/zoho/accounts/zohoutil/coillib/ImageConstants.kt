/*
 * Constants for image handling: request codes, map keys for crop coordinates, and the file name,
 * description and compression quality for captured photos.
 */
package com.zoho.accounts.zohoutil.coillib

object ImageConstants {

    /**
     * The four request codes are distinct values from 8001 to 8004.
     */
    internal const val CAMERA_REQUEST = 8001

    internal const val CAMERA_CROP_REQUEST = 8002

    internal const val GALLERY_REQUEST = 8003

    internal const val GALLERY_CROP_REQUEST = 8004

    const val IMAGE_URL = "imageUrl"

    const val START_X = "x"
    const val START_Y = "y"
    const val WIDTH = "w"
    const val HEIGHT = "h"

    const val DATA = "data"

    const val MEDIA_DESCRIPTION = "Image capture by camera"
    const val FILE_NAME = "sso-profile-picture.jpg"

    /**
     * End corner keys, paired with START_X and START_Y.
     */
    const val End_X="x2"
    const val End_Y="y2"
    internal const val COMPRESS_QUALITY = 50

}
