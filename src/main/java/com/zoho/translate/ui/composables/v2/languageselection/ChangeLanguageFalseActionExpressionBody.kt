/*
 * Turns a Boolean callback into a no-argument action that always passes false.
 */
package com.zoho.translate.ui.composables.v2.languageselection

internal class ChangeLanguageFalseActionExpressionBody(
    private val changeLanguage: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke(): Unit = changeLanguage(false)
}
