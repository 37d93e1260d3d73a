/*
 * Writes the given AppConfig to the database through updateDeviceInfo when run.
 */
package app.zennonix.sync2

import com.zoho.zennonix.core.ZennonixDB

class UpdateDeviceInfoJob(
    private val deviceInfo: AppConfig
) {
    suspend fun run(db: ZennonixDB) {
        db.t().updateDeviceInfo(deviceInfo)
    }
}
