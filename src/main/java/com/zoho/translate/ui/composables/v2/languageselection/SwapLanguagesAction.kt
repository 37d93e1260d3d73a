/*
 * Swaps the OCR source and translation target languages after checking that each can fill the
 * other's role. Languages are matched by trimmed name across the two observed lists. The view
 * model receives the new source, then the new target, and each change is logged. Otherwise a toast
 * names the unsupported language.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

class SwapLanguagesAction(
    private val context: Context,
    private val weDontSupportStr: String,
    private val source: OcrLanguage?,
    private val forTranslationStr: String,
    private val target: Language?,
    private val forOcrStr: String,
    private val targetLanguageList: State<List<Language>?>,
    private val sourceLanguageList: State<List<OcrLanguage>?>,
    private val viewModel: OcrLanguageSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.SWAP_ACTION, "TranslationHomeView")

        // Swap only when the source can be a translation target and the target can be an OCR source
        val targetLang = targetLanguageList.value!!.find { it.languageName?.trim() == source?.languageName?.trim() }
        // Example: with source English and target French, English must appear in the target list
        // and French in the OCR list, or a toast is shown.
        if (targetLang != null) {
            val list = sourceLanguageList.value!!
            val matchingSource = list.find { it.languageName?.trim() == target?.languageName?.trim() }
            if (matchingSource != null) {
                // Re-filtering with the same predicate returns the match found above, so index 0
                // exists here.
                val srcLang = sourceLanguageList.value!!.filter { it.languageName?.trim() == target?.languageName?.trim() }[0]
                // The updates use the source and target captured when this action was built, not
                // the view model's current values.
                viewModel.updateOcrSourceLanguage(srcLang)
                Analytics.logEvent(
                    ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE,
                    "TranslationHomeView",
                    srcLang.languageName
                )

                val tLang = targetLanguageList.value!!.filter { it.languageName?.trim() == source?.languageName?.trim() }[0]
                viewModel.updateOcrTargetLanguage(tLang)
                Analytics.logEvent(
                    ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE,
                    "TranslationHomeView",
                    tLang.languageName
                )
            } else {
                // Reached when the source is translatable but the target has no OCR entry.
                Toast.makeText(context, "$weDontSupportStr ${target?.languageName} $forOcrStr", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Reached when the source has no translation entry; the OCR list is never checked.
            Toast.makeText(context, "$weDontSupportStr ${source?.languageName} $forTranslationStr", Toast.LENGTH_SHORT).show()
        }
    }
}
