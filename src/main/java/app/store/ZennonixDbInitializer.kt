/*
 * Builds the Room database on first use and returns the instance that ConfigPresets.getDatabase
 * reports. The null check and the build both run while holding holder.dbHandle, so concurrent
 * callers do not interleave inside them; before building, SettingsImpl.setUpDatabase runs on the
 * IO dispatcher, and the built database is stored in ZennonixDBWrapper.database.
 */
package app.store

import app.zennonix.ZennonixDebug
import app.util.RoomCompat
import zennonix.di.ServiceLocator
import com.zoho.zennonix.core.ZennonixDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ZennonixDbInitializer(private val holder: ZennonixDBWrapper) {
    suspend fun initialize(): ZennonixDB = holder.dbHandle.withLock {
        if (ConfigPresets.getDatabase() == null) {
            withContext(Dispatchers.IO) { SettingsImpl.setUpDatabase(holder) }
            ZennonixDebug.initRegistry()
            val databaseBuilder =
                RoomCompat.databaseBuilder(
                    ServiceLocator.appContext,
                    ZennonixDB::class.java,
                    "zennonix-core.db",
                )

            // Each preset is registered as a migration so Room can upgrade an existing file from
            // an older schema version.
            databaseBuilder.addMigrations(ConfigPresets.presetOne)
            databaseBuilder.addMigrations(ConfigPresets.presetTwo)
            databaseBuilder.addMigrations(ConfigPresets.presetThree)
            databaseBuilder.addMigrations(ConfigPresets.presetFour)
            databaseBuilder.addMigrations(ConfigPresets.presetFive)
            databaseBuilder.addMigrations(ConfigPresets.presetSix)
            databaseBuilder.addMigrations(ConfigPresets.presetSeven)
            databaseBuilder.addMigrations(ConfigPresets.presetEight)
            databaseBuilder.addMigrations(ConfigPresets.presetNine)

            ZennonixDebug.initRegistry()

            ZennonixDBWrapper.database = databaseBuilder.build()
        }
        // The !! throws a NullPointerException if getDatabase still reports null after the block.
        ConfigPresets.getDatabase()!!
    }
}
