package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getInstructionColors

/**
 * Composable singletons holder for the immutable Composable lambdas
 * (search icon and section headers) used by CameraLanguageSelectionView.
 */
object `ComposableSingletons$CameraLanguageSelectionViewKt` {
    //region Public Properties
    /**
     * Memoized composable lambda used as the search icon.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(Icons.Default.Search, "")
    }

    /**
     * Memoized composable lambda rendering the All languages section header.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        run {
            // Unlike the other headers, horizontal padding here comes from
            // contentHorizontalPadding rather than listItemPadding, so this header lines up with
            // screen content, not list rows.
            val modifier = Modifier.padding(
                horizontal = MaterialTheme.getDimens().commonDimensions.contentHorizontalPadding,
                vertical = MaterialTheme.getDimens().commonDimensions.dp10
            )

            // The colour is read from the current colorScheme on each composition, so a theme
            // change recolours the header without rebuilding this lambda.
            Text(
                text = stringResource(R.string.all_languages),
                modifier = modifier,
                color = getInstructionColors(MaterialTheme.colorScheme),
                fontSize = Typography().bodyMedium.fontSize
            )
        }
    }

    /**
     * Memoized composable lambda rendering the Unsupported languages section header.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        run {
            // Padding uses the language-selection list dimensions, so changing listItemPadding
            // moves this header together with the list rows.
            val modifier = Modifier.padding(
                horizontal = MaterialTheme.getDimens().languageSelectionDimens.listItemPadding,
                vertical = MaterialTheme.getDimens().commonDimensions.dp10
            )

            // Font size comes from a freshly built default Typography, so it does not follow
            // typography set on MaterialTheme.
            Text(
                text = stringResource(R.string.unsupported_languages),
                modifier = modifier,
                color = getInstructionColors(MaterialTheme.colorScheme),
                fontSize = Typography().bodyMedium.fontSize
            )
        }
    }
    //endregion
}
