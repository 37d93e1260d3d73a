/*
 * Saves the chosen translation quality to the preferences DataStore as its enum ordinal, so
 * reordering the enum changes what stored values mean.
 */
package app.translate

import androidx.datastore.preferences.core.edit
import app.prefs.StoreIntSettingContinuation
import com.zoho.translate.TranslateApplication

suspend fun modeSwitchCoroutine(quality: TranslationQuality) {
    val settings = TranslateApplication.getSettings()
    val ordinal = quality.ordinal
    settings.getDataStore(settings.context).edit(StoreIntSettingContinuation(ordinal, null))
}
