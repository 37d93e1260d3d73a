/*
 * Forwards language lists to a delegate collector and replaces a null or empty list with the
 * source's full list. Otherwise it removes any auto-detect entry and, when requested, puts the
 * auto-detect language first. That entry is marked selected only when no other language is the
 * selected source.
 */
package app.translation2

import app.translate.ui2.autoDetectLanguage
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.flow.FlowCollector

private class LanguageFilter(
    val languageRepository: LanguageRepository,
    val addAutoDetectLanguage: Boolean,
    private val delegate: FlowCollector<List<Language>?>,
) : FlowCollector<List<Language>?> {

    override suspend fun emit(value: List<Language>?) {
        var list: List<Language>
        if (value.isNullOrEmpty()) {
            list = languageRepository.getLanguageSource().allLanguages
        } else {
            // True only when no entry is marked as the selected source.
            val isAnyLangSourceSelected =
                value?.none { it.isSelectedSource } == true

            val autoSourceList = mutableListOf<Language>()
            if (addAutoDetectLanguage) {
                autoSourceList.add(autoDetectLanguage.apply {
                    isSelectedSource = isAnyLangSourceSelected
                })
            }

            val filteredList = value?.filter {
                it.languageCode != autoDetectLanguage.languageCode
            }
            filteredList?.let { autoSourceList.addAll(it) }

            list = autoSourceList
        }
        delegate.emit(list)
    }
}
