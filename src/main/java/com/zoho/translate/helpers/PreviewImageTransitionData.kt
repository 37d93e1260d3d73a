/*
 * Parcelable key and image path, so both can travel together in a Bundle.
 */
package com.zoho.translate.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewImageTransitionData(val key: String,val imagePath: String): Parcelable
