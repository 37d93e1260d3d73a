package com.zoho.translate.networkhelpers.reponses

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.util.ArrayList

/**
 * Every field is required, so input missing key or listOfPairs fails deserialization rather than
 * defaulting.
 */
@Keep
@Serializable
/**
 * A data class representing UI strings with associated keys.
 *
 * @property key The key associated with the UI strings.
 * @property listOfPairs An Array list containing pairs of language codes and their translated UI strings.
 */
data class MetaUiStrings(
    val key: String,
    val listOfPairs: ArrayList<MetaUIPair>
)
