/*
 * Applies the enabled flag to the application-wide settings object.
 */
package app.translate

import com.zoho.translate.TranslateApplication

suspend fun PrefetchSettings(enabled: Boolean) {
  val settings = TranslateApplication.getSettings()
    settings.setEnabled(enabled)
}
