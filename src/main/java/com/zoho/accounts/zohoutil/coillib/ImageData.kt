/*
 * Holds the URL of an image to load, with an optional placeholder, error drawable and target view.
 * Only the URL is fixed at construction. The other three are mutable and stay null unless a
 * constructor or caller sets them. The five constructors each set a different subset.
 */
package com.zoho.accounts.zohoutil.coillib

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageData {

    val imageUrl: String
    var placeHolderImage: Drawable? = null
    var errorImage: Drawable? = null

    var imageView: ImageView? = null

    constructor(imgUrl: String) {
        imageUrl = imgUrl
    }

    constructor(imgUrl: String, placeHolder: Drawable?) {
        imageUrl = imgUrl
        placeHolderImage = placeHolder
    }

    constructor(imgUrl: String, placeHolder: Drawable?, errorHolder: Drawable?) {
        imageUrl = imgUrl
        placeHolderImage = placeHolder
        errorImage = errorHolder
    }

    /**
     * Sets the view and placeholder only, so errorImage stays null.
     */
    constructor(imgUrl: String, mImageView: ImageView?, placeHolder: Drawable?) {
        imageUrl = imgUrl
        imageView = mImageView
        placeHolderImage = placeHolder
    }

    constructor(imgUrl: String, mImageView: ImageView?, placeHolder: Drawable?, errorHolder: Drawable?) {
        imageUrl = imgUrl
        imageView = mImageView
        placeHolderImage = placeHolder
        errorImage = errorHolder
    }
}
