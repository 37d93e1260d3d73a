/*
 * Sealed states for the quick-actions widget: metadata loaded, or still loading; both are
 * Serializable.
 */
package com.zoho.translate.widgets.widgetStatus

import com.zoho.translate.widgets.model.TranslateOptionsMetaData

import java.io.Serializable

sealed class TranslateOptionsStatus : Serializable {
    data class Loaded(val metaData : TranslateOptionsMetaData) : TranslateOptionsStatus()
    data object Loading : TranslateOptionsStatus()
}
