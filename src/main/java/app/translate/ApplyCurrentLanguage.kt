/*
 * Retranslates without saving, reading the source language from the shared reference only when
 * invoked, so later changes to it apply.
 */
package app.translate

import com.zoho.translate.database.models.Language
import kotlin.jvm.internal.Ref

internal class ApplyCurrentLanguage(
    private val fragment: TranslationViewModel,
    private val state: Ref.ObjectRef<Language?>,
    private val language: Language
) {
    suspend operator fun invoke() {
        fragment.translateWithoutSaving(state.element, language)
    }
}
