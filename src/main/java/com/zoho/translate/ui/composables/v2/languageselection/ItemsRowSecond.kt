/*
 * Renders one bordered row of a lazy language list for the language at an index. Selecting the row
 * runs a LanguageDetailAction built from that language, navigateUp, srcLanguageList and the view
 * model. Its utility icon runs LanguageToggleAction for the same language and side.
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

class ItemsRowSecond(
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
        // Unlike ItemsRow, the selection action receives this row's language and srcLanguageList,
        // not only the view model and navigateUp.
        LanguageListItem(
            language = language, isSource = isSource, applyBorder = true,
            onItemSelected = LanguageDetailAction(
                language, navigateUp, srcLanguageList,
                selectionViewModel
            ),
            onUtilityIconClicked = LanguageToggleAction(
                mContext, isSource,
                language,
            )
        )
        // Leaves a gap one default divider thickness high below each row.
        Spacer(Modifier.height(DividerDefaults.Thickness))
    }

}
