/*
 * Renders one row of a lazy language list for the language at an index, wired like ItemsRowSecond.
 * Selecting the row runs LanguageDetailAction with that language, navigateUp, srcLanguageList and
 * the view model. The utility icon runs LanguageToggleAction.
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

class ItemsRowSixth(
    private val items: List<Language>,
    private val isSource: Boolean,
    private val navigateUp: () -> Unit,
    private val srcLanguageList: List<Language>,
    private val selectionViewModel: OcrLanguageSelectionViewModel,
    private val mContext: Context,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val language = items[index]
        // applyBorder is false here, the only difference from ItemsRowSecond's row.
        LanguageListItem(
            language = language, isSource = isSource, applyBorder = false,
            onItemSelected = LanguageDetailAction(
                language, navigateUp, srcLanguageList,
                selectionViewModel,
            ),
            onUtilityIconClicked = LanguageToggleAction(
                mContext, isSource,
                language,
            ),
        )
        // The spacer, one default divider thickness high, separates consecutive rows.
        Spacer(Modifier.height(DividerDefaults.Thickness))
    }

}
