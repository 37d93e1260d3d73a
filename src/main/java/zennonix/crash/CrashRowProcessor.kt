/*
 * Prepares stored ANR rows for another upload attempt. It reads the rows by id, raises each row's
 * retry counter and writes them back. It returns the first row so the caller can send its retry
 * metadata. The read and the write run in two separate transactions on the processor's database
 * wrapper. The processor also keeps the last attempt time from that first row in an AtomicLong.
 */
package zennonix.crash

import android.content.Context
import android.util.Log
import app.zennonix.debug.ZennonixDebug
import app.zennonix.sync.ZennonixAuthProtocol
import app.zennonix.sync2.ZennonixDeviceManager
import app.zennonix.sync2.ZennonixDeviceTrackingState
import app.zennonix.user.ZennonixUserManager
import app.store.ZennonixDBWrapper
import app.store.ZennonixTransactions
import java.util.concurrent.atomic.AtomicLong

/**
 * Exposes the context, database wrapper and auth protocol that the crash-sync functions reach
 * through it, and keeps the device, user and tracking-state managers private.
 */
internal class CrashRowProcessor(
    val context: Context,
    val zennonixDB: ZennonixDBWrapper,
    val zennonixAuthProtocol: ZennonixAuthProtocol,
    private val zennonixDeviceManager: ZennonixDeviceManager,
    private val zennonixUserManager: ZennonixUserManager,
    private val zennonixDeviceTrackingState: ZennonixDeviceTrackingState
) {

    private val lock: G9.d_2 = G9.e_2.a()
    /**
     * Starts at 0. processRows overwrites it with the first fetched row's lastAttemptTimestamp.
     */
    private val lastSyncTime = AtomicLong(0L)



    companion object {
       // Returns null when no row matches the ids. Otherwise it returns the first row after its
       // count was raised, so a row read with retryCount 2 comes back with 3.
       suspend fun processRows(processor: CrashRowProcessor,rowIds: ArrayList<Int?>): AnrStatsEntity? {
            val filteredRows = ZennonixTransactions.runInTransaction(processor.zennonixDB) {
                it.getCrashStatsDao().getStatsByRowIds2(rowIds)
            }
            if (filteredRows == null || filteredRows.isEmpty()) {
                val errorMessage = "Non fatal with rowId $rowIds not found."
                if (ZennonixDebug.isDebugEnabled()) {
                    Log.d("Zennonix Debug", errorMessage, null)
                }
                return null
            }


            // One timestamp serves the whole batch, so every row starting its first attempt here
            // gets the same firstAttemptTimestamp.
            val currentTimeMillis = ZennonixTransactions.currentTimeMillis()
            val firstRow = filteredRows.first()


            val lastAttemptTime = firstRow.lastAttemptTimestamp
            processor.lastSyncTime.set(lastAttemptTime)

            // First attempt starts the counter and records its time; later attempts only count up.
            filteredRows.forEach { row ->
                if (row.retryCount == 0) {
                    row.retryCount = 1
                    row.firstAttemptTimestamp = currentTimeMillis
                } else {
                    row.retryCount++
                }
            }

            // The modified rows are written back in their own transaction, and the DAO's return
            // value is ignored.
            ZennonixTransactions.runInTransaction(processor.zennonixDB) {
                return@runInTransaction it.getCrashStatsDao().updatePreviousAnrJsonList(filteredRows)
            }
            return firstRow
        }

    }

}
