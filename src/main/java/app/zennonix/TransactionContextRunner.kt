package app.zennonix

import coroutines.CrashStatsDeleteTask
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun <T> SQLiteDatabaseWrapper.runInTransactionContext(
    scope: CoroutineScope,
    continuation: CancellableContinuation<T>,
    block: suspend CoroutineScope.() -> T
) {
    // Throws if the scope's context has no interceptor, because the transaction context is built
    // on that dispatcher.
    val interceptor = scope.coroutineContext[ContinuationInterceptor]!!

    // The transaction context keeps the current dispatcher and adds the transaction element
    val transactionElement = TransactionElement(interceptor)
    val transactionContext = interceptor.plus(transactionElement)

    // Thread-local element carrying the identity of this transaction element
    val closeableElement = CrashStatsDeleteTask(System.identityHashCode(transactionElement), job)

    // The result of block resumes the waiting continuation rather than being returned from this
    // function.
    continuation.resume(withContext(transactionContext.plus(closeableElement), block))
}
