package app.translate

/**
 * Told to the home view model ([TranslationHomeViewModel.onEvent]) after the language search text was stored in its
 * inputText (ui3.OnboardingEvents kinds 5 and 7).
 */
object TextChangedEvent
