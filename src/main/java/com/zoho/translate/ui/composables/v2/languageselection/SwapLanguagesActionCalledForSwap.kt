/*
 * Swaps the OCR source language and the translation target language, matching languages across the
 * two lists by trimmed name. It first checks that the current source appears in the target list.
 * It then checks that the current target appears in the OCR source list. If either check fails, it
 * shows a short toast built from the given strings and changes nothing. On success it updates the
 * view model with the new source, then the new target, and logs an analytics event after each
 * update.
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

internal class SwapLanguagesActionCalledForSwap(
    private val context: Context,
    private val weDontSupportStr: String,
    private val source: OcrLanguage?,
    private val forTranslationStr: String,
    private val target: Language?,
    private val forOcrStr: String,
    private val targetLanguageList: State<List<Language>>,
    private val sourceLanguageList: State<List<OcrLanguage>?>,
    private val viewModel: OcrLanguageSelectionViewModel,
) : () -> Unit {
    override fun invoke(): Unit =
        run {
            Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.SWAP_ACTION, "TranslationHomeView")
            // Names are trimmed before comparing, so "French " matches "French"; a null source
            // name matches only entries whose name is also null.
            val listCount = targetLanguageList.value.filter {
                it.languageName?.trim() == source?.languageName?.trim()
            }.size
            if (listCount > 0) {
                val listCount1 = sourceLanguageList.value!!.filter {
                    it.languageName?.trim() == target?.languageName?.trim()
                }.size
                if (listCount1 > 0) {
                    // Index 0 is reached only after listCount1 has confirmed a match; when several
                    // languages share a name, the first one wins.
                    val source =
                        sourceLanguageList.value!!.filter {
                            it.languageName?.trim() == target?.languageName?.trim()
                        }[0]
                    viewModel.updateOcrSourceLanguage(source)
                    Analytics.logEvent(
                        ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE,
                        "TranslationHomeView",
                        source.languageName,
                    )
                    // The new target is the language matching the previous source
                    val target =
                        targetLanguageList.value.filter {
                            // The qualified this selects the constructor's original source,
                            // because the local source declared above shadows it and now holds the
                            // new source.
                            it.languageName?.trim() == this@SwapLanguagesActionCalledForSwap.source?.languageName?.trim()
                        }[0]

                    viewModel.updateOcrTargetLanguage(target, true)
                    Analytics.logEvent(
                        ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE,
                        "TranslationHomeView",
                        target.languageName,
                    )
                } else {
                    Toast.makeText(
                        context,
                        "$weDontSupportStr ${target?.languageName} $forOcrStr",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            } else {
                Toast.makeText(
                    context,
                    "$weDontSupportStr ${source?.languageName} $forTranslationStr",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
}
