package app.translation2

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a suspended translation step from a callback. Kind 0 resumes with a successful result,
 * kind 1 with a failed result carrying the exception, and kind 2 with the value as it is.
 */
class ContinuationCallback(
    private val continuation: CancellableContinuation<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = continuation as CancellableContinuation<Any?>
        // A continuation that was cancelled or already resumed by the other callback is left alone.
        if (!target.isActive) {
            return
        }
        when (kind) {
            0 -> target.resume(Result.success(value))
            1 -> target.resume(Result.failure<Any?>(value as? Throwable ?: CrashRecord(-1, value?.toString())))
            else -> target.resume(value)
        }
    }
}
