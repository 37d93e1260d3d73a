/*
 * Reads a bundled JSON asset of libraries and license types, parses it with Gson into Libraries,
 * joins each library to its license description, and publishes the result as a state flow. The
 * init block runs prepareLibraryData once at construction; a later call rebuilds and replaces the
 * whole list.
 */
package com.zoho.translate.viewmodels

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zoho.translate.utils.StorageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ThirdPartyLibsViewModel @Inject constructor(
    val storageUtils: StorageUtils
) : ViewModel() {

    private val libraryFileName = "libraries_used.json"
    /**
     * Starts empty and is only ever assigned whole, so a repeated prepareLibraryData call never
     * duplicates entries.
     */
    val libraries = MutableStateFlow<List<LibraryUiState>>(arrayListOf())

    init {
        prepareLibraryData()
    }

    fun prepareLibraryData() {
        val librariesObj: Libraries =
            Gson().fromJson(storageUtils.getJsonFromAssets(libraryFileName), Libraries::class.java)

        // Pair each library with the description of its license type; libraries without a known license are skipped
        mutableListOf<LibraryUiState>().apply {
            // If either the library or licenses list is null, nothing is added and an empty list
            // is published; map's return value is discarded.
            librariesObj.library?.map {
                // When several licenses share a type, find takes the first match.
                librariesObj.licenses?.find { licensesModel ->
                    licensesModel.type == it.licenseType
                }?.let { licenseModel ->
                    add(
                        LibraryUiState(
                            name = it.name,
                            description = licenseModel.description
                        )
                    )
                }
            }
        }.also {
            libraries.value = it
        }
    }
}
