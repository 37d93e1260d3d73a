package app.speech

/** Readiness when the device offers no speech recognition at all. */
data object ReadinessUnavailable : ModelStatus
