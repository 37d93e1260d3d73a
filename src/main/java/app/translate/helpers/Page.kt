package app.translate.helpers

/** A page of the translate screen's flow; TranslateScreenViewModel holds the current one. */
interface Page

/** The page the translate screen's flow starts on. */
object InitialPage : Page
