/*
 * Renders the privacy and security settings screen: switches for usage reports, crash reports,
 * anonymous sending and text copy, followed by link rows for the terms of service, the privacy
 * policy and third-party attributions. Each switch reads its checked value from the view model's
 * privacyUiState, not from local state, so it shows a new position only when that flow emits one.
 * A change first logs an analytics ON or OFF event, then launches a coroutine that writes the
 * value to the application's userPrefs. The system back key and the toolbar button both go through
 * onBackPressed, and link rows only pass a PrivacyOptions value to the caller's openWebView.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.MutableState

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.PrivacyOptions
import com.zoho.translate.ui.elements.v2.SwitchContainer
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getDividerColor
import com.zoho.translate.ui.theme.getSettingsBackground
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.icon_color
import com.zoho.translate.viewmodels.PrivacySecurityViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

import kotlinx.coroutines.launch

/**
 * Two Hilt view models are used: model supplies the switch states through privacyUiState, and
 * homeModel is read only for guestMode.
 */
@Composable
fun PrivacySecurityView(
    openWebView: (PrivacyOptions) -> Unit,
    navigateBack: () -> Unit,
    model: PrivacySecurityViewModel = hiltViewModel(),
    homeModel: TranslatorHomeViewModel = hiltViewModel()
){
    // This scope is bound to the composition, so a preference write launched from a switch is
    // cancelled if the screen leaves composition before the write finishes.
    val coroutineScope = rememberCoroutineScope()
    // Only the text-copy switch writes through this local value; the other three switches read
    // TranslateApplication.userPrefs when they are clicked.
    val userPrefs = TranslateApplication.userPrefs
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes every
    // switch below.
    val uiState by model.privacyUiState.collectAsStateWithLifecycle()
    // When guestMode is true, the send-anonymously row is left out of the layout.
    val isGuestMode by homeModel.guestMode.collectAsStateWithLifecycle()
    // remember keeps this flag across recompositions; onBackPressed sets it to true before
    // navigating away.
    val isExiting = remember { mutableStateOf(false) }
    val appBarSize = remember { mutableStateOf(IntSize.Zero) }

    // Intercepts the system back key so that it takes the same path as the toolbar's menu button.
    BackHandler { onBackPressed(navigateBack, isExiting) }

    // The Scaffold's content padding is applied to the inner Box so the settings list starts below
    // the top bar rather than under it.
    Scaffold (
        topBar = {
            TranslateToolBar(
                title = stringResource(id = R.string.privacy_security),
                onMenuClicked = { onBackPressed(navigateBack, isExiting) },
                backgroundColor = getSettingsBackground(MaterialTheme.colorScheme),
            )
        },
        content = {padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getSettingsBackground(MaterialTheme.colorScheme))
                    .padding(paddingValues = padding)
            ) {

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The Switch passes its new checked value as it. The analytics event is logged
                    // synchronously before the write is launched, so it is recorded even if the
                    // write is later cancelled.
                    SwitchContainer(
                        modifier = Modifier.padding(horizontal = MaterialTheme.getDimens().toolbarDimens.toolbar_arrow_left_margin),
                        stringResource(id = R.string.send_usage_reports), uiState.sendUsageReports,
                        onCheckedChange = {
                                        Analytics.logEvent(
                                            if (it) ZAEvents.PRIVACY_SECURITY_VIEW.SEND_USAGE_REPORT_ON
                                            else ZAEvents.PRIVACY_SECURITY_VIEW.SEND_USAGE_REPORT_OFF
                                        )

                            coroutineScope.launch {
                                TranslateApplication.userPrefs.updateSendUsageReports(it)
                            }
                        }
                    )

                    // Follows the same log-then-write order as the usage-report switch, but for
                    // the crash-report preference.
                    SwitchContainer(
                        modifier = Modifier.padding(horizontal = MaterialTheme.getDimens().toolbarDimens.toolbar_arrow_left_margin),
                        stringResource(id = R.string.send_crash_reports), uiState.sendCrashReports,
                        onCheckedChange = {
                            Analytics.logEvent(
                                if (it) ZAEvents.PRIVACY_SECURITY_VIEW.SEND_CRASH_REPORT_ON
                                else ZAEvents.PRIVACY_SECURITY_VIEW.SEND_CRASH_REPORT_OFF)

                            coroutineScope.launch {
                                TranslateApplication.userPrefs.updateSendCrashReports(it)
                            }
                        }
                    )

                    // In guest mode this row is not shown, so the stored anonymous setting can be
                    // neither seen nor changed from this screen.
                    if(!isGuestMode){
                        // Unlike the two switches above it, this one also shows the
                        // crash_reports_description text beneath its title.
                        SwitchContainer(
                            modifier = Modifier.padding(horizontal = MaterialTheme.getDimens().toolbarDimens.toolbar_arrow_left_margin),
                            stringResource(id = R.string.send_anonymous),
                            description = stringResource(R.string.crash_reports_description),
                            checked = uiState.sendAnonymous,
                            onCheckedChange = {
                                Analytics.logEvent(
                                    if (it) ZAEvents.PRIVACY_SECURITY_VIEW.SEND_ANONYMOUSLY_ON
                                    else ZAEvents.PRIVACY_SECURITY_VIEW.SEND_ANONYMOUSLY_OFF)

                                coroutineScope.launch {
                                    TranslateApplication.userPrefs.updateSendAnonymous(it)
                                }
                            }
                        )
                    }

                    // The vertical dp10 padding sets the report-related switches apart from the
                    // text-copy switch.
                    HorizontalDivider(
                        color = getDividerColor(MaterialTheme.colorScheme),
                        modifier = Modifier.padding(vertical = MaterialTheme.getDimens().commonDimensions.dp10)
                    )

                    // A change logs a TEXT_COPY event and then writes the value through
                    // setTextCopyPrefs on the userPrefs read at the top of the composable.
                    SwitchContainer(
                        modifier = Modifier.padding(horizontal = MaterialTheme.getDimens().toolbarDimens.toolbar_arrow_left_margin),
                        stringResource(R.string.text_copy_capt),
                        description = stringResource(R.string.text_copy_desc),
                        checked = uiState.textCopy,
                        onCheckedChange = {
                                    Analytics.logEvent(if (it) ZAEvents.PRIVACY_SECURITY_VIEW.TEXT_COPY_ON
                                    else ZAEvents.PRIVACY_SECURITY_VIEW.TEXT_COPY_OFF)
                            coroutineScope.launch {
                                userPrefs.setTextCopyPrefs(it)
                            }
                        }
                    )

                    // The dp20 spacer followed by a divider separates the switches from the link
                    // rows.
                    Spacer(modifier = Modifier.height(MaterialTheme.getDimens().commonDimensions.dp20))

                    HorizontalDivider(
                        color = getDividerColor(MaterialTheme.colorScheme)
                    )

                    // Each link row only hands a PrivacyOptions value to openWebView; opening the
                    // page is left to the caller.
                    TextWithArrowAtEnd(stringResource(R.string.terms_of_service), onClick = {
                        openWebView(PrivacyOptions.TERMS_OF_SERVICE)
                    })

                    HorizontalDivider(
                        color = getDividerColor(MaterialTheme.colorScheme)
                    )

                    TextWithArrowAtEnd(stringResource(R.string.privacy_policy), onClick ={
                        openWebView(PrivacyOptions.PRIVACY_POLICY)
                    } )

                    HorizontalDivider(
                        color = getDividerColor(MaterialTheme.colorScheme)
                    )

                    // The third-party attributions label opens PrivacyOptions.EULA.
                    TextWithArrowAtEnd(stringResource(R.string.third_party_attributions), onClick = {
                        openWebView(PrivacyOptions.EULA)
                    })

                    HorizontalDivider(
                        color = getDividerColor(MaterialTheme.colorScheme)
                    )
                }
            }
        }
    )
}

/**
 * Shared by BackHandler and the toolbar button. It sets isExiting before calling onBack, so the
 * flag is already true when navigation runs.
 */
private fun onBackPressed(onBack: () -> Unit,
                          isExiting: MutableState<Boolean>) {
        isExiting.value = true
        onBack()
}

/**
 * Draws a full-width row at the settings item height, with the whole box clickable. The title is
 * aligned to the start edge and a chevron to the end edge, and both are inset by
 * toolbar_arrow_left_margin.
 */
@Composable
fun TextWithArrowAtEnd(title: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.getDimens().settingsDimens.settings_screen_item_height)
            .clickable(onClick = onClick)
    ) {

        Text(
            text = title,
            fontSize = 16.sp,
            modifier = Modifier
                .padding(start = MaterialTheme.getDimens().toolbarDimens.toolbar_arrow_left_margin)
                .align(Alignment.CenterStart),
            color = getTextColor(MaterialTheme.colorScheme),
        )

        // align is applied before padding, so the end padding moves the chevron inward from the
        // row's end edge by the same margin that the title keeps from the start edge.
        Image(
            painter = painterResource(id = R.drawable.baseline_chevron_right_24),
            contentDescription = "RightArrow",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end= MaterialTheme.getDimens().toolbarDimens.toolbar_arrow_left_margin),
            colorFilter = ColorFilter.tint(icon_color)
        )
    }
}
