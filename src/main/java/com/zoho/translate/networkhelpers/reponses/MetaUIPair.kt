package com.zoho.translate.networkhelpers.reponses

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Annotated with Keep so shrinking leaves the class and its property names intact, which
 * serialized field names rely on.
 */
@Keep
@Serializable
/**
 * Represents a pair of UI text for a specific language code.
 *
 * @property languageCode The language code (e.g., "en", "fr").
 * @property translatedString The translated UI string.
 */
data class MetaUIPair(
    val languageCode: String,
    val translatedString: String
)
