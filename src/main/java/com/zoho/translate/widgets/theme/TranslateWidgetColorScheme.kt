/*
 * Supplies the Glance widgets' colour providers, which choose the light or dark widget scheme from
 * the system night mode.
 */
package com.zoho.translate.widgets.theme

import androidx.glance.material3.ColorProviders
import com.zoho.translate.ui.theme.WidgetDarkColorScheme
import com.zoho.translate.ui.theme.WidgetLightColorScheme

object TranslateWidgetColorScheme {
    val colors = ColorProviders(
        light = WidgetLightColorScheme,
        dark = WidgetDarkColorScheme
    )
}
