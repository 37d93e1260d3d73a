package app.feedback

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.delay

/**
 * Coroutine to scroll a list to the selected language item.
 */
suspend fun scrollToSelectedLanguageCoroutine(
    allLanguages: List<Language>,
    listStateParam: LazyListState,
    loadingFlag: MutableState<Boolean>,
    scrollStateParam: MutableIntState
) {
    val preferredList = allLanguages.filter { it.isPreferredLanguage() }
    if (preferredList.isEmpty()) return

    // No scroll happens while loading is still in progress.
    if (loadingFlag.value) return

    // After the 300 ms pause the list is filtered again, since it may have changed meanwhile.
    delay(300)

    val preferredListAgain = allLanguages.filter { it.isPreferredLanguage() }
    val index = allLanguages.indexOf(preferredListAgain[0])
    // The offset assumes equal item heights: index 4 with 120 px per item lies 480 px from the
    // top, and the scroll covers the distance from the current position to it.
    val targetOffset = index * scrollStateParam.intValue
    val currentOffset = listStateParam.firstVisibleItemIndex * scrollStateParam.intValue +
        listStateParam.firstVisibleItemScrollOffset
    listStateParam.animateScrollBy((targetOffset - currentOffset).toFloat(), tween(1500))
}
