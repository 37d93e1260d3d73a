/*
 * Calls changeLanguage with true and a language; this is the same behaviour as
 * SourceLanguageOneAction.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.runtime.State
import com.zoho.translate.database.models.Language

class SourceLanguageTwoAction(private val changeLanguage: (Boolean, Language) -> kotlin.Unit, private val sourceLanguage: Language?, private val sourceState: State<Language>) : Function0<kotlin.Unit> {
	override fun invoke() {
		// The helper on sourceState is evaluated only when sourceLanguage is null.
		changeLanguage.invoke(true, sourceLanguage ?: `LanguageDisplayComponent_vBC9BWo$lambda$1`(sourceState))
	}
}
