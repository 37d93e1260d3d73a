/*
 * Keeps five composable lambdas as properties of one object, so each call site can reuse the same
 * lambda instance. lambda_1 draws a search icon with an empty content description. The other four
 * extend LazyItemScope, so they are meant to be emitted as items inside a lazy list, and each
 * draws one section-header text. Every header builds its padding from MaterialTheme.getDimens()
 * and its colour from getInstructionColors. Because they read theme values and string resources,
 * they must run inside a composition that has a MaterialTheme.
 */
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
 * (search icon and section headers) used by LanguageSelectionView.
 */
object `ComposableSingletons$LanguageSelectionViewKt` {
    //region Public Properties
    /**
     * Memoized composable lambda used as the search icon.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(Icons.Default.Search, "")
    }

    /**
     * Memoized composable lambda rendering the Recent languages section header.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        run {
            // Both insets are read through MaterialTheme.getDimens() on each composition, so the
            // header follows whatever dimension set the current theme supplies.
            val modifier = Modifier.padding(
                horizontal = MaterialTheme.getDimens().languageSelectionDimens.listItemPadding,
                vertical = MaterialTheme.getDimens().commonDimensions.dp10
            )

            // The colour comes from getInstructionColors applied to the current colour scheme. The
            // font size is taken from a freshly built default Typography(), so a custom typography
            // set on the theme does not change it.
            Text(
                text = stringResource(R.string.recent_languages),
                modifier = modifier,
                color = getInstructionColors(MaterialTheme.colorScheme),
                fontSize = Typography().bodyMedium.fontSize
            )
        }
    }

    /**
     * Memoized composable lambda rendering the All languages section header.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        run {
            val modifier = Modifier.padding(
                horizontal = MaterialTheme.getDimens().languageSelectionDimens.listItemPadding,
                vertical = MaterialTheme.getDimens().commonDimensions.dp10
            )

            // The string, padding, colour and size here match lambda_5 exactly, so a style change
            // meant for the All languages header has to be made in both places.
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
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        run {
            val modifier = Modifier.padding(
                horizontal = MaterialTheme.getDimens().languageSelectionDimens.listItemPadding,
                vertical = MaterialTheme.getDimens().commonDimensions.dp10
            )

            // The label comes from the unsupported_languages resource, so stringResource resolves
            // it for the current configuration's locale.
            Text(
                text = stringResource(R.string.unsupported_languages),
                modifier = modifier,
                color = getInstructionColors(MaterialTheme.colorScheme),
                fontSize = Typography().bodyMedium.fontSize
            )
        }
    }

    /**
     * Memoized composable lambda rendering the All languages section header.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        run {
            val modifier = Modifier.padding(
                horizontal = MaterialTheme.getDimens().languageSelectionDimens.listItemPadding,
                vertical = MaterialTheme.getDimens().commonDimensions.dp10
            )

            // This mirrors lambda_3 line for line.
            Text(
                text = stringResource(R.string.all_languages),
                modifier = modifier,
                color = getInstructionColors(MaterialTheme.colorScheme),
                fontSize = Typography().bodyMedium.fontSize
            )
        }
    }
    //endregion
}
