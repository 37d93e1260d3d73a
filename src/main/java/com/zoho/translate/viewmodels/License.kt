/*
 * Holds a license type and its description, both required strings.
 */
package com.zoho.translate.viewmodels

import androidx.annotation.Keep

@Keep
data class License(val description:String, val type:String)
