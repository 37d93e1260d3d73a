/*
 * Coroutine body that opens settings once the view model's hasNavigated flag is set. It picks the
 * dialog route TabSettings in tab layout and the full-screen Settings route otherwise. create
 * ignores its first argument and copies the three captured values into a new instance.
 */
package app.camera3;

import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;






import app.translate.TranslateScreenViewModel;

public final class SettingsTabEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController navigator;
    public final TranslateScreenViewModel viewModel;
    public final boolean isTabLayout;

    public SettingsTabEffect(TranslateScreenViewModel translateScreenViewModel, NavHostController navigationController, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
        this.isTabLayout = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsTabEffect(this.viewModel, this.navigator, this.isTabLayout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsTabEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When hasNavigated is false, the effect returns without navigating.
        if (this.viewModel.hasNavigated) {
            this.navigator.navigate(this.isTabLayout ? "TabSettings" : "Settings");
        }
        return Unit.INSTANCE;
    }
}
