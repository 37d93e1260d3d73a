/*
 * Callback that calls changeLanguage with false as its first argument and a language: either
 * targetLanguage or one derived from targetState.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.runtime.State
import com.zoho.translate.database.models.Language

class TargetLanguageOneAction(private val changeLanguage: (Boolean, Language) -> kotlin.Unit, private val targetLanguage: Language?, private val targetState: State<Language>) : Function0<kotlin.Unit> {
	override fun invoke() {
		// The helper on targetState runs only when targetLanguage is null.
		changeLanguage.invoke(false, targetLanguage ?: `LanguageDisplayComponent_vBC9BWo$lambda$0`(targetState))
	}
}
