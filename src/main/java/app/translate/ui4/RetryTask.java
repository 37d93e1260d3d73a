/*
 * Runs as a coroutine body that replaces the speech controllers held in two Compose states with
 * new SpeechController instances built from the same context. create copies the captured context
 * and states into a new instance bound to the given continuation. invoke then starts that copy,
 * and invokeSuspend does the work without suspending, so it finishes in one step.
 */
package app.translate.ui4;

import android.content.Context;

import app.translate.ui2.SpeechController;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RetryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;
    public final MutableState primaryController;
    public final MutableState secondaryController;

    public RetryTask(Context context, MutableState primaryController, MutableState secondaryController, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
        this.primaryController = primaryController;
        this.secondaryController = secondaryController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryTask(this.appContext, this.primaryController, this.secondaryController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RetryTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before either state is touched.
        ResultKt.throwOnFailure(obj);
        // Writing each state makes composables that read it recompose with the new controller; the
        // primary state is replaced before the secondary one.
        this.primaryController.setValue(new SpeechController(this.appContext));
        this.secondaryController.setValue(new SpeechController(this.appContext));
        return Unit.INSTANCE;
    }
}
