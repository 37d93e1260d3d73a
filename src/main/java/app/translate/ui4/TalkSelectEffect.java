/*
 * A coroutine body that applies the currently selected TalkMode. When the selection state holds a
 * mode, it passes null to the view model's detectedLanguage through j, then calls
 * TalkViewKt.select with the captured inputs. d builds a fresh copy bound to a continuation, and
 * invoke runs that copy's m at once. Because m never suspends, the work completes within the call.
 */
package app.translate.ui4;

import android.content.Context;

import app.result.Results;
import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.ui7.TalkViewKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class TalkSelectEffect extends SuspendLambda implements Function2 {
    public final TranslateScreenViewModel viewModel;
    public final MutableState selectedMode;
    public final Context context;
    public final LiveTranslateViewModel liveTranslateViewModel;
    public final MutableState selectionState;
    public final MutableState observedState;
    public final Function1 onSelect;
    public final MutableState activeState;
    public final CoroutineScope scope;

    public TalkSelectEffect(
            TranslateScreenViewModel translateScreenViewModel,
            MutableState selectedMode,
            Context context,
            LiveTranslateViewModel liveTranslateViewModel,
            MutableState selectionState,
            MutableState observedState,
            Function1 onSelect,
            MutableState activeState,
            CoroutineScope scope,
            Continuation continuation
    ) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, continuation);
        this.viewModel = translateScreenViewModel;
        this.selectedMode = selectedMode;
        this.context = context;
        this.liveTranslateViewModel = liveTranslateViewModel;
        this.selectionState = selectionState;
        this.observedState = observedState;
        this.onSelect = onSelect;
        this.activeState = activeState;
        this.scope = scope;
    }

    @Override
    public final Continuation d(Continuation continuation, Object value) {
        return new TalkSelectEffect(
                this.viewModel,
                this.selectedMode,
                this.context,
                this.liveTranslateViewModel,
                this.selectionState,
                this.observedState,
                this.onSelect,
                this.activeState,
                this.scope,
                continuation
        );
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke works on a new copy, so repeated launches never share one instance.
        TalkSelectEffect effect = (TalkSelectEffect) d((Continuation) obj2, coroutineScope);
        Unit unit = Unit.a;
        effect.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        // The resume value is checked before any state is read.
        Results.throwOnFailure(obj);
        final TalkMode talkMode = (TalkMode) this.selectedMode.getValue();
        Unit unit = Unit.a;
        // With no selected mode there is nothing to apply, so both the detected-language call and
        // select are skipped.
        if (talkMode == null) {
            return unit;
        }
        this.viewModel.detectedLanguage.j(null);
        // Uses the same argument order as SelectModeReference. The mode comes from selectedMode as
        // it stood when m ran, not when the effect was built.
        TalkViewKt.select(
                this.viewModel,
                this.context,
                this.liveTranslateViewModel,
                this.selectionState,
                this.observedState,
                this.onSelect,
                this.activeState,
                this.scope,
                talkMode
        );
        return unit;
    }
}
