/*
 * Keeps a stuck translation from blocking the mic indefinitely. TranslationTimeoutJob captures one
 * speech item and the set of blocked keys. translationTimeoutJob logs, waits 15 seconds, then
 * removes the item's key from that set unless its translation has reached TRANSLATED.
 */
package app.translate.ui4

import androidx.compose.runtime.MutableState
import app.translate.TranslationStatus
import app.util.Logger2
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun translationTimeoutJob(
    item: SpeechMetaData,
    blockedQueue: MutableState<Set<String>>
) {
    val itemKey = item.uniqueKey
    val itemType = item.type
    val text = item.textToBeTranslated
    Logger2.log("FaceToFace_Translation",
        "⏳ Waiting for translation (timeout in 15000ms) - Key: $itemKey, Type: $itemType, Text: '$text'")

    delay(15000L)

    // Check if translation still hasn't completed
    if (item.translationResult != TranslationStatus.TRANSLATED) {
        Logger2.log("FaceToFace_Translation",
            "⏰ TIMEOUT - Translation stuck for $itemType, unblocking mic. Key: $itemKey")
        // Remove from blocked queue to unblock mic
        blockedQueue.value = blockedQueue.value - itemKey
    }
}

/** The coroutine PendingTranslationsJob launches for each item it waits on: [translationTimeoutJob]. */
class TranslationTimeoutJob(
    private val item: SpeechMetaData,
    private val blockedQueue: MutableState<Set<String>>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = translationTimeoutJob(item, blockedQueue)
}
