package com.zoho.translate.ui.composables.v2.languageselection

/**
 * Callback that does nothing when it is invoked.
 */
object LanguageDisplayEmptyAction : Function0<kotlin.Unit> {
	override fun invoke() {
	}
}
