/*
 * History loading states: not loaded, loading, or loaded with the translation list.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.database.models.TranslatedData

sealed class HistoryLoadingState {
    /**
     * An empty list is still LOADED, which is distinct from NOT_LOADED.
     */
    data class LOADED(val translationHistory : List<TranslatedData>) : HistoryLoadingState()
    data object LOADING : HistoryLoadingState(){
        /**
         * Returns the bare object name, which a data object would also print by default.
         */
        override fun toString(): String {
            return "LOADING"
        }
    }
    data object NOT_LOADED : HistoryLoadingState() {
        override fun toString(): String {
            return "NOT_LOADED"
        }
    }
}
