/*
 * Renders one row of a lazy language list. The language at the given index becomes a bordered
 * LanguageListItem whose selection goes to LanguageSelectAction and whose utility icon goes to
 * LanguageToggleAction, followed by a gap. The invoke shape, a LazyItemScope plus an index,
 * matches an indexed lazy-list item content lambda.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.LanguageListItem
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

class ItemsRow(
    private val items: List<Language>,
    private val isSource: Boolean,
    private val selectionViewModel: OcrLanguageSelectionViewModel,
    private val navigateUp: () -> Unit,
    private val mContext: Context,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws before anything is drawn.
        val language = items[index]
        LanguageListItem(
            language = language, isSource = isSource, applyBorder = true,
            onItemSelected = LanguageSelectAction(selectionViewModel, navigateUp),
            onUtilityIconClicked = LanguageToggleAction(
                mContext, isSource,
                language,
            )
        )
        Spacer(Modifier.height(DividerDefaults.Thickness))
    }

}
