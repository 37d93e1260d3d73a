package app.translate.ui2;

import androidx.navigation.NavHostController;

import app.translate.TranslateScreenViewModel;
import app.translate.ui7.TranslateScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The negative button of the image translation screen's dialogs (TranslationActionCallback): "no" to saving the
 * result (kind 1) and "not now" to signing in past the guest limit (kind 2) both leave the screen without saving,
 * clearing its state first (resetAndPopBack).
 */
public final class LeaveScreenAction implements Function0 {
    public final TranslateScreenViewModel viewModel;
    public final NavHostController navigator;
    public final int kind;

    public LeaveScreenAction(TranslateScreenViewModel viewModel, NavHostController navigator, int kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TranslateScreensKt.resetAndPopBack(this.navigator, this.viewModel);
        return Unit.INSTANCE;
    }
}
