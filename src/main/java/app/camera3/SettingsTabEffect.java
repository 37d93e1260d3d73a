package app.camera3;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import app.support.NavigationController;

import suspending.SuspendLambda;

import app.layout.measure.ResultUtils;

import app.translate.TranslateScreenViewModel;

/**
 * Coroutine that opens the settings destination that fits the layout, but only once the view model
 * reports it has navigated.
 */
public final class SettingsTabEffect extends SuspendLambda implements Function2 {
    public final NavigationController navigator;
    public final TranslateScreenViewModel viewModel;
    public final boolean isTabLayout;

    public SettingsTabEffect(TranslateScreenViewModel translateScreenViewModel, NavigationController navigationController, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
        this.isTabLayout = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SettingsTabEffect(this.viewModel, this.navigator, this.isTabLayout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsTabEffect) create((Continuation) obj2, (String) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Without this guard, settings would open before the first navigation has happened.
        if (this.viewModel.hasNavigated) {
            NavigationController.navigateTo(this.navigator, this.isTabLayout ? "TabSettings" : "Settings", null, 6);
        }
        return Unit.INSTANCE;
    }
}
