/*
 * Swaps the OCR source and translation target when each one exists in the other side's list.
 * Otherwise it shows a short toast naming the unsupported language. Both lookups compare trimmed
 * names against the current values of the two list states. On success it pushes the new pair to
 * the view model and logs one analytics event per side.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

internal class SwapLanguageAction(
    private val context: Context,
    private val weDontSupportStr: String,
    private val source: OcrLanguage?,
    private val forTranslationStr: String,
    private val target: com.zoho.translate.database.models.Language?,
    private val forOcrStr: String,
    private val targetLanguageList: State<List<com.zoho.translate.database.models.Language>>,
    private val sourceLanguageList: State<List<OcrLanguage>>,
    private val viewModel: OcrLanguageSelectionViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The swap event is logged before any check, so it is recorded even when a toast follows.
        Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.SWAP_ACTION, "TranslationHomeView")
        val targetLanguageList = this.targetLanguageList.value

        // The current source must be usable as a target, and the current target as an OCR source
        var isSourceAvailable = false
        // Scans the whole list without stopping early. A null name on both sides counts as a
        // match, because null equals null after the safe calls.
        targetLanguageList.forEach {
            if (it.languageName?.trim() == source?.languageName?.trim()) isSourceAvailable = true
        }

        if (isSourceAvailable) {
            var isTargetAvailable = false
            val sourceLanguageList = this.sourceLanguageList.value
            sourceLanguageList!!.forEach {
                if (it.languageName?.trim() == target?.languageName?.trim()) isTargetAvailable = true
            }

            if (isTargetAvailable) {
                // Indexing [0] relies on the scan above having found a match. With duplicates, the
                // first entry in list order wins.
                val sl = sourceLanguageList.filter {
                    it.languageName?.trim() == target?.languageName?.trim()
                }[0]
                viewModel.updateOcrSourceLanguage(sl)
                Analytics.logEvent(
                    ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE,
                    "TranslationHomeView",
                    sl.languageName
                )

                val tl = targetLanguageList.filter {
                    it.languageName?.trim() == source?.languageName?.trim()
                }[0]
                // The new target is the entry that matched the old source, which completes the
                // swap after the source update above.
                viewModel.updateOcrTargetLanguage(tl)
                Analytics.logEvent(
                    ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE,
                    "TranslationHomeView",
                    tl.languageName
                )
            } else {
                // The message joins weDontSupportStr, the target's name and forOcrStr with spaces,
                // and a null name appears as the text "null".
                Toast.makeText(
                    context,
                    weDontSupportStr + " " + target?.languageName + " " + forOcrStr,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                context,
                weDontSupportStr + " " + source?.languageName + " " + forTranslationStr,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
