package app.camera3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;










import app.translate.TranslateScreenViewModel;

/**
 * Coroutine that starts the delayed action for the selected content type, using the fallback state
 * when the primary value is "None".
 */
public final class ContentTypeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final TranslateScreenViewModel viewModel;
    public final NavHostController navigator;
    public final MutableState contentTypeFlow;
    public final MutableState fallbackFlow;

    public ContentTypeLauncher(CoroutineScope contextPrefs, MutableState mutableState, MutableState mutableState2, TranslateScreenViewModel translateScreenViewModel, NavHostController navigationController, Continuation continuation) {
        super(2, continuation);
        this.contentTypeFlow = mutableState;
        this.fallbackFlow = mutableState2;
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
        this.scope = contextPrefs;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContentTypeLauncher(this.scope, this.contentTypeFlow, this.fallbackFlow, this.viewModel, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentTypeLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        ResultKt.throwOnFailure(obj);
        State observableState = this.contentTypeFlow;
        if (Intrinsics.areEqual((String) observableState.getValue(), "None")) {
            str = (String) this.fallbackFlow.getValue();
        } else {
            str = (String) observableState.getValue();
        }
        // Switching on the hash and then confirming with equals mirrors a switch on a string: a
        // hash collision with an unknown string falls through to no action.
        int hashCode = str.hashCode();
        TranslateScreenViewModel translateScreenViewModel = this.viewModel;
        CoroutineScope contextPrefs = this.scope;
        NavHostController navigationController = this.navigator;
        switch (hashCode) {
            // "None" here means the fallback was also "None", and nothing is launched. A null
            // fallback value would throw at hashCode above.
            case 2433880:
                str.equals("None");
                break;
            case 2603341:
                if (str.equals("Text")) {
                    // Each action is launched in its own child coroutine, so this effect returns
                    // at once without waiting for the delay.
                    BuildersKt.launch(contextPrefs, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedSignal(translateScreenViewModel, null));
                    break;
                }
                break;
            case 63613878:
                if (str.equals("Audio")) {
                    BuildersKt.launch(contextPrefs, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedEvent(translateScreenViewModel, null));
                    break;
                }
                break;
            case 904474787:
                if (str.equals("Conversation")) {
                    BuildersKt.launch(contextPrefs, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedConversationStart(translateScreenViewModel, navigationController, null));
                    break;
                }
                break;
            case 2011082565:
                if (str.equals("Camera")) {
                    BuildersKt.launch(contextPrefs, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedScreenLog(navigationController, null));
                    break;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
