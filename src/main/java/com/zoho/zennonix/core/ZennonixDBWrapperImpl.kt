/*
 * Lazily builds a single Room database, kept in a companion field, with all six migrations
 * registered. getInstance runs under a mutex on the IO dispatcher, so concurrent first calls build
 * it only once. When localDataEncryption is on, it first converts an existing unencrypted file in
 * place into a SQLCipher-encrypted copy. Room then gets a SQLCipher open-helper factory keyed from
 * ZennonixCoreGraph.dbKey, while the conversion uses the dbKey passed to the constructor.
 */
package com.zoho.zennonix.core

import android.content.Context

import androidx.room.Room

import com.zoho.zennonix.core.di.ZennonixCoreGraph

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class ZennonixDBWrapperImpl(internal val dbKey: DBKey, internal val context: Context) :
    ZennonixDBWrapper {

    companion object {
        /**
         * Shared by every wrapper instance, and once set it is returned as is, so later changes to
         * localDataEncryption don't affect the built database.
         */
        internal var INSTANCE: ZennonixDB? = null
    }

    /**
     * Locks the mutex for getting existing database or creating new database instanace
     * */
    private val encryptionMutex = Mutex()

    /**
     * Tries to encrypt the existing unencypted db if [ZennonixModule.localDataEncryption] is true
     * and there is existing database.
     * */
    private suspend fun encryptDbIfNecessary()   = withContext(Dispatchers.IO) {
        // With encryption off, the file is left as is and Room opens it without a factory.
        if (!ZennonixModule.localDataEncryption) return@withContext
        // SQLCipher's native libraries must be loaded before any of its database calls.
        SQLiteDatabase.loadLibs(context)
        var encryptedDB: File? = null
        var dbUnEncrypted: SQLiteDatabase? = null
        var dbEncrypted: SQLiteDatabase? = null
        try {
            val databaseFile = context.getDatabasePath("zennonix-core.db")
            // With no file there is nothing to convert, and Room later creates the file through
            // the encrypting factory.
            if (!databaseFile.exists()) return@withContext
            dbUnEncrypted = try {
                SQLiteDatabase.openDatabase(
                    databaseFile.absolutePath,
                    "",
                    null,
                    SQLiteDatabase.OPEN_READWRITE,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // If opening fails, conversion is skipped and the file is kept.
                return@withContext
            }
            delay(800)
            encryptedDB =
                File.createTempFile("temp", ".db", context.cacheDir)
            val key = this@ZennonixDBWrapperImpl.dbKey.key
            val sql = "ATTACH DATABASE '" + encryptedDB.path + "' AS encrypted KEY '" + key + "';"
            dbUnEncrypted.rawExecSQL(sql)
            // sqlcipher_export copies the open database's contents into the attached one, which is
            // written with the given key, and the attachment is then released.
            dbUnEncrypted.rawExecSQL("SELECT sqlcipher_export('encrypted');")
            dbUnEncrypted.rawExecSQL("DETACH DATABASE encrypted;")
            dbEncrypted = SQLiteDatabase.openDatabase(
                encryptedDB.path,
                key,
                null,
                SQLiteDatabase.OPEN_READWRITE,
            )
            // The schema version is set on the new file so Room sees the same version and runs
            // only the migrations still due.
            dbEncrypted.version = dbUnEncrypted.version
            dbEncrypted.close()
            dbUnEncrypted.close()
            // The unencrypted file is deleted, and the encrypted temp file is moved into its place
            // under the same name Room opens.
            databaseFile.delete()
            encryptedDB.renameTo(databaseFile)
        } catch (e: Exception) {
            // On any failure, both handles are closed, the temp file is removed and the database
            // file is deleted, so Room builds a fresh database and earlier local data is lost.
            e.printStackTrace()
            dbEncrypted?.let { if (it.isOpen) it.close() }
            dbUnEncrypted?.let { if (it.isOpen) it.close() }
            if (encryptedDB != null) encryptedDB.delete()
            try {
                val fallbackDbFile = context.getDatabasePath("zennonix-core.db")
                fallbackDbFile?.delete()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override suspend fun getInstance(): ZennonixDB  = withContext(Dispatchers.IO){
        encryptionMutex.withLock {
            // The check sits inside the lock, so a caller waiting on the mutex reuses the instance
            // the first caller built.
            if (INSTANCE == null) {
                // Conversion has to finish before Room opens the file, since the factory opens it
                // with the key.
                encryptDbIfNecessary()
                val builder =
                    Room.databaseBuilder(
                        ZennonixCoreGraph.appContext,
                        ZennonixDB::class.java,
                        "zennonix-core.db",
                    )
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_5_6)
                        .addMigrations(MIGRATION_6_7)

                if (ZennonixModule.localDataEncryption) {
                    val passPhrase: ByteArray =
                        SQLiteDatabase.getBytes(ZennonixCoreGraph.dbKey.key.toCharArray())
                    val factory =
                        SupportFactory(passPhrase)

                    builder.openHelperFactory(factory)
                }

                INSTANCE = builder.build()

            }

            return@withLock INSTANCE!!

        }
    }

}
