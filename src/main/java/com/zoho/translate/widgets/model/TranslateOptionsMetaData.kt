/*
 * Carries optional source and target strings, both null by default.
 */
package com.zoho.translate.widgets.model

import java.io.Serializable

data class TranslateOptionsMetaData(
    var source: String? = null,
    var target: String? = null
) : Serializable
