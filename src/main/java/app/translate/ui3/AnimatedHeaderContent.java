/*
 * Renders the expanded input card's header as the content of an AnimatedVisibility. It holds the
 * screen's view models, states and focus manager and hands them to InputHeader each time it is
 * invoked. The held states belong to the rest of the input screen, so when the close button clears
 * the focus and listening flags or sets inputRef, those changes are seen there too.
 */
package app.translate.ui3;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the AnimatedVisibility over the input field (TranslateInputContent): the header with
 * the source language and the close button (InputHeaderKt.InputHeader).
 */
public final class AnimatedHeaderContent implements Function3 {
    /**
     * Passed to InputHeader as its isTablet flag. When true, the header gets 15 dp of vertical
     * padding and an extra 4 dp at the end; when false, it gets 10 dp.
     */
    public final boolean showAnimation;
    public final TranslationViewModel translation;
    public final TranslationHomeViewModel historyStore;
    public final MutableState uiState;
    public final MutableState sourceLanguage;
    public final MutableState focusState;
    /**
     * A plain Kotlin box, not a snapshot state, so writing it causes no recomposition. InputHeader
     * sets it to true when close is tapped.
     */
    public final Ref.BooleanRef inputRef;
    public final TranslateScreenViewModel stringResolver;
    public final CoroutineScope scope;
    public final MutableState isListening;
    /**
     * Handed to InputHeader as its editing flag, which the close button passes on to
     * HomeScreenKt.handleTranslateAction.
     */
    public final MutableState pendingText;
    public final MutableState errorState;
    public final FocusManager focusManager;
    public final MutableState recognizedText;
    public final MutableState isExpanded;
    /**
     * Handed to InputHeader as its screenFlag, which only reaches handleTranslateAction.
     */
    public final MutableState screenSize;

    public AnimatedHeaderContent(boolean showAnimation, TranslationViewModel translation, TranslationHomeViewModel historyStore,
            MutableState uiState, MutableState sourceLanguage, MutableState focusState, Ref.BooleanRef inputRef,
            TranslateScreenViewModel stringResolver, CoroutineScope scope, MutableState isListening, MutableState pendingText,
            MutableState errorState, FocusManager focusManager, MutableState recognizedText, MutableState isExpanded,
            MutableState screenSize) {
        this.showAnimation = showAnimation;
        this.translation = translation;
        this.historyStore = historyStore;
        this.uiState = uiState;
        this.sourceLanguage = sourceLanguage;
        this.focusState = focusState;
        this.inputRef = inputRef;
        this.stringResolver = stringResolver;
        this.scope = scope;
        this.isListening = isListening;
        this.pendingText = pendingText;
        this.errorState = errorState;
        this.focusManager = focusManager;
        this.recognizedText = recognizedText;
        this.isExpanded = isExpanded;
        this.screenSize = screenSize;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Throws if AnimatedVisibility supplies a null receiver scope, before anything is drawn.
        Intrinsics.checkNotNullParameter((AnimatedVisibilityScope) scopeArg, "$this$AnimatedVisibility");
        // The header composes inside this content, so it appears and disappears with the
        // surrounding visibility animation.
        InputHeaderKt.InputHeader(this.showAnimation, this.translation, this.historyStore, this.uiState, this.sourceLanguage,
                this.focusState, this.inputRef, this.isListening, this.pendingText, this.focusManager,
                this.isExpanded, this.screenSize, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
