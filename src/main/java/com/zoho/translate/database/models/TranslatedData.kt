package com.zoho.translate.database.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * A stored translation with the Language rows of its source and target codes. Parcelable: a tapped history card
 * hands it to the translation screen in the back stack's saved state ("FavoriteClickedItem").
 */
@Parcelize
@TypeParceler<Language, LanguageParceler>
data class TranslatedData(
    @Embedded
    val translationDetails: TranslationDetails,
    @Relation(parentColumn = "sourceLanguageCode", entityColumn = "languageCode")
    val sourceLanguage: Language,
    @Relation(parentColumn = "targetLanguageCode", entityColumn = "languageCode")
    val targetLanguage: Language
) : Parcelable

/** A Language row (a Java model) written into a TranslatedData's parcel field by field. */
internal object LanguageParceler : Parceler<Language> {
    override fun create(parcel: Parcel) = Language(
        parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
    )

    override fun Language.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(_id)
        parcel.writeString(languageName)
        parcel.writeString(languageCode)
        listOf(isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported).forEach { parcel.writeInt(if (it) 1 else 0) }
    }
}
