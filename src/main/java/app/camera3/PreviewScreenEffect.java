/*
 * A coroutine body that records the selected image name on the screen view model and then
 * navigates to the preview route. create copies the captured view model, name and navigator into a
 * new instance for each run. invoke builds that instance, runs its body once with Unit and returns
 * Unit.
 */
package app.camera3;

import app.translate.TranslateScreenViewModel;
import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreviewScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String                                                         screenName;
    public final TranslateScreenViewModel                                       screenViewModel;
    public final NavHostController                                                         navigator;

    public PreviewScreenEffect(TranslateScreenViewModel screenViewModel, String screenName, NavHostController navigator, Continuation completion) {
        super ( 2, completion );
        this.screenViewModel = screenViewModel;
        this.screenName = screenName;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create ( Object value, Continuation completion ) {

        String screenName2 = this.screenName;
        NavHostController navigator2 = this.navigator;
        return new PreviewScreenEffect( this.screenViewModel, screenName2, navigator2, completion);
    }

    @Override
    public final Object invoke ( Object scope, Object completion ) {

        CoroutineScope coroutineScope = ( CoroutineScope ) scope;
        // A new instance per call keeps each run's state apart from the instance that was first
        // constructed.
        PreviewScreenEffect effect = ( PreviewScreenEffect ) create ( coroutineScope, ( Continuation ) completion );
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend ( unit );
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Rethrows if the value it resumed with is a failure. Otherwise the body never suspends,
        // so it finishes within this single call.
        ResultKt.throwOnFailure(result);

        // The view model is told first, so its state already holds the image before the preview
        // route is composed.
        this.screenViewModel.onImageSelected(this.screenName);
        NavHostController navigator2 = this.navigator;
        // A NavigationActions built on the same navigator is passed as the second argument to
        // navigate.
        navigator2.navigate("PreviewScreen", new NavigationActions(navigator2, 4));
        return Unit.INSTANCE;
    }
}
