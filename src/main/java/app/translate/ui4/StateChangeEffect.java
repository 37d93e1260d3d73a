/*
 * Reacts to the language action held in stateHolder. When it is a target or source language
 * change, the code clears eventSink's cells and then resets navigator's translation state. Any
 * other value, null included, leaves both untouched. create rebuilds the lambda around the same
 * three references and a new continuation, and invoke runs it at once without suspending, so the
 * check uses whatever value the state holds at launch.
 */
package app.translate.ui4;

import app.translate.LanguageAction;
import app.translate.ChatViewModel;
import app.translate.SourceLanguageChanged;
import app.translate.TargetLanguageChanged;
import app.translate.TranslationHomeViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateChangeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel eventSink;
    public final TranslationHomeViewModel navigator;
    public final MutableState stateHolder;

    public StateChangeEffect(final ChatViewModel $eventSink, final TranslationHomeViewModel $navigator, final MutableState $stateHolder, final Continuation $completion) {
        super(2, $completion);
        this.eventSink = $eventSink;
        this.navigator = $navigator;
        this.stateHolder = $stateHolder;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        final TranslationHomeViewModel navigator = this.navigator;
        final MutableState $stateHolder = this.stateHolder;
        return new StateChangeEffect(this.eventSink, navigator, $stateHolder, $completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((StateChangeEffect) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // The cast throws if the state holds something other than a LanguageAction.
        final LanguageAction homeState = (LanguageAction) stateHolder.getValue();
        // Both kinds of change take the same two steps, clearing cells before the reset.
        if (homeState instanceof TargetLanguageChanged) {
            eventSink.clearCells();
            navigator.resetTranslateState();
        } else if (homeState instanceof SourceLanguageChanged) {
            eventSink.clearCells();
            navigator.resetTranslateState();
        }
        return Unit.INSTANCE;
    }
}
