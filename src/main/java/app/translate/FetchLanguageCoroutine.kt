/*
 * Looks up one language by id through the session's language DAO.
 */
package app.translate

import com.zoho.translate.database.models.Language

suspend fun fetchLanguageCoroutine(
    vm: FeedbackViewModel,
    languageId: String,
): Language? = vm.session.languageDao.getLanguage(languageId)
