/*
 * Runs a suspending block inside a non-exclusive database transaction and counts nesting on the
 * TransactionElement in the scope's context. That element must already be in the context, or the
 * non-null assertion throws before the transaction begins.
 */
package app.zennonix

import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> SQLiteDatabaseWrapper.runInTransaction(
    scope: CoroutineScope,
    block: suspend () -> T
): T {
    val transactionElement = scope.coroutineContext[TransactionElement]!!
    transactionElement.referenceCount.incrementAndGet()
    try {
        beginTransactionNonExclusive()
        try {
            // The success mark is set only after the block returns normally. If the block throws,
            // the finally ends the transaction without that mark.
            return block().also {
                setTransactionSuccessful()
            }
        } finally {
            endTransaction()
        }
    } finally {
        // A negative count means the transaction was released more often than acquired
        if (transactionElement.referenceCount.decrementAndGet() < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
    }
}
