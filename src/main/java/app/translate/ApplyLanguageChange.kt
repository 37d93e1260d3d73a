/*
 * Runs an unsaved translation into the given language, taking the source, which may be null, from
 * the shared reference at call time.
 */
package app.translate

import com.zoho.translate.database.models.Language
import kotlin.jvm.internal.Ref

internal class ApplyLanguageChange(
    private val fragment: TranslationViewModel,
    private val state: Ref.ObjectRef<Language?>,
    private val language: Language
) {
    suspend operator fun invoke() {
        fragment.translateWithoutSaving(state.element, language)
    }
}
