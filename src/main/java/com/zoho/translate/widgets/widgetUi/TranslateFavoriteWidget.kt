package com.zoho.translate.widgets.widgetUi

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable

import androidx.compose.runtime.Composable
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf

import com.zoho.translate.widgets.model.TranslateFavData

/**
 * The key names are the contract with the receiving action, which must read them with the same
 * strings and types.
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
    // A zero corner radius keeps the gradient square, so the bitmap fills its area edge to edge.
    val drawable = GradientDrawable(orientation, colors).apply { cornerRadius = 0f }
    // A 10x10 bitmap keeps memory small; the image is stretched to whatever size it is drawn at.
    return drawable.toBitmap( 10, 10)
}
