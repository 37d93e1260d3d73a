package com.zoho.scanner.cropview.crop.models

/**
 * SourceImageMetaData class models the source image meta data - image path, scaled ratio..,etc
 *
 * @property sourceImagePath - String : image path
 * @property widthRatio  - Float : scaled ratio between width (larger width / smaller width of actual and scaled image)
 * @property heightRatio - Float : scaled ratio between height (larger height / smaller height of actual and scaled image)
 *
 * */
data class SourceImageMetaData(
    var sourceImagePath : String? = null,
    var widthRatio : Float = 0.0f,
    var heightRatio : Float = 0.0f
)
