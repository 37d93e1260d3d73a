package com.zoho.traFlaunchinnslate.viewmodels

/**
 * How much the displayed image is scaled from the image the OCR server read, per axis; the
 * server's boxes are multiplied by it to land on the displayed image.
 */
data class ScaleFactor(val x: Float, val y: Float)
