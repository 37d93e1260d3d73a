package com.zoho.translate.database.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Entity representing one translation: a text pair, an image translation (imagePath, mimeType) or
 * a conversation (the convo lists, translatedType "CONVERSATION" and conversationDetails as JSON).
 * localVersion is the time of the translation in epoch ms; remoteTranslationId is null until the
 * server has stored it; removed marks a row whose delete is still to be sent to the server.
 */
@Parcelize
@Entity
@TypeConverters(ListConverter::class)
data class TranslationDetails(
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0,
    var sourceText: String? = null,
    var translatedText: String? = null,
    var sourceLanguageCode: String? = null,
    var targetLanguageCode: String? = null,
    var imagePath: String? = null,
    var mimeType: String? = null,
    var localVersion: Long? = null,
    var remoteTranslationId: String? = null,
    var removed: Boolean = false,
    var sourceConvoText: List<String>? = null,
    var translatedConvoText: List<String>? = null,
    var targetIndexList: List<Int>? = null,
    var translatedType: String? = null,
    var conversationDetails: String? = null
) : Parcelable {
    /**
     * Not stored: whether the shown translation is among the favourites.
     */
    @Ignore
    @IgnoredOnParcel
    var isFavourite: Boolean = false
}
