/*
 * Keeps the favorite-translation state of a Glance widget in one DataStore file, saved with Java
 * object serialization. Glance asks this definition for the store and for its file location. Both
 * methods ignore fileKey, so every widget instance shares the same file. All reads and writes go
 * through the nested serializer on the IO dispatcher.
 */
package com.zoho.translate.widgets.widgetDefinitions

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import java.io.File
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
object TranslateFavoriteStateDefinition : GlanceStateDefinition<TranslateFavoriteStatus> {
    const val TRANSLATE_FAVORITE_DATA_STORE = "translate_favorite_data_store"

    /**
     * The delegate makes one store per process for this file name. getLocation must use the same
     * name so that both point at the same file.
     */
    private val Context.dataStore: DataStore<TranslateFavoriteStatus> by dataStore(
        fileName = TRANSLATE_FAVORITE_DATA_STORE, serializer = TranslateFavoriteInfoSerializer
    )

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<TranslateFavoriteStatus> {
        return context.dataStore
    }

    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile(TRANSLATE_FAVORITE_DATA_STORE)
    }
    @StabilityInferred(parameters = 1)
    object TranslateFavoriteInfoSerializer : Serializer<TranslateFavoriteStatus> {

        /**
         * DataStore returns this value while nothing has been written yet.
         */
        override val defaultValue: TranslateFavoriteStatus = TranslateFavoriteStatus.isUnAuthorised

        override suspend fun readFrom(input: InputStream): TranslateFavoriteStatus {
            try {
                return withContext(Dispatchers.IO) {
                    ObjectInputStream(input).readObject() as TranslateFavoriteStatus
                }
            } catch (exception: Exception) {
                // Any failure, such as a stream error or a failed cast, becomes a
                // CorruptionException, which DataStore raises on read.
                throw CorruptionException("Could not read location data: ${exception.message}")
            }
        }

        override suspend fun writeTo(t: TranslateFavoriteStatus, output: OutputStream) {
            withContext(Dispatchers.IO) {
                ObjectOutputStream(output).writeObject(t)
            }
        }
    }
}
