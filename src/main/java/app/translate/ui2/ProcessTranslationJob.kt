/*
 * Installs tap and long-press detection on one text box's pointer input scope. Long presses go to
 * a TextBoxLongPressHandler built from the text block and the shared busy, translate and inline
 * state. Taps go to a MultiCallback built from the view model, 0 and the given block.
 * detectTapGestures keeps listening until its scope is cancelled, so the function does not return
 * while the box accepts input.
 */
package app.translate.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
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
    // selectMode is passed as a plain Int, so the handler keeps the value it had when this block
    // started, even if the caller later recomposes with a different value.
    val function2 = TextBoxLongPressHandler(
        textBlockData,
        busyFlag,
        translateFlag,
        selectMode,
        translateScreenViewModel,
        inlineFlag,
        inlineMode
    )
    val tapHandler = MultiCallback(translationViewModel2, 0, block)
    // Both casts succeed only if these objects implement (Offset) -> Unit; otherwise a
    // ClassCastException is thrown as soon as the job runs.
    pointerInputScope.detectTapGestures(onLongPress = function2 as (Offset) -> Unit, onTap = tapHandler as (Offset) -> Unit)
}

/**
 * [processTranslationJob] as the OCR screen installs it on a text box (its pointerInput block): a long press selects
 * the box, a tap opens the image zoomed. The trailing continuation is not used.
 */
class ProcessTranslationJob(
    private val textBlockData: TextBlockData,
    private val busyFlag: MutableState<Boolean>,
    private val translateFlag: MutableState<Boolean>,
    private val selectMode: Int,
    private val translateScreenViewModel: TranslateScreenViewModel,
    private val inlineFlag: MutableState<Boolean>,
    private val inlineMode: MutableIntState,
    private val translationViewModel2: TranslationViewModel2,
    private val block: (Throwable?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {

    /**
     * The scope argument is the PointerInputScope that pointerInput supplies, so the call lasts as
     * long as that input block.
     */
    override suspend fun invoke(scope: PointerInputScope) = processTranslationJob(
        scope, textBlockData, busyFlag, translateFlag, selectMode, translateScreenViewModel, inlineFlag, inlineMode,
        translationViewModel2, block,
    )
}
