/*
 * Holds shared image settings: one bitmap slot, Coil cache policies for memory, disk and network
 * (all enabled by default), a string-to-int coordinate map, and builders for crop transformations.
 * The companion keeps one shared instance, but the constructor is public, so other instances with
 * separate state can exist.
 */
package com.zoho.accounts.zohoutil

import android.graphics.Bitmap
import coil.request.CachePolicy
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

class ImageUtilConfig {

    companion object {
        val instance = ImageUtilConfig()
    }

    @JvmField
    var image: Bitmap? = null

    var memoryCachePolicy: CachePolicy = CachePolicy.ENABLED

    var diskCachePolicy: CachePolicy = CachePolicy.ENABLED

    var networkCachePolicy: CachePolicy = CachePolicy.ENABLED

    /**
     * Needs an existing object to call, and returns the companion's instance rather than this.
     */
    fun getInstance(): ImageUtilConfig {
        return ImageUtilConfig.instance
    }

    fun getImage(): Bitmap? {
        return image
    }

    fun setImage(bitmap: Bitmap) {
        image = bitmap
    }

    /**
     * Each read builds a new transformation object.
     */
    val circularImage: CircleCropTransformation
        get() {
            return CircleCropTransformation()
        }

    fun getRoundCornerImage(
        value: Float
    ): RoundedCornersTransformation {
        return RoundedCornersTransformation(value)
    }

    var imageCoordinates: HashMap<String, Int> = HashMap()
}
