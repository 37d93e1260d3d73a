package app.translate

import com.zoho.translate.database.models.Language

/**
 * Kotlin's copy with named arguments for the feedback screen's state (a Java class here), as the view model's
 * updates call it; each field not named keeps its value.
 */
fun AppFeedbackUiState.copy(
    attachLogs: Boolean = this.attachLogs,
    attachAdditionalInfo: Boolean = this.attachAdditionalInfo,
    attachUserContent: Boolean = this.attachUserContent,
    showLoader: Boolean = this.showLoader,
    languages: Pair<Language, Language>? = this.languages,
    email: String = this.email,
): AppFeedbackUiState = AppFeedbackUiState(attachLogs, attachAdditionalInfo, attachUserContent, showLoader, languages, email)
