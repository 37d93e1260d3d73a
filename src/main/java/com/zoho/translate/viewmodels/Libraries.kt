/*
 * Holds optional library and license lists, each null unless supplied.
 */
package com.zoho.translate.viewmodels

import androidx.annotation.Keep

@Keep
data class Libraries(
    val library: List<Library>? = null,
    val licenses: List<License>? = null
)
