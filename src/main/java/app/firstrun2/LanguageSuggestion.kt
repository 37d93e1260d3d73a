/*
 * Suggests the current target language's code, or null when the input mode is the camera.
 */
package app.firstrun2

import app.firstrun.CameraMode
import app.translate.TranslationHomeViewModel
import com.zoho.translate.database.models.Language

fun suggestedLanguageCode(mode: CameraMode?, selection: TranslationHomeViewModel): String? =
    if (mode == CameraMode.CAMERA) null else (selection.targetLanguageFlow.value as Language).languageCode
