/*
 * Handles focus events by first checking a shared one-shot skip flag. If the flag is not set, it
 * mirrors the focus into state, then may launch ConfirmDialogCoroutine on the main dispatcher or
 * mark a pending action on the screen view model. It also updates a once-only flag that can
 * trigger a state reset on the translation view model. All the MutableState objects come from the
 * caller, so their current values decide which branches run on each event.
 */
package app.translate.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import com.zoho.translate.zennonix.Analytics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import android.content.Context;

import kotlinx.coroutines.CoroutineStart;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;



import app.translate.TranslateScreenViewModel;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;

public final class FocusChangeListener implements Function1 {
    // When set, the next focus event is ignored and the flag is cleared.
    public final Ref.BooleanRef hasFocus;
    public final MutableState focused;
    public final TranslateScreenViewModel screenViewModel;
    public final MutableState wasFocused;
    public final MutableState isReady;
    public final MutableState isLimited;
    public final CoroutineScope scope;
    public final Context context;
    public final Function1 onShow;
    public final TranslationCallback dialogState;
    public final MutableState shownOnce;
    public final MutableState shownOnceGuest;
    public final MutableState settings;
    public final boolean isLoading;
    public final TranslationViewModel navigator;

    public FocusChangeListener(Ref.BooleanRef booleanRef, MutableState mutableState, TranslateScreenViewModel translateScreenViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope, Context context, Function1 function1, TranslationCallback limitDialogState, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, boolean z, TranslationViewModel translationViewModel) {
        this.hasFocus = booleanRef;
        this.focused = mutableState;
        this.screenViewModel = translateScreenViewModel;
        this.wasFocused = mutableState2;
        this.isReady = mutableState3;
        this.isLimited = mutableState4;
        this.scope = coroutineScope;
        this.context = context;
        this.onShow = function1;
        this.dialogState = limitDialogState;
        this.shownOnce = mutableState5;
        this.shownOnceGuest = mutableState6;
        this.settings = mutableState7;
        this.isLoading = z;
        this.navigator = translationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        FocusState focusState = (FocusState) obj;
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        Ref.BooleanRef skipRef = this.hasFocus;
        if (!skipRef.element) {
            Boolean b = focusState.isFocused();
            // The focus value is stored before any branching, so readers of focused see the latest
            // value even when nothing else runs.
            this.focused.setValue(b);
            // Only a gain of focus while wasFocused is already true goes further.
            if (focusState.isFocused() && ((Boolean) this.wasFocused.getValue()).booleanValue()) {
                // With isReady true and isLimited false, the event is logged and
                // ConfirmDialogCoroutine is launched in the stored scope. With isReady false, the
                // view model is flagged through isPendingAction instead. With both isReady and
                // isLimited true, nothing happens in this block.
                if (((Boolean) this.isReady.getValue()).booleanValue() && !((Boolean) this.isLimited.getValue()).booleanValue()) {
                    Analytics.INSTANCE.logEvent("AUTO_TRANSLATE_LIMIT_ALERT_SHOWN-GUEST");
                    DefaultScheduler dispatcher = DefaultScheduler.INSTANCE;
                    MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    ConfirmDialogCoroutine routine = new ConfirmDialogCoroutine(this.context, this.screenViewModel, this.onShow, this.dialogState, null);
                    BuildersKt.launch(this.scope, mainDispatcher, CoroutineStart.DEFAULT, routine);
                } else if (!((Boolean) this.isReady.getValue()).booleanValue()) {
                    this.screenViewModel.isPendingAction = true;
                }
            }
            // Runs only while both shownOnce and shownOnceGuest are false. Once it stores true
            // into shownOnceGuest, it does not run again until a caller clears one of them.
            if (!((Boolean) this.shownOnce.getValue()).booleanValue() && !((Boolean) this.shownOnceGuest.getValue()).booleanValue()) {
                // z is true only when a result is showing and the event reports focus. For
                // example, showingResult true and isFocused true give z true, and true is then
                // stored into shownOnceGuest.
                if (((TranslationUiState) this.settings.getValue()).showingResult && focusState.isFocused()) {
                    z = true;
                } else {
                    z = false;
                }
                this.shownOnceGuest.setValue(Boolean.valueOf(z));
                if (z && ((Boolean) this.wasFocused.getValue()).booleanValue() && !this.isLoading) {
                    // z is true on this path, so the first argument !z is false.
                    TranslationViewModel.launchStateReset$default(this.navigator, !z, false, 4);
                }
            }
        } else {
            // Clears the skip flag so the next event is handled normally.
            skipRef.element = false;
        }
        return Unit.INSTANCE;
    }
}
