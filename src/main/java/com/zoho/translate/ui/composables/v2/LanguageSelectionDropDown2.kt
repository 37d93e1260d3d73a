/*
 * Shows a row with a source dropdown, a swap button and a target dropdown, sized 45%, 10% and 45%
 * of the available width. It reads the current languages and lists from LanguageSelectionViewModel
 * state flows and writes changes back through updateSelectedLanguage, where true updates the
 * source and false updates the target. Each selection logs an analytics event, updates the view
 * model only when updateOnSelection is set, and then calls the caller's callback. Chat view mode
 * reads a separate source value and source list. The swap does nothing while auto-detect is the
 * source.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.detectLanguage
import com.zoho.translate.ui.elements.v2.LanguageDropDown2
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.languageSelectionBackground
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

/**
 * The sourceLanguage and targetLanguage strings only replace the labels shown; swapping and
 * selection still use the view model's source and target values.
 */
@Composable
fun LanguageSelectionDropDown2(
    modifier: Modifier = Modifier,
    viewModel: LanguageSelectionViewModel = hiltViewModel(),
    targetLanguage: String? = null,
    sourceLanguage: String? = null,
    isEnabled: Boolean = true,
    textColor: Color = Color.Black,
    updateOnSelection: Boolean = true,
    isUsedForChatView: Boolean = false,
    textViewBgColor: Color = languageSelectionBackground,
    onTargetLanguageChanged: ((Language) -> Unit)? = null,
    onSourceLanguageChanged: ((Language) -> Unit)? = null,
    onLanguagesSwapped: (() -> Unit)? = null
) {
    val target = viewModel.target.collectAsState()

    // In chat view the source label, the auto-detect check and the swap all read chatViewSource
    // rather than source.
    val source = if (isUsedForChatView) {
        viewModel.chatViewSource.collectAsState()
    } else {
        viewModel.source.collectAsState()
    }

    // The lists start empty until their flows emit, so the dropdowns first show no options.
    val sourceLanguageList =  if (isUsedForChatView) {
        viewModel.languageListForChatView.collectAsState(emptyList())
    } else {
        viewModel.srcLanguageListAsFlow.collectAsState(emptyList())
    }

    val targetSkinLanguageList =  viewModel.targetLanguageListAsFlow.collectAsState(emptyList())

    val preferredLanguageList = viewModel.preferredLanguageListAsFlow.collectAsStateWithLifecycle(emptyList())

    // This is true only when the source's code matches detectLanguage's code; a null source counts
    // as not auto-detect unless that code is also null.
    val isAutoDetectSelected = source.value?.languageCode == detectLanguage.languageCode

    // maxWidth from this scope sets the child widths, for example 400dp gives 180dp, 40dp and
    // 180dp.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When sourceLanguage and the source value are both null, toString() on the null name
            // shows the literal text "null".
            LanguageDropDown2(
                sourceLanguage ?: source.value?.languageName.toString(),
                sourceLanguageList.value,
                preferredLanguageList.value,
                modifier = Modifier
                    .width(maxWidth * 0.45f)
                    .padding(getDimens(MaterialTheme).commonDimensions.dp10)
                    .background(
                        textViewBgColor,
                        RoundedCornerShape(20)
                    ),
                enabled =  isEnabled,
                textColor = textColor,
                onSelect = {
                    Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE, "TranslationHomeView", it.languageName)

                    if (updateOnSelection) {
                        // The true flag routes this language into the source slot.
                        viewModel.updateSelectedLanguage(it, true)
                    }
                    onSourceLanguageChanged?.invoke(it)
                }
            ) {}

            // The button stays clickable under auto-detect, but the click is ignored and the icon
            // is tinted gray.
            IconButton(
                modifier = Modifier
                    .width(maxWidth * 0.10f)
                    .align(Alignment.CenterVertically),
                onClick =
                {
                    if(!isAutoDetectSelected) {
                        Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.SWAP_ACTION, "TranslationHomeView")
                        // The caller is told about the swap before the view model is changed.
                        onLanguagesSwapped?.invoke()

                        // The old target is written into the source slot first, then the old
                        // source into the target slot; each half is skipped alone when its value
                        // is null, so a null side gives a one-sided change.
                        target.value?.let { targetValue ->
                            viewModel.updateSelectedLanguage(targetValue, true)
                            Analytics.logEvent(
                                ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE,
                                "TranslationHomeView",
                                targetValue.languageName
                            )
                        }

                        // The source value was captured from state for this composition, so it is
                        // expected to still hold the language from before the swap.
                        source.value?.let { sourceValue ->
                            viewModel.updateSelectedLanguage(sourceValue, false)
                            Analytics.logEvent(
                                ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE,
                                "TranslationHomeView",
                                sourceValue.languageName
                            )
                        }

                    }
                },
                enabled = isEnabled,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_swap),
                        contentDescription = "",
                        tint = if(isAutoDetectSelected) Color.Gray else textColor
                    )
                }
            )

            // The target list always comes from targetLanguageListAsFlow, in chat view as well.
            LanguageDropDown2(
                targetLanguage ?: target.value?.languageName.toString(),
                targetSkinLanguageList.value,
                preferredLanguageList.value,
                modifier = Modifier
                    .width(maxWidth * 0.45f)
                    .padding(getDimens(MaterialTheme).commonDimensions.dp10)
                    .background(
                        textViewBgColor,
                        RoundedCornerShape(20)
                    ),
                enabled =  isEnabled,
                textColor = textColor,
                onSelect = {
                    Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE,  "TranslationHomeView", it.languageName)
                    if (updateOnSelection) {
                        // The target callback runs even when updateOnSelection is false, which
                        // lets the caller apply the change itself. The source dropdown does the
                        // same with its own callback.
                        viewModel.updateSelectedLanguage(it, false)
                    }
                    onTargetLanguageChanged?.invoke(it)
                }
            ) {}
        }
    }
}
