/*
 * Pairs a library name with its license type, both required strings.
 */
package com.zoho.translate.viewmodels

import androidx.annotation.Keep

@Keep
data class Library(val licenseType:String, val name:String)
