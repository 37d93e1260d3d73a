package app.speech

/** Readiness before the language pair has been checked: nothing is known yet. */
data object DefaultReadiness : ModelStatus
