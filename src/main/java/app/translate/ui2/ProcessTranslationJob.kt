package app.translate.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.translate.TranslateScreenViewModel
import app.translate.TranslationViewModel2
import app.translate.ui.TextBlockData

@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
suspend fun processTranslationJob(
    pointerInputScope: PointerInputScope,
    textBlockData: TextBlockData,
    busyFlag: MutableState<Boolean>,
    translateFlag: MutableState<Boolean>,
    selectMode: Int,
    translateScreenViewModel: TranslateScreenViewModel,
    inlineFlag: MutableState<Boolean>,
    inlineMode: MutableIntState,
    translationViewModel2: TranslationViewModel2,
    block: (Throwable?) -> Unit
) {
    // Long-press is handled with the selection and inline state, while tap only needs the view
    // model and callback.
    val function2 = TextBoxLongPressHandler(
        textBlockData,
        busyFlag,
        translateFlag,
        selectMode,
        translateScreenViewModel,
        inlineFlag,
        inlineMode
    )
    val tapHandler = TextBoxTapHandler(translationViewModel2, 0, block)
    // Suspends until the pointer input scope is cancelled, so this call returns only on
    // cancellation.
    pointerInputScope.detectTapGestures(onLongPress = function2, onTap = tapHandler)
}
