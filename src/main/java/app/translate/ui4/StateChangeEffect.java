package app.translate.ui4;

import app.translate.ActionState;
import app.translate.ChatViewModel;
import app.translate.SourceLanguageChanged;
import app.translate.TargetLanguageChanged;
import app.translate.TranslationHomeViewModel;

/**
 * Coroutine body that reacts when the home screen reports a language change.
 */
public final class StateChangeEffect extends f9.i implements m9.e_2 {
    public final ChatViewModel eventSink;
    public final TranslationHomeViewModel navigator;
    public final x0.U_2 stateHolder;

    public StateChangeEffect(final ChatViewModel $eventSink, final TranslationHomeViewModel $navigator, final x0.U_2 $stateHolder, final d9.d_2 $completion) {
        super(2, $completion);
        this.eventSink = $eventSink;
        this.navigator = $navigator;
        this.stateHolder = $stateHolder;
    }

    /**
     * Creates a fresh instance per launch; the value argument is ignored because the effect has no
     * parameters of its own.
     */
    @Override
    public final d9.d_2 d(final d9.d_2 $completion, final Object value) {
        final TranslationHomeViewModel navigator = this.navigator;
        final x0.U_2 $stateHolder = this.stateHolder;
        return new StateChangeEffect(this.eventSink, navigator, $stateHolder, $completion);
    }

    @Override
    public final Object g(final Object p1, final Object p2) {
        return ((StateChangeEffect) d((d9.d_2) p2, p1)).m(Z8.p_2.a);
    }

    /**
     * Both a target and a source language change clear the chat cells first and then reset the
     * translation state; every other state does nothing.
     */
    @Override
    public final Object m(final Object $result) {
        final ActionState homeState = (ActionState) stateHolder.getValue();
        if (homeState instanceof TargetLanguageChanged) {
            eventSink.clearCells();
            navigator.resetTranslateState();
        } else if (homeState instanceof SourceLanguageChanged) {
            eventSink.clearCells();
            navigator.resetTranslateState();
        }
        return Z8.p_2.a;
    }
}
