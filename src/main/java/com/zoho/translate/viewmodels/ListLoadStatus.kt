/*
 * A languages list is either still loading or loaded with its contents; the sealed base lets
 * matches be exhaustive.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.database.models.Language

sealed class ListLoadStatus {

    data object LOADING : ListLoadStatus()

    data class LOADED(val listOfLanguages : List<Language>) : ListLoadStatus()
}
