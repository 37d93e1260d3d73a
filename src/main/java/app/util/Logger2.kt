package app.util

import timber.log.Timber

/**
 * The app's log calls, tagged by the caller. They go through Timber, so they reach whatever tree
 * the application planted (the log-file pipeline in the app).
 */
object Logger2 {
    @JvmStatic
    fun log(tag: String, message: String?) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun debug(tag: String, message: String?) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun i(tag: String, message: String?) {
        Timber.tag(tag).i(message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String?) {
        Timber.tag(tag).i(message)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String?, throwable: Throwable? = null) {
        Timber.tag(tag).e(throwable, message)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(tag: String, message: String?, throwable: Throwable? = null) {
        Timber.tag(tag).e(throwable, message)
    }
}
