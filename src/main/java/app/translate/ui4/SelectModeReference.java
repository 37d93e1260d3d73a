/*
 * A function reference that forwards a chosen TalkMode to TalkViewKt.select together with seven
 * values captured at construction. The view models, context, states, callback and scope are fixed
 * once, so each invocation differs only in the mode passed in.
 */
package app.translate.ui4;

import android.content.Context;

import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.ui7.TalkViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class SelectModeReference extends FunctionReferenceImpl implements Function1 {
    public final TranslateScreenViewModel viewModel;
    public final Context context;
    public final LiveTranslateViewModel liveTranslateViewModel;
    public final MutableState selectionState;
    public final MutableState observedState;
    public final Function1 onSelect;
    public final MutableState activeState;
    public final CoroutineScope scope;

    public SelectModeReference(
            TranslateScreenViewModel translateScreenViewModel,
            Context context,
            LiveTranslateViewModel liveTranslateViewModel,
            MutableState selectionState,
            MutableState observedState,
            Function1 onSelect,
            MutableState activeState,
            CoroutineScope scope
    ) {
        // Arity 1 and the name and signature strings describe the referenced function to
        // FunctionReferenceImpl. invoke never reads them, so calls go straight to select.
        super(1, n9.j.class, "select",
                "TalkView$select(Lcom/zoho/translate/viewmodels/TranslatorHomeViewModel;Landroid/content/Context;Lcom/zoho/translate/viewmodels/LiveTranslateViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/zoho/translate/ui/composables/v2/conversation/TalkMode;)V",
                0);
        this.viewModel = translateScreenViewModel;
        this.context = context;
        this.liveTranslateViewModel = liveTranslateViewModel;
        this.selectionState = selectionState;
        this.observedState = observedState;
        this.onSelect = onSelect;
        this.activeState = activeState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        TalkMode talkMode = (TalkMode) obj;
        // A null mode fails here with an exception before select is reached.
        Intrinsics.checkNotNullParameter(talkMode, "p0");
        // Arguments reach select in field order with the mode last, the same order
        // TalkSelectEffect uses, so both paths share one entry point.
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
        return Unit.INSTANCE;
    }
}
