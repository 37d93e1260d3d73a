/*
 * Swaps the OCR source and target languages in the camera flow. The current source must also
 * appear in the translation target list, and the current target must appear in the OCR source
 * list, compared by trimmed name. If either check fails, a short toast names the unsupported
 * language and nothing changes. When both checks pass, the matching entry from each list is
 * written to the view model, and each write is followed by its analytics event.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

class CameraSwapLanguages(
    private val context: Context,
    private val source: OcrLanguage?,
    private val target: Language?,
    private val targetLanguageList: State<List<Language>?>,
    private val sourceLanguageList: State<List<OcrLanguage>?>,
    private val viewModel: OcrLanguageSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(
            ZAEvents.LANGUAGE_SELECTION.SWAP_ACTION,
            "TranslationHomeView"
        )
        // Both lists must already be loaded, because a null list throws here. A null source name
        // matches only an entry whose name is also null.
        val isSourceSupported = targetLanguageList.value!!.any {
            it.languageName?.trim() == source?.languageName?.trim()
        }

        if (!isSourceSupported) {
            Toast.makeText(
                context,
                "We don't support ${source?.languageName} for Translation",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // This runs only after the source check passes, so one tap shows at most one toast.
        val isTargetSupported = sourceLanguageList.value!!.any {
            it.languageName?.trim() == target?.languageName?.trim()
        }

        if (isTargetSupported) {
            // Picks the first OCR entry whose trimmed name equals the target's. For example, a
            // target named "French " matches an OCR entry named "French". The check above ensures
            // that [0] finds an entry.
            val updatedSource =
                sourceLanguageList.value!!.toMutableList().filter {
                    it.languageName?.trim() == target?.languageName?.trim()
                }[0]

            // swap-language
            viewModel.updateOcrSourceLanguage(updatedSource)
            Analytics.logEvent(
                ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE,
                "TranslationHomeView",
                updatedSource.languageName
            )

            // Does the same lookup the other way round, and isSourceSupported ensures that [0]
            // finds an entry.
            val updatedTarget =
                targetLanguageList.value!!.toMutableList().filter {
                    it.languageName?.trim() == source?.languageName?.trim()
                }[0]
            viewModel.updateOcrTargetLanguage(updatedTarget)
            Analytics.logEvent(
                ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE,
                "TranslationHomeView",
                updatedTarget.languageName
            )
        } else {
            Toast.makeText(
                context,
                "We don't support ${target?.languageName} for OCR",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
