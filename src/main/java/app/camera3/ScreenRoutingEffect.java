/*
 * Coroutine body that updates the first-run state according to the route just shown. The camera
 * screen applies one NavigationCallbacks reducer, and chat and talk screens apply another. Any
 * other route, including null, changes nothing.
 */
package app.camera3;

import app.translate.ui.NavigationCallbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;




import app.firstrun.FirstRunStore;



import kotlin.text.StringsKt;


public final class ScreenRoutingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String route;

    public ScreenRoutingEffect(String str, Continuation continuation) {
        super(2, continuation);
        this.route = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenRoutingEffect(this.route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenRoutingEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.route;
        if (Intrinsics.areEqual(str, "CameraScreen")) {
            NavigationCallbacks navigationCallbacks = new NavigationCallbacks(22);
            FirstRunStore.updateState(navigationCallbacks);
        } else if (str != null && StringsKt.startsWith(str, "ChatScreen", false) || Intrinsics.areEqual(str, "TalkScreen")) {
            NavigationCallbacks navigationCallbacks2 = new NavigationCallbacks(23);
            FirstRunStore.updateState(navigationCallbacks2);
        }
        return Unit.INSTANCE;
    }
}
