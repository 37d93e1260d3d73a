/*
 * Picks how to build an asynchronous Handler by API level. When the object is first initialized,
 * it builds one for the main looper and wraps it in a MainHandlerDispatcher.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/** Creates asynchronous handlers for a looper. */
object MainThreadHandler {
    const val INITIAL_STATE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /** Create a [Handler] for [looper]. */
    @Suppress("NOTHING_TO_INLINE")
    inline fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the static Handler.createAsync is called reflectively, so invoke takes
            // null as its receiver.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                val contructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Below API 28, the last argument true makes the handler asynchronous, and it has
                // no callback.
                contructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

    init {
        // Any failure is swallowed and the result is not kept.
        val dispatcher = runCatching {
            MainHandlerDispatcher(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }
}
