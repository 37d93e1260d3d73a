/*
 * Reads the AppConfig stored under rowId; the result may be null.
 */
package app.zennonix.sync2

import com.zoho.zennonix.core.ZennonixDB

class FetchDeviceInfoJob(
    private val rowId: Int
) {
    suspend fun run(db: ZennonixDB): AppConfig? {
        return db.t().fetchDeviceInfo(rowId)
    }
}
