/*
 * Renders the appearance settings, where the user picks a light, dark or system theme.
 * AppearanceScreen collects the stored theme name from the app preferences and picks phone or
 * tablet artwork from the window width class. It passes both to AppearanceSection inside a
 * scaffold with a back toolbar. AppearanceSection lays out three equal ThemeSelectionItem cards.
 * On a new choice it logs an analytics event, then passes the enum to the view model, then to the
 * caller's callback. Which card is highlighted comes only from the collected preference string, so
 * the highlight moves when that flow emits the new value.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.dividerColor
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.settingsBackground
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.viewmodels.ThemePreferences
import unnamed.rememberWindowInfo
import unnamed.WindowInfo

@Composable
fun AppearanceScreen(
    navigateBack: () -> Unit,
    onThemeChanged: (ThemePreferences) -> Unit,
    model: SettingsViewModel = hiltViewModel()
) {
    // Until the flow emits, the SYSTEM name is used as the initial value, so the system card can
    // show as selected on first composition. Collection pauses while the lifecycle is below
    // started.
    val themePreferences by TranslateApplication.appPrefs.getThemePreferencesAsFlow()
        .collectAsStateWithLifecycle(ThemePreferences.SYSTEM.name)
    val windowHeightSize = rememberWindowInfo()
    // Medium and expanded widths use the tablet artwork
    val isTablet =
        windowHeightSize.screenWidthInfo is WindowInfo.WindowType.Expanded ||
                windowHeightSize.screenWidthInfo is WindowInfo.WindowType.Medium
    Scaffold(topBar = {
        TranslateToolBar(
            title = stringResource(R.string.appearance_capt),
            handleBackClick = navigateBack,
            backgroundColor = MaterialTheme.colorScheme.settingsBackground
        )
    }) { parentPaddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.settingsBackground)
                .padding(parentPaddingValues)
        ) {
            // showAsSection keeps its default of false here, so neither the caption nor the
            // trailing divider is drawn on this screen.
            AppearanceSection(
                isTablet = isTablet,
                themePreferences = themePreferences,
                onThemeChanged = onThemeChanged,
                settingsViewModel = model
            )
        }
    }
}

/**
 * Selection compares the string with each enum name. A stored "DARK" marks only the dark card, and
 * a string matching none of the three names leaves every card unselected. Passing showAsSection as
 * true adds a caption above and a divider below, for use inside a longer settings list.
 */
@Composable
fun AppearanceSection(
    showAsSection: Boolean = false,
    isTablet: Boolean,
    themePreferences: String,
    onThemeChanged: (ThemePreferences) -> Unit,
    settingsViewModel: SettingsViewModel
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier.padding(
            horizontal = MaterialTheme.getDimens().commonDimensions.contentHorizontalPadding,
            vertical = MaterialTheme.getDimens().commonDimensions.dp10
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        if (showAsSection) {
            Text(
                stringResource(R.string.appearance_capt),
                modifier = Modifier.fillMaxWidth(),
                fontSize = MaterialTheme.getDimens().commonDimensions.textSize,
                color = Color.Gray
            )
        }


        // Each card has weight 1f, so the three share the width left after two 10dp gaps equally.
        // For example, a 320dp row gives 300dp to the cards, 100dp each.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {

            ThemeSelectionItem(
                modifier = Modifier.weight(1f),
                drawableId = if (isTablet) R.drawable.tab_light else R.drawable.theme_light,
                title = stringResource(R.string.light_theme_capt),
                isSelected = themePreferences == ThemePreferences.LIGHT.name,
                onSelected = {
                    if (themePreferences != ThemePreferences.LIGHT.name) {
                        // The surrounding check makes re-tapping the selected card a no-op: no
                        // event, no view model call and no callback. On a real change the order is
                        // log, then persist through the view model, then notify the caller.
                        Analytics.logEvent(ZAEvents.SETTING_VIEW.APPEARANCE_LIGHT_SELECTED)
                        settingsViewModel.updateThemePreferences(ThemePreferences.LIGHT)
                        onThemeChanged.invoke(ThemePreferences.LIGHT)
                    }
                }
            )

            // Follows the same check, log, update and notify sequence as the light card, with the
            // dark artwork and the DARK value.
            ThemeSelectionItem(
                modifier = Modifier.weight(1f),
                drawableId = if (isTablet) R.drawable.tab_dark else R.drawable.theme_dark,
                title = stringResource(R.string.dark_theme_capt),
                isSelected = themePreferences == ThemePreferences.DARK.name,
                onSelected = {
                    if (themePreferences != ThemePreferences.DARK.name) {
                        Analytics.logEvent(ZAEvents.SETTING_VIEW.APPEARANCE_DARK_SELECTED)
                        settingsViewModel.updateThemePreferences(ThemePreferences.DARK)
                        onThemeChanged.invoke(ThemePreferences.DARK)
                    }
                })

            // Follows the same sequence for SYSTEM, the value shown when nothing has been stored
            // yet.
            ThemeSelectionItem(
                modifier = Modifier.weight(1f),
                drawableId = if (isTablet) R.drawable.tab_system else R.drawable.theme_system,
                title = stringResource(R.string.system_theme_capt),
                isSelected = themePreferences == ThemePreferences.SYSTEM.name,
                onSelected = {
                    if (themePreferences != ThemePreferences.SYSTEM.name) {
                        Analytics.logEvent(ZAEvents.SETTING_VIEW.APPEARANCE_SYSTEM_SELECTED)
                        settingsViewModel.updateThemePreferences(ThemePreferences.SYSTEM)
                        onThemeChanged.invoke(ThemePreferences.SYSTEM)
                    }
                })

        }

    }


    // The divider is emitted after the padded column rather than inside it. It is therefore not
    // inset by the column's horizontal padding and is placed by whichever parent holds this
    // section.
    if (showAsSection) {
        HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
    }

}

/**
 * A tap anywhere on the card and a tap on its radio button both call onSelected. Whether a repeat
 * tap does anything is left to the caller, as AppearanceSection decides with its guards.
 */
@Composable
fun ThemeSelectionItem(
    modifier: Modifier = Modifier,
    @DrawableRes drawableId: Int,
    title: String,
    isSelected: Boolean = false,
    onSelected: () -> Unit
) {

    // With indication set to null the card shows no ripple when tapped. The interaction source is
    // remembered so that it stays the same across recompositions.
    Column(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onSelected
        ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The border comes after the vertical padding in the modifier chain, so it wraps the image
        // box itself rather than the padded space. When the card is unselected, an empty Modifier
        // is chained in its place.
        Box(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .then(
                    if (isSelected) Modifier.border(
                        width = 2.dp,
                        color = MaterialTheme.colorScheme.secondary,
                        shape = RoundedCornerShape(8.dp)
                    ) else Modifier
                ),
            contentAlignment = Alignment.TopStart

        ) {
            // The 2dp padding matches the border width, so the selection border surrounds the
            // artwork without covering its edges.
            Image(
                painter = painterResource(drawableId),
                contentDescription = "", modifier = Modifier.padding(2.dp)
            )
        }

        Text(
            text = title,
            textAlign = TextAlign.Center,
        )

        // The selected color is the same secondary color as the image border, so the radio button
        // and the border highlight together.
        RadioButton(
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.secondary
            ),
            selected = isSelected,
            onClick = onSelected
        )

    }

}
