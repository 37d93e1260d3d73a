/*
 * Renders the feedback details section as a padded column inside an animated visibility scope,
 * taking each block's text from the view model. The languages block depends on the UI state, while
 * the device and app info blocks are always shown below it, in that order.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.viewmodels.AppFeedbackUiState
import com.zoho.translate.viewmodels.AppFeedbackViewModel

/*
 * Details block shown inside the animated visibility section of the feedback screen.
 */
@Composable
private fun AnimatedVisibilityScope.AppFeedbackViewContent(
    viewModel: AppFeedbackViewModel,
    uiState: State<AppFeedbackUiState>
) {
    Column(
        Modifier
            .padding(horizontal = MaterialTheme.getDimens().commonDimensions.contentHorizontalPadding)
            .padding(top = MaterialTheme.getDimens().commonDimensions.dp10),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading uiState.value here ties recomposition to the state, and the languages block is
        // skipped entirely while languages is null.
        if (uiState.value.languages != null) {
            FeedbackDetails(
                "Languages",
                viewModel.languagesDetails
            )
        }
        // Unlike the languages block, these two take their titles from string resources and appear
        // regardless of the state.
        FeedbackDetails(
            stringResource(R.string.device_info),
            viewModel.deviceInfo
        )
        FeedbackDetails(
            stringResource(R.string.app_info),
            viewModel.appVersionText
        )
    }
}
