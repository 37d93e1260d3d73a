/*
 * Persists the widget state, a TranslateOptionsStatus, in one DataStore file using Java object
 * serialization, for use as a Glance state definition. Both getDataStore and getLocation ignore
 * fileKey, so every widget instance shares the same file and the same state. When the file has no
 * data yet, the serializer yields Loading. Reading and writing run on the IO dispatcher, and any
 * failure while reading is reported as a CorruptionException.
 */
package com.zoho.translate.widgets.widgetDefinitions

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus
import java.io.File
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QuickActionStateDefinition : GlanceStateDefinition<TranslateOptionsStatus> {
    const val QUICK_ACTION_DATA_STORE = "quick_action_data_store"
    /**
     * The delegate keeps one DataStore per process for this file name; a second store opened on
     * the same file would clash with it.
     */
    val Context.dataStore: DataStore<TranslateOptionsStatus> by dataStore(
        fileName = QUICK_ACTION_DATA_STORE,
        serializer = QuickActionInfoSerializer
    )

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<TranslateOptionsStatus> {
        return context.dataStore
    }

    /**
     * This must name the same file the delegate uses, or Glance would look in a different place
     * from where the state is written.
     */
    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile(
            QUICK_ACTION_DATA_STORE
        )
    }

    object QuickActionInfoSerializer : Serializer<TranslateOptionsStatus> {
        /**
         * This value is used when the file does not exist yet.
         */
        override val defaultValue: TranslateOptionsStatus
            get() = TranslateOptionsStatus.Loading

        override suspend fun readFrom(input: InputStream): TranslateOptionsStatus {
            try {
                return withContext(Dispatchers.IO) {
                    // The cast sits outside the try's inner block but still inside the try, so a
                    // stored object of the wrong type also becomes a CorruptionException.
                    ObjectInputStream(input).readObject()
                } as TranslateOptionsStatus
            } catch (exception: Exception) {
                throw CorruptionException("Could not read location data: ${exception.message}")
            }
        }

        override suspend fun writeTo(t: TranslateOptionsStatus, output: OutputStream) {
            withContext(Dispatchers.IO) {
                // Every stored value and its fields must be Serializable, or writeObject throws.
                ObjectOutputStream(output).writeObject(t)
            }
        }

    }
}
