/*
 * Adds language rows to a lazy list, acting as a function applied to a LazyListScope. When
 * isSource is set, it splits loadingList into entries that doesLanguagePresentInOcrLangList
 * matches against srcLanguageList and all remaining entries, giving each group its own label and
 * item renderer; otherwise every entry goes through one renderer.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

/**
 * Implementing Function1 lets an instance be passed wherever LazyListScope content is expected.
 */
internal class LanguageListContent(
	private val isSource: Boolean,
	private val loadingList: List<Language>,
	private val srcLanguageList: List<OcrLanguage>,
	private val navigateUp: () -> Unit,
	private val selectionViewModel: OcrLanguageSelectionViewModel,
	private val mContext: Context
) : Function1<LazyListScope, Unit> {


	override fun invoke(lazyColumnScope: LazyListScope) {
		if (isSource) {
			// Languages that OCR supports are listed first, the rest below them
			val filteredSourceLoadingLanguages =
				loadingList.filter { doesLanguagePresentInOcrLangList(srcLanguageList, it) }
			if (filteredSourceLoadingLanguages.isNotEmpty())
				// The label is added only for a non-empty group, so no header appears alone.
				lazyColumnScope.item { PopularLanguagesLabel() }
			lazyColumnScope.items(
				items = filteredSourceLoadingLanguages,
				itemContent = SourceItemContent(
					filteredSourceLoadingLanguages,
					isSource,
					navigateUp,
					srcLanguageList,
					selectionViewModel,
					mContext
				)
			)
			val otherLanguages =
				loadingList.filter { language -> filteredSourceLoadingLanguages.all { it.languageCode != language.languageCode } }
			if (otherLanguages.isNotEmpty())
				lazyColumnScope.item { OtherLanguagesLabel() }

			lazyColumnScope.items(
				items = otherLanguages,
				itemContent = LoadingItemContent(
					otherLanguages,
					isSource,
					navigateUp,
					srcLanguageList,
					selectionViewModel,
					mContext
				)
			)
		} else {
			// This branch adds no grouping or labels and keeps loadingList order.
			lazyColumnScope.items(
				items = loadingList,
				itemContent = ItemContent(loadingList, isSource, selectionViewModel, navigateUp, mContext)
			)
		}
	}
}
