/*
 * Renders a home-screen app widget, built with Glance, that shows translation shortcut tiles in a
 * themed column. provideGlance wraps the content in GlanceTheme with TranslateWidgetColorScheme
 * and a centred full-size Box, then calls ShowAllOptions with showBothRow false, so only the Text
 * and Audio row appears. ShowAllOptions lays out rows of two TranslateOptionWidgetItem tiles, each
 * with equal weight and a destination name. When a tile is enabled, it passes that name to
 * actionLaunchActivity to build its click action.
 */
package com.zoho.translate.widgets.widgetUi

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.zoho.translate.R
import com.zoho.translate.widgets.theme.TranslateWidgetColorScheme
import com.zoho.translate.widgets.widgetDefinitions.QuickActionStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus

class TranslateOptionsWidget2 : GlanceAppWidget() {

    /**
     * Exact mode makes Glance compose the content for each exact size the host reports, so the
     * weighted rows stretch to whatever width the widget is given.
     */
    override val sizeMode = SizeMode.Exact
    /**
     * currentState in provideGlance reads the widget state through this definition, typed as
     * TranslateOptionsStatus.
     */
    override val stateDefinition = QuickActionStateDefinition

    @Composable
    fun ShowAllOptions(mContext: Context, showBothRow: Boolean = true) {
        Column(modifier = GlanceModifier.wrapContentSize().background(GlanceTheme.colors.background), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = GlanceModifier.height(10.dp))
            // Both tiles use defaultWeight, so they split equally what is left of the row after
            // the 10 dp gap; for a 300 dp wide widget, 20 dp of horizontal padding and the 10 dp
            // spacer leave 270 dp, giving each tile 135 dp.
            Row(modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 10.dp)) {
                TranslateOptionWidgetItem(
                    GlanceModifier.background(GlanceTheme.colors.surface).padding(5.dp).defaultWeight(),
                    destinationName = "Text", mContext.getString(R.string.translate_btn), R.drawable.baseline_add_24
                )
                Spacer(modifier = GlanceModifier.width(10.dp))
                TranslateOptionWidgetItem(
                    GlanceModifier.background(GlanceTheme.colors.surface).padding(5.dp).defaultWeight(),
                    destinationName = "Audio", mContext.getString(R.string.speak_capt), R.drawable.audio
                )
            }
            // With showBothRow false, as provideGlance passes, this second row and its leading
            // spacer are skipped, leaving the top row and the bottom 10 dp spacer.
            if (showBothRow) {
                Spacer(modifier = GlanceModifier.height(10.dp))
                Row(modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 10.dp)) {
                    TranslateOptionWidgetItem(
                        GlanceModifier.background(GlanceTheme.colors.surface).padding(5.dp).defaultWeight(),
                        destinationName = "Camera", mContext.getString(R.string.scan_capt), R.drawable.camera
                    )
                    Spacer(modifier = GlanceModifier.width(10.dp))
                    TranslateOptionWidgetItem(
                        GlanceModifier.background(GlanceTheme.colors.surface).padding(5.dp).defaultWeight(),
                        destinationName = "Conversation", mContext.getString(R.string.conversations), R.drawable.conversation
                    )
                }
            }
            Spacer(modifier = GlanceModifier.height(10.dp))
        }
    }

    @Composable
    fun TranslateOptionWidgetItem(
        modifier: GlanceModifier,
        destinationName: String,
        title: String,
        @DrawableRes iconId: Int,
        isEnabled: Boolean = true
    ) {
        // The corner radius is applied before then(), and the click action is attached only when
        // isEnabled is true, so a disabled tile ignores taps instead of launching its destination.
        Row(
            modifier = modifier.cornerRadius(8.dp).then(
                if (isEnabled) GlanceModifier.clickable(actionLaunchActivity(destinationName))
                else GlanceModifier
            ),
            horizontalAlignment = Alignment.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                provider = ImageProvider(iconId),
                contentDescription = "",
                modifier = GlanceModifier.padding(10.dp).size(48.dp),
                colorFilter = ColorFilter.tint(if (isEnabled) GlanceTheme.colors.primary else ColorProvider(Color.Gray)),
                contentScale = ContentScale.FillBounds
            )
            // maxLines 1 keeps the title on a single line inside its weighted tile.
            Text(
                text = title, style = TextStyle(
                    color = if (isEnabled) GlanceTheme.colors.primary else ColorProvider(Color.Gray),
                    fontSize = 16.sp
                ), maxLines = 1
            )
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // provideContent supplies the composable that Glance renders for this widget id, all
        // inside the suspend provideGlance call.
        provideContent {
            GlanceTheme(
                colors = TranslateWidgetColorScheme.colors
            ) {

                Box(
                    modifier = GlanceModifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    val status = currentState<TranslateOptionsStatus>()

                    ShowAllOptions(context, false)
                }
            }
        }
    }


}
