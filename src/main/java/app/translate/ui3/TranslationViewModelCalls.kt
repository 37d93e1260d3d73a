package app.translate.ui3

import app.translate.TranslationViewModel
import com.zoho.translate.database.models.Language

/**
 * Translates the current input from [source] into [target] (the view model's startTranslation with
 * its defaults): [fromLanguageChange] delays the loader, [onResult] hears the saved translation and
 * [onDone] runs when it is done.
 */
fun TranslationViewModel.translate(
    source: Language?,
    target: Language?,
    fromLanguageChange: Boolean = false,
    onResult: Function1<*, *>? = null,
    onDone: Function0<*>? = null,
    runner: TranslateTaskRunner? = null,
) = TranslationViewModel.`startTranslation$default`(this, source, target, fromLanguageChange, onResult, onDone, runner, 0)

/** True while a translation job of the view model is running. */
val TranslationViewModel.isTranslating: Boolean
    get() = translationJob?.isActive == true
