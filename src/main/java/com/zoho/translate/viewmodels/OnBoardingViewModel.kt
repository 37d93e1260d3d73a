/*
 * Supplies sample translations for the onboarding screens from four string-array resources that
 * share one index, so position i in each array describes the same entry. getData and
 * getConversationDetails each read one position across all four arrays and wrap it in a record.
 * getFavouritesList collects positions 0 through 3. Two state flows start on a random entry, and
 * coroutines launched in init keep replacing them while viewModelScope is active. Each array needs
 * at least four items, or a lookup throws.
 */
package com.zoho.translate.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.ui.composables.v2.conversation.UserType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardingViewModel @Inject constructor() : ViewModel() {
    /**
     * Property initializers run in declaration order, so these lazy delegates must be declared
     * before translationDetails and speechMetaData, whose initial calls read them.
     */
    val sourceStringArray: Array<String> by lazy {
        TranslateApplication.context.resources.getStringArray(R.array.onboarding_source_strings)
    }
    val translatedStringArray: Array<String> by lazy {
        TranslateApplication.context.resources.getStringArray(R.array.onboarding_translated_strings)
    }
    val sourceLangArray: Array<String> by lazy {
        TranslateApplication.context.resources.getStringArray(R.array.onboarding_source_languages)
    }
    val translatedLangArray: Array<String> by lazy {
        TranslateApplication.context.resources.getStringArray(R.array.onboarding_translated_languages)
    }
    val translationDetails = MutableStateFlow(getData((0..3).random()))
    val speechMetaData =
        MutableStateFlow(getConversationDetails((0..3).random(), UserType.SourceUser))

    init {
        // Keep cycling through random sample entries for the onboarding screens
        viewModelScope.launch {
            // The loop never ends by itself; it stops only when viewModelScope is cancelled as the
            // ViewModel is cleared.
            while (true) {
                delay(2300)
                translationDetails.value = getData((0..3).random())
            }
        }
        viewModelScope.launch {
            while (true) {
                delay(4300)
                // Each tick flips the speaker, for example from SourceUser to TargetUser, and
                // picks a fresh random position.
                speechMetaData.value =
                    getConversationDetails(
                        (0..3).random(),
                        toggleUserType(speechMetaData.value.userType)
                    )
            }
        }
    }

    fun getConversationDetails(
        position: Int,
        userType: UserType
    ): ConversationDetails {
        val sourceLangCode = sourceLangArray[position]
        val sourceStr = sourceStringArray[position]
        val translatedStr = translatedStringArray[position]
        val translatedLangCode = translatedLangArray[position]
        return ConversationDetails(
            sourceLangCode,
            sourceStr,
            translatedLangCode,
            translatedStr,
            userType
        )
    }

    fun getData(position: Int): TranslationDetails {
        return TranslationDetails(
            id = Random.nextLong(),
            source = sourceStringArray[position],
            target = translatedStringArray[position],
            sourceLanguage = sourceLangArray[position],
            targetLanguage = translatedLangArray[position]
        )
    }

    fun getFavouritesList(): ArrayList<TranslationDetails> {
        val list = arrayListOf<TranslationDetails>()
        for (i in 0..3) {
            list.add(getData(i))
        }
        return list
    }

    /**
     * Any value other than SourceUser maps back to SourceUser, not only TargetUser.
     */
    fun toggleUserType(currentUserType: UserType): UserType {
        return when (currentUserType) {
            UserType.SourceUser -> UserType.TargetUser
            else -> UserType.SourceUser
        }
    }
}
