/*
 * Declares a single callback for signalling that a bitmap was regenerated.
 */
package com.zoho.scanner.cropview.crop

interface BitmapRegenerationListener {
    fun onBitmapRegenerated()
}
