/*
 * Click handler for the speech input option. It logs an analytics event, then checks network
 * through the home view model and shows a toast if there is none. With network, the speech view
 * opens through the translation view model only when auto-detect is off and speech is enabled.
 * Otherwise an alert explains the problem, and its positive button runs chooseLanguageClicked so
 * another source language can be picked. The flags and source are vals, so they reflect the
 * selection at construction time.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import android.widget.Toast
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class SpeechOptionAction(
    private val homeViewModel: TranslatorHomeViewModel,
    private val isAutoDetectSelected: Boolean,
    private val isSpeechEnabled: Boolean,
    private val viewModel: TranslationViewModel,
    private val context: Context,
    private val noAudioForSpecificLang: String,
    private val source: Language?,
    private val chooseLanguageClicked: () -> Unit,
    private val noInternetMessage: String
) : () -> Unit {

    override fun invoke() {

        Analytics.logEvent(ZAEvents.TRANSLATE_VIEW.AUDIO_INPUT, "TranslationHomeView")
        val isNetworkAvailable = homeViewModel.isNetworkAvailable()
        if (isNetworkAvailable) {
            // Speech input needs an explicitly chosen source language that supports audio
            if (isAutoDetectSelected || !isSpeechEnabled) {
                val title = context.getString(R.string.no_speech_alert_title)
                // The language name follows after one space; with source named French the text
                // reads as the given message, a space, then French.
                val message = noAudioForSpecificLang + " " + source?.languageName
                CustomAlertDialog(
                    context, message, title,
                    context.getString(R.string.cancel),
                    context.getString(R.string.no_speech_alert_pos_capt),
                    positiveFun = chooseLanguageClicked
                )
            } else {
                // Passing true switches the translation view model to its speech view; nothing
                // here switches it back.
                viewModel.toggleSpeechView(true)
            }
        } else {
            Toast.makeText(context, noInternetMessage, Toast.LENGTH_SHORT).show()
        }
    }

}
