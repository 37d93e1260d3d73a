/*
 * Runs ResetTasks.clear on the database inside a transaction through a TransactionRunner. When the
 * caller already carries a Room TransactionElement, the work runs on that transaction's
 * dispatcher; otherwise a TransactionTask is handed to the database's transaction executor and the
 * caller suspends until that task resumes it.
 */
package app.store

import androidx.room.TransactionElement
import app.zennonix.TransactionRunner
import com.zoho.zennonix.core.ZennonixDB
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.RejectedExecutionException

class DatabaseTransactionCoroutine {
    suspend operator fun invoke(database: ZennonixDB) {
        val transactionRunner =
            TransactionRunner(database) { ResetTasks.clear(database) }

        val callerContext = kotlinx.coroutines.currentCoroutineContext()
        val context = callerContext[TransactionElement.Key]?.transactionDispatcher
        if (context != null) {
            withContext(context, transactionRunner)
        } else {
            suspendCancellableCoroutine<Any?> {
                try {
                    database.internalTransactionExecutor.execute(
                        TransactionTask(
                            callerContext,
                            it,
                            database,
                            transactionRunner,
                        ),
                    )
                } catch (e: RejectedExecutionException) {
                    // A rejected submission cancels the continuation with this cause, so the
                    // caller fails instead of staying suspended.
                    it.cancel(
                        IllegalStateException(
                            "Unable to acquire a thread to perform the database transaction.",
                            e,
                        ),
                    )
                }
            }
        }
    }
}
