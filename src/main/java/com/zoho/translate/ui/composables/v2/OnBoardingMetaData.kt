/*
 * Holds three integer ids, for title, description and raw resource, as one immutable value.
 */
package com.zoho.translate.ui.composables.v2

data class OnBoardingMetaData(
    val titleId: Int,
    val descId: Int,
    val rawResId: Int
)
