/*
 * Holds the live state of a spoken two-person translation chat and turns it into a saved
 * conversation record. Recognised speech enters spokenTextList through spokenText or
 * replaceSourceText, keyed by a unique key. getTranslationForText then sends an entry's text
 * through TranslationRepository and writes the result or failure back into the same entry. Each
 * successful translation also appends a TranslationDetails to sourceConvoList and targetConvoList,
 * and conversationSavesInHistory takes its language codes from those lists. It then serializes
 * spokenTextList to JSON, stores it locally and uploads it. parseAndSetConversationData rebuilds
 * spokenTextList from such JSON.
 */
package com.zoho.translate.viewmodels

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zoho.translate.database.models.Conversation
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.database.models.ConversationTranslation
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OriginalContent
import com.zoho.translate.database.models.Participant
import com.zoho.translate.database.models.Settings
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.repositories.TranslationListener
import com.zoho.translate.repositories.TranslationRepository
import com.zoho.translate.ui.composables.v2.conversation.ChatViewOptions
import com.zoho.translate.ui.composables.v2.conversation.SpeechMetaData
import com.zoho.translate.ui.composables.v2.conversation.UserType
import com.zoho.translate.utils.InternetStateListener
import com.zoho.translate.utils.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    val translationRepository: TranslationRepository,
    val internetStateListener: InternetStateListener
) : ViewModel() {

    /**
     * Ordered chat messages shown by the UI. Because this is a Compose snapshot list, entries are
     * replaced by index with new or copied SpeechMetaData values, and each replacement is observed
     * as a change.
     */
    val spokenTextList: SnapshotStateList<SpeechMetaData> =
        androidx.compose.runtime.mutableStateListOf<SpeechMetaData>()

    /**
     * Layout of the chat. Every value other than SidebySide counts as face-to-face in
     * isFaceToFace.
     */
    var viewType = MutableStateFlow<ChatViewOptions>(value = ChatViewOptions.SidebySide)

    /**
     * Index of the selected message in spokenTextList; -1 means none. Translation paths set it to
     * spokenTextList.lastIndex rather than to the index of the entry being translated.
     */
    val _selectedF2FIndex = MutableStateFlow<Int>(-1)
    val selectedF2FIndex: StateFlow<Int> = _selectedF2FIndex.asStateFlow()

    var isFavourite = MutableStateFlow<Boolean>(value = false)

    /**
     * Filled only by successful translations, in the same order as targetConvoList.
     * conversationSavesInHistory reads its first element for the source language code.
     */
    val sourceConvoList = androidx.compose.runtime.mutableStateListOf<TranslationDetails>()
    val targetConvoList = androidx.compose.runtime.mutableStateListOf<TranslationDetails>()

    /**
     * A key seen for the first time creates a new entry stamped with the current time. For a known
     * key the text is appended after a space, and type, time, translation and result are kept. For
     * example, "Can i" followed by "get milk" gives "Can i get milk".
     */
    fun spokenText(uniqueKey: String, text: String, type: UserType) {
        if (spokenTextList.none { x -> x.uniqueKey == uniqueKey }) {
            val m = SpeechMetaData(
                uniqueKey = uniqueKey,
                textToBeTranslated = text,
                type = type,
                time = Date().time
            )
            spokenTextList.add(m)
        } else {
            val data = spokenTextList.first { x -> x.uniqueKey == uniqueKey }
            val index = spokenTextList.indexOf(data)
            val metaData = SpeechMetaData(
                uniqueKey = data.uniqueKey,
                textToBeTranslated = "${data.textToBeTranslated} $text",
                translatedString = data.translatedString,
                type = data.type,
                time = data.time,
                result = data.result
            )
            spokenTextList[index] = metaData
        }
    }

    /**
     * Does nothing when either language is null or when no entry matches both key and type. When
     * several entries match, only the first is used.
     */
    fun getTranslationForText(
        uniqueKey: String?, type: UserType, sourceLanguage: Language?,
        targetLanguage: Language?
    ) {
        if ((sourceLanguage != null) && (targetLanguage != null)) {
            val list = spokenTextList.filter { x -> x.uniqueKey == uniqueKey && x.type == type }
            if (list.isNotEmpty()) {
                val data = list[0]
                val index = spokenTextList.indexOf(data)
                // The entry is marked IN_PROGRESS before the request goes out, so the UI can show
                // it as pending until a listener callback replaces the result.
                spokenTextList[index] =
                    spokenTextList[index].copy(result = TranslationResult.IN_PROGRESS)
                _selectedF2FIndex.value = spokenTextList.lastIndex
                // The emptiness check runs on the untrimmed text, but the request sends trimmed
                // text, so whitespace-only text is still sent.
                if (data.textToBeTranslated.isNotEmpty())
                    translationRepository.getTranslatedText(
                        data.textToBeTranslated.trim(), sourceLanguage, targetLanguage,
                        object : TranslationListener {
                            override fun onTranslationSuccess(sourceText: String, translatedText: String) {
                                // The entry is looked up again by key and type, since the list may
                                // have been cleared or shifted before this callback runs.
                                val currentIndex = spokenTextList.indexOfFirst { x ->
                                    x.uniqueKey == data.uniqueKey && x.type == data.type
                                }
                                if (currentIndex >= 0)
                                    spokenTextList[currentIndex] = spokenTextList[currentIndex].copy(
                                        translatedString = translatedText,
                                        result = TranslationResult.TRANSLATED
                                    )
                                // Two separate TranslationDetails objects with the same content
                                // are built, one for each list, and both have favorite set to
                                // true.
                                val translationDetails1 = TranslationDetails(
                                    sourceText = sourceText,
                                    translatedText = translatedText,
                                    sourceLanguageCode = sourceLanguage.languageCode,
                                    targetLanguageCode = targetLanguage.languageCode
                                ).apply {
                                    this.favorite = true
                                }
                                sourceConvoList.add(translationDetails1)

                                val translationDetails2 = TranslationDetails(
                                    sourceText = sourceText,
                                    translatedText = translatedText,
                                    sourceLanguageCode = sourceLanguage.languageCode,
                                    targetLanguageCode = targetLanguage.languageCode
                                ).apply {
                                    this.favorite = true
                                }
                                targetConvoList.add(translationDetails2)
                                // Selection moves to the last message again after the result
                                // arrives, in case entries were added while the request was
                                // pending.
                                _selectedF2FIndex.value = spokenTextList.lastIndex
                            }

                            override fun onTranslationSuccess(id: Long) {
                            }

                            // A failure marks the entry TRANSLATION_FAILED, with no translatedString.
                            override fun onTranslationFailed(code: Int?, message: String?) {
                                val currentIndex = spokenTextList.indexOfFirst { x ->
                                    x.uniqueKey == data.uniqueKey && x.type == data.type
                                }
                                if (currentIndex >= 0)
                                    spokenTextList[currentIndex] = spokenTextList[currentIndex].copy(
                                        result = TranslationResult.TRANSLATION_FAILED
                                    )
                            }
                        })
                else {
                    // An entry with empty text is removed instead of being translated, so the
                    // index captured above is used before any callback can run.
                    spokenTextList.removeAt(index)
                }
            }
        }
    }

    fun updateSelectedF2FIndex(index: Int) {
        _selectedF2FIndex.value = index
    }

    /**
     * stopListeningMic is called only when the view type actually changes. Selecting the current
     * option neither records anything nor stops the mic.
     */
    fun setChatViewType(option: ChatViewOptions, stopListeningMic: () -> Unit) {
        if (viewType.value != option) {
            viewType.value = option
            stopListeningMic()
        }
    }

    fun setDefaultChatViewType() {
        viewType.value = ChatViewOptions.SidebySide
    }

    fun isFaceToFace(): Boolean {
        return viewType.value != ChatViewOptions.SidebySide
    }

    /**
     * Looks up the entry by key only, while getTranslationForText also matches on type. If the key
     * is new, a copy of the given metadata is added with its translation and result unchanged.
     */
    fun replaceSourceText(speechMetaData: SpeechMetaData, replacementString: String) {
        if (spokenTextList.none { x -> x.uniqueKey == speechMetaData.uniqueKey })
            spokenTextList.add(
                speechMetaData.copy(textToBeTranslated = replacementString)
            )
        else {
            val data = spokenTextList.first { x -> x.uniqueKey == speechMetaData.uniqueKey }
            val index = spokenTextList.indexOf(data)
            spokenTextList[index] =
                spokenTextList[index].copy(textToBeTranslated = replacementString)
        }
    }

    /**
     * The text must be replaced first, so that the lookup in getTranslationForText sends the new
     * text. An empty replacement therefore ends with the entry being removed.
     */
    fun replaceSourceTextAndTranslate(
        speechMetaData: SpeechMetaData,
        replacementString: String,
        sourceLanguage: Language?,
        targetLanguage: Language?
    ) {
        replaceSourceText(speechMetaData, replacementString)
        getTranslationForText(
            speechMetaData.uniqueKey,
            speechMetaData.type,
            sourceLanguage = sourceLanguage,
            targetLanguage = targetLanguage
        )
    }

    fun isNetworkAvailable(): Boolean {
        return internetStateListener.isNetworkAvailable()
    }

    fun setFavourite(isFav: Boolean) {
        isFavourite.value = isFav
    }

    /**
     * Appends five fixed, already-translated messages with fresh random keys. Three come from the
     * source user and two from the target user, and selection then moves to the last one.
     */
    fun addTemps() {
        spokenTextList.add(
            SpeechMetaData(
                uniqueKey = UUID.randomUUID().toString(),
                textToBeTranslated = "Can i get some almond milk",
                type = UserType.SourceUser,
                time = Date().time,
                result = TranslationResult.TRANSLATED,
                translatedString = "Puis-je obtenir du lait d'amande?"
            )
        )
        spokenTextList.add(
            SpeechMetaData(
                uniqueKey = UUID.randomUUID().toString(),
                textToBeTranslated = "Bien s\u00fbr, il se trouve sur la troisi\u00e8me \u00e9tag\u00e8re de la section r\u00e9frig\u00e9r\u00e9e.",
                translatedString = "Of course, it is on the third shelf of the refrigerated section.",
                type = UserType.TargetUser,
                time = Date().time,
                result = TranslationResult.TRANSLATED,
            )
        )
        spokenTextList.add(
            SpeechMetaData(
                uniqueKey = UUID.randomUUID().toString(),
                textToBeTranslated = "Comment allez-vous ?",
                translatedString = "How are you ?",
                type = UserType.TargetUser,
                time = Date().time,
                result = TranslationResult.TRANSLATED,
            )
        )
        spokenTextList.add(
            SpeechMetaData(
                uniqueKey = UUID.randomUUID().toString(),
                textToBeTranslated = "i am fine",
                translatedString = "Je suis bien.",
                type = UserType.SourceUser,
                time = Date().time,
                result = TranslationResult.TRANSLATED,
            )
        )
        spokenTextList.add(
            SpeechMetaData(
                uniqueKey = UUID.randomUUID().toString(),
                textToBeTranslated = "Hello",
                translatedString = "Bonjour !",
                type = UserType.SourceUser,
                time = Date().time,
                result = TranslationResult.TRANSLATED,
            )
        )
        _selectedF2FIndex.value = spokenTextList.lastIndex
    }

    /**
     * Only spokenTextList is cleared. sourceConvoList and targetConvoList keep their entries, so a
     * later save still finds language codes from earlier translations.
     */
    fun clearChats() {
        spokenTextList.clear()
    }

    /**
     * Adds to the existing list and does not clear it first. Each conversation's index becomes the
     * entry's key, and only its first translation is used. personID "1" maps to SourceUser and any
     * other value to TargetUser, matching the ids written by getPersonIdForIndex.
     */
    fun parseAndSetConversationData(jsonResponse: String) {
        val gson = Gson()
        val conversationDetails = gson.fromJson(jsonResponse, ConversationDetails::class.java)
        Log.i("TranslationResponse", "${conversationDetails}")
        conversationDetails.conversationTranslation?.conversations?.forEach { conversation ->
            val originalContent = conversation.originalContent
            val date = Date(conversation.timestamp)
            val speechMetaData = SpeechMetaData(
                uniqueKey = conversation.conversationIndex.toString(),
                textToBeTranslated = originalContent.text,
                translatedString = conversation.translations[0].text,
                type = if (conversation.personID == "1") UserType.SourceUser else UserType.TargetUser,
                time = date.time,
                result = TranslationResult.TRANSLATED
            )
            spokenTextList.add(speechMetaData)
        }
    }

    // Serializes the chat to JSON, stores it locally and then pushes it to the server history.
    fun conversationSavesInHistory() {
        // original, translated and indices are filled in parallel, one item per message, so
        // position i in each refers to the same message.
        val original = mutableListOf<String>()
        val translated = mutableListOf<String>()
        val indices = mutableListOf<Int>()
        // The scope is created here rather than taken from viewModelScope, so the launched
        // database and network work is not cancelled when the ViewModel is cleared.
        val scope = CoroutineScope(Dispatchers.IO)
        val sourceLanguageCode = sourceConvoList.firstOrNull()?.sourceLanguageCode
        val targetLanguageCode = targetConvoList.firstOrNull()?.targetLanguageCode
        // Nothing is saved unless at least one translation succeeded in this ViewModel, because
        // only the success callback fills the two convo lists. A chat loaded through
        // parseAndSetConversationData alone has no language codes.
        if (sourceLanguageCode != null && targetLanguageCode != null) {
            for (i in spokenTextList.indices) {
                // i is always below size, so realIndex equals i and indices ends up as 0..size-1.
                // Three messages give [0, 1, 2].
                val realIndex = i % spokenTextList.size
                val data = spokenTextList[realIndex]
                original.add(data.textToBeTranslated)
                // A null translatedString adds "", so translated stays aligned with original.
                translated.add(data.translatedString ?: "")
                indices.add(realIndex)
            }

            val gson = Gson()
            // Start and end come from the first and last message times; an empty chat uses the
            // current time.
            val startTimestamp = spokenTextList.firstOrNull()?.time ?: Date().time
            val endTimestamp = spokenTextList.lastOrNull()?.time ?: Date().time

            // The first participant carries the target language and the second the source
            // language, as fillTranslationDetails reads them back from the server's record.
            val participants = listOf(
                Participant(personID = "1", personLanguage = targetLanguageCode),
                Participant(personID = "2", personLanguage = sourceLanguageCode)
            )

            // Each message's original text is tagged with the speaker's language and its
            // translation with the other language. For example, with source "en" and target "fr",
            // a person "1" message becomes original en and translation fr. A person "2" message
            // becomes original fr and translation en.
            val conversationList = original.mapIndexed { index, text ->
                val conversationIndex = index.toLong()
                // Reading spokenTextList by the same index works because original was built from
                // it in order and has the same size.
                val timestamp = spokenTextList[index].time
                val personId = getPersonIdForIndex(index)

                val originalContent = OriginalContent(
                    text = text,
                    language = if (personId == "1") sourceLanguageCode else targetLanguageCode
                )

                val translations = listOf(
                    OriginalContent(
                        text = if (index in translated.indices) translated[index] else "",
                        language = if (personId == "1") targetLanguageCode else sourceLanguageCode
                    )
                )

                Conversation(
                    conversationIndex = conversationIndex,
                    timestamp = timestamp,
                    personID = personId,
                    originalContent = originalContent,
                    translations = translations
                )
            }

            // Both languages are listed source first. The formality and profanity flags are always
            // written as true.
            val settings = Settings(
                selectedLanguageCodes = listOf(sourceLanguageCode, targetLanguageCode),
                isFormalitySettings = true,
                isProfanitySettings = true
            )

            val conversationTranslation = ConversationTranslation(
                participants = participants,
                conversations = conversationList,
                settings = settings
            )

            // entryType "CONVERSATION" is also stored on the local TranslationDetails row, so both
            // records carry the same type.
            val conversationDetails = ConversationDetails(
                startTimestamp = startTimestamp,
                endTimestamp = endTimestamp,
                entryType = "CONVERSATION",
                conversationTranslation = conversationTranslation
            )
            // The JSON and the local timestamp are built on the calling thread before launch. The
            // background work therefore uses a snapshot, even if the list changes afterwards.
            val jsonString: String = gson.toJson(conversationDetails)
            val timeStamp = Date().time
            scope.launch {
                val translationDetails = TranslationDetails(
                    sourceLanguageCode = sourceLanguageCode,
                    targetLanguageCode = targetLanguageCode,
                    timeStamp = timeStamp,
                    textIndices = indices,
                    entryType = "CONVERSATION",
                    jsonString = jsonString
                )
                // The local row is inserted before the upload, so there is a row keyed by
                // timeStamp by the time the success callback runs.
                translationRepository.insertTranslationDetails(translationDetails)

                // On success, the server returns a timestamp as it, which replaces the locally
                // generated timestamp on the stored row. On failure, only an error is logged and
                // the local row stays unchanged.
                translationRepository.conversationToServerHistory(jsonString, success = {
                    translationRepository.UpdateTranslationDetailsWithLocalVersion(
                        olderTapBasedTimestamp = timeStamp,
                        newerServerBasedTimestamp = it
                    )
                }, failure = {
                    Log.e("ConversationToServerHistory", "This is a error")
                })
            }
        }
    }

    // "1" marks the source user, "2" the target user.
    fun getPersonIdForIndex(index: Int): String {
        // The loop returns as soon as realIndex reaches index, so each call scans up to index + 1
        // entries.
        for (i in spokenTextList.indices) {
            val realIndex = i % spokenTextList.size
            val data = spokenTextList[realIndex]
            if (realIndex == index) {
                return if (data.type == UserType.SourceUser) "1" else "2"
            }
        }
        // An index outside the list, such as -1 or spokenTextList.size, falls through to "1", the
        // source user.
        return "1"
    }
}
