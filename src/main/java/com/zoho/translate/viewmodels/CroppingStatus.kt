/*
 * Outcome of a crop: success carrying image metadata, failure carrying a message, or NONE when
 * neither applies.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.helpers.ImageMetaData

sealed class CroppingStatus {
    data class CropSuccess(val imageMetaData: ImageMetaData) : CroppingStatus()
    data class CropFailure(val message: String) : CroppingStatus()

    object NONE : CroppingStatus()

}
