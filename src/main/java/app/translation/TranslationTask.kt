/*
 * Implements one flow collector whose behaviour depends on the integer first, with
 * translationViewModel and second cast to whatever that mode needs. Mode 0 stores the first value
 * that a suspend predicate accepts, then throws to end collection. Mode 1 rebuilds the translation
 * overlay when a language pair arrives, reuses earlier results where the text is unchanged, and
 * starts translation only for the blocks still pending. The other modes turn Compose Interaction
 * events into pressed, flag, drag, offset-animation or ripple state. An instance keeps nothing
 * beyond its three constructor values, and each cast throws ClassCastException if the caller
 * passes the wrong kinds for its mode.
 */
package app.translation

import app.camera2.TranslationHelper
import app.translate.OverlayBlock
import app.translate.TranslatingState
import app.translate.TranslationLookup
import app.translate.TranslationViewModel3
import app.util.TextNormalizer
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset

/**
 * Any value of first other than 0 through 6 takes the else branch in emit, so it is treated as the
 * ripple mode.
 */
class TranslationTask(
    @JvmField val translationViewModel: Any?,
    @JvmField val first: Int,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    /**
     * Fixes the mode at 0 and places the predicate in translationViewModel and the ObjectRef in
     * second.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(predicate, 0, result)

    override suspend fun emit(p: Any?) {
        when (this.first) {
            0 -> {
                // 找到首个满足条件的值后记录并中止收集
                val predicate = translationViewModel as suspend (Any?) -> Boolean
                if (predicate(p)) {
                    (second as Ref.ObjectRef<Any?>).element = p
                    // The match is written into the ObjectRef before the throw, so it is already
                    // stored when collection unwinds.
                    throw B9.a_2(this)
                }
            }
            1 -> {
                // 语言对变化时重新翻译
                val pair = p as Pair<*, *>
                // The pair must hold two Strings: first is the source code and second is the
                // target code.
                val srcLangCode = pair.first as String
                val targetLangCode = pair.second as String

                val ocrState = (second as MutableState<*>).value as List<OverlayBlock>
                val viewModel = translationViewModel as TranslationViewModel3
                // The state's blocks come first and the flow's blocks follow, and every later
                // index refers to this combined order.
                val ocrBlocks = ocrState + viewModel.sourceLanguageFlow.value

                // With no blocks the view model is reset and the method returns early, so no
                // running job is cancelled on this path.
                if (ocrBlocks.isEmpty()) {
                    viewModel.reset()
                    return
                }

                // Counts as a change only when a code was stored before and it differs. A first
                // call with an empty sourceText can still reuse blocks: stored "en" then "de"
                // gives true, but stored "" then "de" gives false.
                val langChanged = viewModel.sourceText.length > 0 && viewModel.sourceText != targetLangCode
                viewModel.sourceText = targetLangCode

                // 语言变化时不复用旧结果
                val outMap: Map<out Any?, OverlayBlock> = if (langChanged) {
                    emptyMap()
                } else {
                    // associateBy keeps the last block for a repeated id.
                    viewModel.targetLanguageState.value.associateBy { it.id }
                }

                // Each block is matched in this order. Equal languages copy the text as
                // translated. A cached TRANSLATED entry with the same normalized text and a
                // non-blank translation is reused. A cached TRANSLATING entry with the same text
                // keeps its partial text. Otherwise a translationCache hit is used, and a miss
                // leaves an empty TRANSLATING block.
                val overlay = ocrBlocks.map { block ->
                    val cached = outMap[block.id]
                    val text = block.text
                    val normalized = TextNormalizer.normalize(text)
                    val cachedNormalized = cached?.text?.let { TextNormalizer.normalize(it) } ?: ""
                    // Blank source text never counts as the same text, so blank blocks skip both
                    // cached-entry branches.
                    val sameText = normalized == cachedNormalized && !text.isBlank()
                    if (srcLangCode == targetLangCode) {
                        block.copyBlock(text, TranslatingState.TRANSLATED)
                    } else if (cached != null && cached.state == TranslatingState.TRANSLATED && sameText &&
                        !cached.translatedText.isBlank()
                    ) {
                        block.copyBlock(cached.translatedText, TranslatingState.TRANSLATED)
                    } else if (cached != null && cached.state == TranslatingState.TRANSLATING && sameText) {
                        block.copyBlock(cached.translatedText, TranslatingState.TRANSLATING)
                    } else {
                        val hit = viewModel.translationCache[
                            TranslationViewModel3.cacheKey(srcLangCode, targetLangCode, text)
                        ]
                        if (hit != null && !hit.isBlank()) {
                            block.copyBlock(hit, TranslatingState.TRANSLATED)
                        } else {
                            block.copyBlock("", TranslatingState.TRANSLATING)
                        }
                    }
                }

                // Published before any job starts, so reused translations and placeholders show at
                // once.
                viewModel.targetLanguageState.value = overlay

                if (srcLangCode == targetLangCode) {
                    return
                }

                // A block is pending when its text is non-blank and it is either still TRANSLATING
                // or has a blank translation. For the states [blank text, TRANSLATED "Hi",
                // TRANSLATING ""], only index 2 is pending.
                val pendingIndices = overlay.mapIndexedNotNull { index, block ->
                    if (block.text.isBlank() ||
                        block.state != TranslatingState.TRANSLATING && !block.translatedText.isBlank()
                    ) {
                        null
                    } else {
                        index
                    }
                }

                if (pendingIndices.isEmpty()) {
                    return
                }

                // The earlier job is cancelled and cleared before a new one is stored, so the view
                // model tracks at most one job at a time.
                val existingJob = viewModel.translateJob
                if (existingJob != null) {
                    existingJob.cancel(null)
                }
                viewModel.translateJob = null

                // Each run that gets this far takes a fresh number, which is passed to whichever
                // translation path runs below.
                val myGeneration = viewModel.generation.incrementAndGet()
                viewModel.currentSrcLangCode = srcLangCode
                viewModel.sourceText = targetLangCode

                val indexSet = pendingIndices.toSet()
                val total = overlay.size

                if (total == 0) {
                    viewModel.targetLanguageState.value = emptyList()
                    return
                }

                if (srcLangCode == targetLangCode) {
                    val copyList = overlay.map { block ->
                        OverlayBlock(
                            block.rect,
                            if (block.text.isBlank()) block.translatedText else block.text,
                            TranslatingState.TRANSLATED,
                            block.lineInfo,
                            block.layoutInfo,
                            block.points?.copyOf(),
                            block.id,
                            if (block.text.isBlank()) block.translatedText else block.text,
                            block.metadata
                        )
                    }
                    viewModel.targetLanguageState.value = copyList
                    return
                }

                // Pending blocks are reset to an empty TRANSLATING state, so partial text kept by
                // the cached-TRANSLATING branch is dropped here.
                val result = overlay.mapIndexed { idx, block ->
                    if (indexSet.contains(idx)) {
                        block.copyBlock("", TranslatingState.TRANSLATING)
                    } else {
                        block
                    }
                }

                viewModel.targetLanguageState.value = result

                if (indexSet.isEmpty()) {
                    return
                }

                // The pair check alone picks the path. Both paths get the same generation, codes,
                // overlay and index set, and both receive overlay rather than result.
                val supported = viewModel.cache.let {
                    TranslationHelper.isLanguagePairSupported(srcLangCode, targetLangCode)
                }

                if (supported) {
                    // Runs on Dispatchers.Main inside viewModelScope and is stored in
                    // translateJob, so the next language pair can cancel it.
                    viewModel.translateJob = viewModel.viewModelScope.launch(
                        Dispatchers.Main,
                        block = TranslationLookup(
                            myGeneration,
                            null,
                            srcLangCode,
                            targetLangCode,
                            overlay,
                            indexSet,
                            viewModel
                        )
                    )
                    return
                }
                viewModel.startTranslation(myGeneration, srcLangCode, targetLangCode, overlay, indexSet)
            }
            2 -> {
                // 把收到的状态转交给监听者
                val update = p as T3.c_2
                // The update is passed unchanged to c as its second argument, after the item.
                val item = second as X3.o_2
                (translationViewModel as T3.e_2).c(item, update)
            }
            3 -> {
                // 是否处于按下状态
                val interaction = p as Interaction
                // The list holds the presses still open, because Release and Cancel remove the
                // Press they refer to. After two presses and one release, the state stays true.
                val pressInteractions = translationViewModel as ArrayList<Interaction>
                if (interaction is PressInteraction.Press) {
                    pressInteractions.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    pressInteractions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    pressInteractions.remove(interaction.press)
                }

                // Any other interaction leaves the list alone but still rewrites the state.
                val hasItems = pressInteractions.isNotEmpty()
                (second as MutableState<Boolean>).value = hasItems
            }
            4 -> {
                // 把当前的交互汇总成位标志：聚焦 1，悬停 2，按下 4
                val interaction = p as Interaction
                val interactions = translationViewModel as U.B_2
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus ||
                    interaction is PressInteraction.Press
                ) {
                    interactions.a(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.c(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.c(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.c(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.c(interaction.press)
                }
                // The loop reads interactions.a as the element array and interactions.b as the
                // count of live entries. Focus plus press gives 1 or 4 = 5, and a hover alone
                // gives 2.
                val content = interactions.a
                val size = interactions.b
                var flags = 0
                val target = second as i0.e0_2
                for (index in 0 until size) {
                    val item = content[index] as Interaction
                    if (item is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (item is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (item is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                // The flags are written on every event, even when they are unchanged.
                target.a.e(flags)
            }
            5 -> {
                // 拖动开始时置 false，拖动结束或取消时视情况置 true
                val interaction = p as Interaction
                val state = second as MutableState<Boolean>
                if (interaction is DragInteraction.Start) {
                    state.value = false
                } else if ((interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel) &&
                    !(translationViewModel as LazyListState).c()
                ) {
                    state.value = true
                }
            }
            6 -> {
                // 新旧位置都有效且纵坐标变化时启动动画，否则直接跳到目标位置
                val offset = (p as Offset).a
                val animatable = translationViewModel as Animatable
                if (w5.q5_2.c((animatable.d() as Offset).a) && w5.q5_2.c(offset) &&
                    Q0.c_2.g((animatable.d() as Offset).a) != Q0.c_2.g(offset)
                ) {
                    // The animation is launched in the supplied scope, so emit returns without
                    // waiting for it to finish.
                    val animateTask = app.sync.N_2(animatable, offset, null)
                    (second as CoroutineScope).launch(block = animateTask)
                } else {
                    animatable.e(Q0.c_2(offset))
                }
            }
            else -> {
                // 按压交给涟漪节点处理，其余交互更新状态层
                val interaction = p as Interaction
                val rippleNode = translationViewModel as A4.g_2
                val scope = second as CoroutineScope
                // Press, Release and Cancel go to the ripple node with the Press they refer to;
                // the state-layer list is not touched for these.
                if (interaction is PressInteraction.Press) {
                    rippleNode.h(interaction, scope)
                } else if (interaction is PressInteraction.Release) {
                    rippleNode.o(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    rippleNode.o(interaction.press)
                } else {
                    val stateLayer = rippleNode.S as U0.a_2
                    val isHover = interaction is HoverInteraction.Enter
                    val interactions = stateLayer.d as ArrayList<Interaction>
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is HoverInteraction.Exit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Focus) {
                        interactions.add(interaction)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragInteraction.Start) {
                        interactions.add(interaction)
                    } else if (interaction is DragInteraction.Stop) {
                        interactions.remove(interaction.start)
                    } else {
                        // Interaction kinds not handled above return here, before the state layer
                        // is compared or animated.
                        if (interaction !is DragInteraction.Cancel) {
                            return
                        }
                        interactions.remove(interaction.start)
                    }
                    // The most recent remaining interaction decides the state, and comparing it
                    // with stateLayer.e avoids restarting an animation when nothing changed.
                    val newInteraction = interactions.lastOrNull()
                    if ((stateLayer.e as Interaction?) != newInteraction) {
                        if (newInteraction != null) {
                            val rippleAlpha = stateLayer.b as State<t0.g_2>
                            // The alpha field is chosen by the kind of event just received. An
                            // exit or unfocus that leaves an earlier entry last therefore gets
                            // 0.0f.
                            val targetAlpha = if (isHover) {
                                rippleAlpha.value.c
                            } else if (interaction is FocusInteraction.Focus) {
                                rippleAlpha.value.b
                            } else if (interaction is DragInteraction.Start) {
                                rippleAlpha.value.a
                            } else {
                                0.0f
                            }
                            // The spec follows the interaction now last in the list: focus and
                            // drag share one spec with the same arguments, and hover or any other
                            // kind uses t0.s_2.a.
                            val incomingSpec = if (newInteraction is HoverInteraction.Enter) {
                                t0.s_2.a
                            } else if (newInteraction is FocusInteraction.Focus) {
                                X.n0_2(45, X.A_2.d, 2)
                            } else if (newInteraction is DragInteraction.Start) {
                                X.n0_2(45, X.A_2.d, 2)
                            } else {
                                t0.s_2.a
                            }
                            scope.launch(block = t0.w_2(stateLayer, targetAlpha, incomingSpec, null))
                        } else {
                            val previous = stateLayer.e as Interaction?
                            val outgoingSpec = if (previous !is HoverInteraction.Enter &&
                                previous !is FocusInteraction.Focus && previous is DragInteraction.Start
                            ) {
                                X.n0_2(150, X.A_2.d, 2)
                            } else {
                                t0.s_2.a
                            }
                            scope.launch(block = t0.x_2(stateLayer, outgoingSpec, null))
                        }
                        // Stored after the launch, so the next comparison and the next
                        // outgoing-spec choice see this interaction.
                        stateLayer.e = newInteraction
                    }
                }
            }
        }
    }
}
