/*
 * Renders the favourites home-screen widget with Glance. provideGlance reads the stored
 * TranslateFavoriteStatus through TranslateFavoriteStateDefinition and picks one of three screens:
 * a sign-in prompt, a no-translations message, or the translation view. The translation view shows
 * the source language and text, a row of target-language chips and the translated text. While
 * showLoader is set, a spinner replaces the chips and the result. Tapping a chip runs
 * TranslateAction with parameters from getActionParametersForTranslateAction, and tapping the mic
 * image runs OpenMicWidgetAction.
 */
package com.zoho.translate.widgets.widgetUi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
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
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import com.zoho.translate.R
import com.zoho.translate.widgets.model.TranslateFavData
import com.zoho.translate.widgets.theme.TranslateWidgetColorScheme
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus

/**
 * Packs the tapped chip's language code and the whole current TranslateFavData under the keys
 * "LanguageCodeToTranslate" and "TranslateFavWidgetData". The callback that reads them must use
 * the same key names and types, or its lookups will not match.
 */
fun getActionParametersForTranslateAction(languageCode : String, translateFavData : TranslateFavData) : ActionParameters{
    return actionParametersOf(
        ActionParameters.Key<String>("LanguageCodeToTranslate") to languageCode,
        ActionParameters.Key<TranslateFavData>("TranslateFavWidgetData") to translateFavData
    )
}

@Composable
public fun gradientBackground(
    orientation: GradientDrawable.Orientation? = GradientDrawable.Orientation.TOP_BOTTOM,
    colors: IntArray
): Bitmap {
    // Builds a gradient drawable from the given colours with square corners. When orientation is
    // omitted, the gradient runs top to bottom.
    val drawable = GradientDrawable(orientation, colors).apply { cornerRadius = 0f }
    // Rasterises the gradient at only 10 by 10 pixels, so any view that shows this bitmap scales
    // it up.
    return drawable.toBitmap( 10, 10)
}

class TranslateFavoriteWidget: GlanceAppWidget() {
    /**
     * Supplies the store that currentState in provideGlance reads, so its stored type has to be
     * TranslateFavoriteStatus.
     */
    override val stateDefinition = TranslateFavoriteStateDefinition

    /**
     * With Exact sizing, Glance composes once for the widget's actual size and composes again when
     * that size changes.
     */
    override val sizeMode = SizeMode.Exact

    /**
     * Shown for the isUnAuthorised state: a caption above a button that launches the "SignIn"
     * destination.
     */
    @Composable
    fun UserNotAuthorized(mContext: Context) {
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = GlanceModifier.padding(10.dp), text = mContext.getString(R.string.widget_login_capt), style = TextStyle(
                        color = GlanceTheme.colors.tertiary, fontSize = 16.sp, textAlign = TextAlign.Center
                    )
                )
                Button(
                    modifier = GlanceModifier.padding(10.dp),
                    text = mContext.getString(R.string.sign_in),
                    onClick = actionLaunchActivity("SignIn"),
                    colors = ButtonDefaults.buttonColors(backgroundColor = GlanceTheme.colors.surface, contentColor = GlanceTheme.colors.tertiary)
                )
            }
        }
    }

    /**
     * Shown for the noTranslationsAvailable state. Tapping anywhere on the box launches the "None"
     * destination.
     */
    @Composable
    fun NoTranslationAvailable(mContext: Context) {
        Box(
            modifier = GlanceModifier.fillMaxSize().clickable(actionLaunchActivity("None")),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = GlanceModifier.padding(10.dp),
                text = mContext.getString(R.string.no_translation_available),
                style = TextStyle(
                    color = GlanceTheme.colors.tertiary, fontSize = 16.sp, textAlign = TextAlign.Center
                )
            )
        }
    }

    @Composable
    fun ShowTranslation(translateFavData: TranslateFavData) {
        // The mic button sits in its own full-size box aligned to the top end. It is a sibling of
        // the main column, so both are placed in the caller's centred Box.
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            Image(
                provider = ImageProvider(R.drawable.btn_mic),
                modifier = GlanceModifier.clickable(actionRunCallback<OpenMicWidgetAction>()),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
        Column(
            modifier = GlanceModifier.fillMaxSize()
        ) {
            // Top half: a fixed-height source-language label above the source text. The text sits
            // in a LazyColumn so that long input can scroll inside the widget.
            Column(modifier = GlanceModifier.defaultWeight().padding(10.dp)) {
                Text(
                    modifier = GlanceModifier.height(36.dp),
                    text = "${translateFavData.sourceLanguage.languageName}",
                    style = TextStyle(color = ColorProvider(Color.Gray), fontSize = 12.sp)
                )
                LazyColumn(
                    modifier = GlanceModifier.defaultWeight(),
                ) {
                    item {
                        Text(
                            text = "${translateFavData.sourceText}",
                            style = TextStyle(
                                color = GlanceTheme.colors.tertiary,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Start
                            )
                        )
                    }
                }
            }
            // Thin outline-coloured line between the source half and the result half.
            Box(
                modifier = GlanceModifier.defaultWeight().fillMaxWidth().height(1.dp).background(GlanceTheme.colors.outline)
            ) {}

            Column(modifier = GlanceModifier.defaultWeight().padding(10.dp)) {
                // While a translation is in progress, the spinner takes the place of both the
                // language chips and the translated text.
                if (translateFavData.showLoader) {
                    Column(
                        modifier = GlanceModifier.defaultWeight().fillMaxSize().padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(
                            color = ColorProvider(Color(0xFF0A65D5))
                        )
                    }
                } else {
                    Row(modifier = GlanceModifier.fillMaxWidth()) {
                        // One chip per entry in listOfLanguages, all sharing the row width through
                        // defaultWeight. A spacer follows every chip, including the last. For
                        // example, with codes en, fr and de and target fr, only the fr chip gets
                        // the highlighted background and white text. Tapping de runs
                        // TranslateAction with "de".
                        for (data in translateFavData.listOfLanguages) {
                            Box(
                                modifier = GlanceModifier.defaultWeight().height(36.dp).cornerRadius(20.dp)
                                    .padding(horizontal = 10.dp, vertical = 5.dp)
                                    .clickable(
                                        actionRunCallback<TranslateAction>(
                                            getActionParametersForTranslateAction(
                                                "${data.languageCode}",
                                                translateFavData = translateFavData
                                            )
                                        )
                                    )
                                    .then(
                                        if ( data.languageCode == translateFavData.targetLanguage.languageCode) {
                                            GlanceModifier.background(imageProvider = ImageProvider(R.drawable.selected_lang_bg))
                                        } else {
                                            GlanceModifier.background(GlanceTheme.colors.surface)
                                        }
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "${data.languageName}",
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = ColorProvider(
                                            if ( data.languageCode == translateFavData.targetLanguage.languageCode) {
                                                Color.White
                                            } else {
                                                Color.Gray
                                            }
                                        ),
                                        fontSize = 12.sp, textAlign = TextAlign.Center
                                    )
                                )
                            }
                            Spacer(modifier = GlanceModifier.width(10.dp))
                        }
                    }
                    Spacer(modifier = GlanceModifier.height(10.dp))
                    // The translated text scrolls in its own LazyColumn, like the source text
                    // above.
                    LazyColumn(
                        modifier = GlanceModifier.defaultWeight(),
                    ) {
                        item {
                            Text(
                                text = "${translateFavData.translatedText}",
                                style = TextStyle(
                                    color = GlanceTheme.colors.tertiary,
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The context is captured here so that the composable screens can resolve string
        // resources.
        val mContext = context
        provideContent {
            GlanceTheme(
               colors = TranslateWidgetColorScheme.colors
            ) {
                // Reads the widget's state through stateDefinition on each composition, so a
                // change to the stored status shows up the next time the widget is recomposed.
                val data = currentState<TranslateFavoriteStatus>()
                Box(
                    modifier = GlanceModifier.background(GlanceTheme.colors.background).padding(10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Maps each status to its screen. The sealed class has only these three
                    // subtypes, so the empty else branch draws nothing.
                    when (data) {
                        is TranslateFavoriteStatus.isUnAuthorised -> {
                            UserNotAuthorized(mContext)
                        }

                        is TranslateFavoriteStatus.noTranslationsAvailable -> {
                            NoTranslationAvailable(mContext)
                        }

                        is TranslateFavoriteStatus.showTranslation -> {
                            ShowTranslation(data.translateFavData)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
