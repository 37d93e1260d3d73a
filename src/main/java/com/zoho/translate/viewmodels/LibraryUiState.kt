/*
 * Holds a name and description string; @Keep stops shrinkers removing it.
 */
package com.zoho.translate.viewmodels

import androidx.annotation.Keep

@Keep
data class LibraryUiState(val name:String, val description:String)
