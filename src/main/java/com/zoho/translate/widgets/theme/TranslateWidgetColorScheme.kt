package com.zoho.translate.widgets.theme

import androidx.glance.material3.ColorProviders
import com.zoho.translate.ui.theme.widgetDarkColorScheme
import com.zoho.translate.ui.theme.widgetLightColorScheme

/**
 * Glance picks the light or dark scheme from the system setting when drawing widgets.
 */
object TranslateWidgetColorScheme {
    val colors = ColorProviders(
        light = widgetLightColorScheme,
        dark = widgetDarkColorScheme
    )
}
