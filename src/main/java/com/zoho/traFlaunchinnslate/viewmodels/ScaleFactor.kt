package com.zoho.traFlaunchinnslate.viewmodels

/**
 * Ratio between the shown image and the image the text was detected in, per axis.
 */
data class ScaleFactor(val x: Float, val y: Float)
