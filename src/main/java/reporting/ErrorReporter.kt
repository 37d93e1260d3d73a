package reporting

import timber.log.Timber

/**
 * Records a failure the app goes on after (a refused sign-in, ...): its throwable goes to the
 * app's log with the stack trace, through Timber to whatever tree the application planted.
 */
object ErrorReporter {
    fun record(throwable: Throwable) {
        Timber.tag("ErrorReporter").e(throwable)
    }
}
