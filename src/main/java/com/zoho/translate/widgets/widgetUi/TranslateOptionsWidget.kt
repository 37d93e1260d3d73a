/*
 * Defines the quick-actions widget and the Glance composables that lay out its launch buttons.
 * TranslateOptionsWidget declares five responsive sizes from WidgetSizeChart and hands its content
 * to TranslationOptionsWidget. The layouts here range from a lone Text button (ShowOneButton,
 * ShowOneColumn), through a row or column of Text, Audio and Camera buttons, to FullWidgetView,
 * which adds a source-to-target language header. Every button is drawn by TranslateWidgetIconUI,
 * which attaches the launch action for its destination name only when the button is enabled.
 */
package com.zoho.translate.widgets.widgetUi

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import com.zoho.translate.LaunchActivity
import com.zoho.translate.R
import com.zoho.translate.ui.composables.detectLanguage
import com.zoho.translate.widgets.model.TranslateOptionsMetaData
import com.zoho.translate.widgets.theme.WidgetSizeChart
import com.zoho.translate.widgets.widgetDefinitions.QuickActionStateDefinition

class TranslateOptionsWidget : GlanceAppWidget() {

    /**
     * In Responsive mode, Glance composes the content once for each of these five sizes and shows
     * the one that best fits the space the widget has.
     */
    override val sizeMode: SizeMode.Responsive = SizeMode.Responsive(
        setOf(
            WidgetSizeChart.SMALL_BOX.dpSize,
            WidgetSizeChart.BIG_BOX.dpSize,
            WidgetSizeChart.VERY_BIG_BOX.dpSize,
            WidgetSizeChart.ROW.dpSize,
            WidgetSizeChart.LARGE_ROW.dpSize
        )
    )
    override val stateDefinition: QuickActionStateDefinition = QuickActionStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            TranslationOptionsWidget()
        }
    }

}

@SuppressLint("RestrictedApi")
@Composable
fun QuickActionsColumn(showOneButton: Boolean = false) {
    Column(
        modifier = GlanceModifier.padding(10.dp)
    ) {
        TranslateWidgetIconUI(destinationName = "Text", iconId = R.drawable.edit_icon)
        if (!showOneButton) {
            TranslateWidgetIconUI(destinationName = "Audio", iconId = R.drawable.audio)
            TranslateWidgetIconUI(destinationName = "Camera", iconId = R.drawable.camera)
        }
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun QuickActionsRow(data: TranslateOptionsMetaData?, showOneButton: Boolean = false) {
    Row(
        modifier = GlanceModifier.padding(10.dp)
    ) {
        TranslateWidgetIconUI(destinationName = "Text", iconId = R.drawable.edit_icon)
        if (!showOneButton) {
            // Audio is unavailable while the source language is set to auto-detect
            TranslateWidgetIconUI(destinationName = "Audio", iconId = R.drawable.audio, data?.source != detectLanguage.languageName)
            TranslateWidgetIconUI(destinationName = "Camera", iconId = R.drawable.camera)
        }
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun ShowOneButton(data: TranslateOptionsMetaData) {
    Column(
        modifier = GlanceModifier.background(GlanceTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passing true limits the row to the Text button, so the metadata only reaches the Audio
        // check, which is never drawn here.
        QuickActionsRow(data = data, true)
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun ShowOneColumn() {
    Column(
        modifier = GlanceModifier.background(GlanceTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QuickActionsColumn(true)
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun ShowOneRow(data: TranslateOptionsMetaData?) {
    Column(
        modifier = GlanceModifier.background(GlanceTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QuickActionsRow(data)
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun FullWidgetView(data: TranslateOptionsMetaData?) {
    Column(
        modifier = GlanceModifier.background(GlanceTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The language header is drawn only when both source and target are present. When either
        // is missing, only the button row is shown.
        if (data?.source != null && data.target != null) {
            Box(
                modifier = GlanceModifier
                    .padding(start = 10.dp, end = 10.dp, top = 10.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .background(GlanceTheme.colors.surface)
                        .cornerRadius(20.dp)
                        .padding(10.dp)
                        .clickable(actionLaunchActivity("Text"))
                ) {
                    Text(
                        text = data.source!!,
                        modifier = GlanceModifier
                            .defaultWeight()
                            .padding(horizontal = 10.dp),
                        style = TextStyle(
                            color = GlanceTheme.colors.tertiary,
                            textAlign = TextAlign.Center
                        ),
                        maxLines = 1
                    )

                    Image(
                        modifier = GlanceModifier.defaultWeight(),
                        provider = ImageProvider(R.drawable.one_way_arrow),
                        colorFilter = ColorFilter.tint(GlanceTheme.colors.tertiary),
                        contentDescription = ""
                    )

                    Text(
                        text = data.target!!,
                        modifier = GlanceModifier
                            .defaultWeight()
                            .padding(horizontal = 10.dp),
                        style = TextStyle(
                            color = GlanceTheme.colors.tertiary,
                            textAlign = TextAlign.Center
                        ),
                        maxLines = 1
                    )
                }
            }
        }
        QuickActionsRow(data)
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun TranslateWidgetIconUI(destinationName: String, iconId: Int, isEnabled: Boolean = true) {
    Box(
        modifier = GlanceModifier
            .padding(horizontal = 5.dp)
    ) {
        var modifier = GlanceModifier
            .cornerRadius(20.dp)
            .padding(10.dp)
            .size(48.dp)
            .background(GlanceTheme.colors.surface)
        // When disabled, no click action is attached and the icon is tinted gray instead of the
        // primary colour, so a tap does nothing.
        if (isEnabled) {
            modifier = modifier.clickable(onClick = actionLaunchActivity(destinationName))
        }
        Image(
            modifier = modifier,
            provider = ImageProvider(iconId),
            contentDescription = "",
            colorFilter = ColorFilter.tint(if (isEnabled) GlanceTheme.colors.primary else ColorProvider(Color.Gray))
        )
    }
}

@Composable
fun ShowSize(widgetSizeChart: WidgetSizeChart) {
    Column(
        modifier = GlanceModifier
            .background(GlanceTheme.colors.background)
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(widgetSizeChart.dpSize.toString() + "\n" + widgetSizeChart.name)
    }
}
