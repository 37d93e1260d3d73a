package app.translate.ui2;

import android.content.Context;
import android.content.res.Resources;

import com.zoho.translate.database.models.TranslationDetails;

import app.translate.TranslateScreenViewModel;
import app.translate.ui.ActionCallbackLambda;
import app.translate.ui.TextBlockData;
import app.translate.ui3.ActionHandlerLambda;
import app.translate.ui7.ActionMenuKt;
import app.autosize.ui.PrimaryIconLambdas;
import app.camera2.CameraActionLambda;
import app.theme.ThemeDefaults;

import K0.Modifier;

import h1.MeasurePolicy;

import m9.Function1;
import m9.Function3;

import u0.O0_2;

import Z8.Unit;

/**
 * Composable bodies for three menus picked by selector: 0 is the text-block action menu, 1 the
 * camera action menu, anything else the overflow dropdown items. Each constructor fixes the
 * selector and reuses the shared fields for different types.
 */
public final class TranslationMenuContent implements Function3 {
    // Chooses which of the merged lambda bodies runs
    public final int selector;
    public final Function1 onSelect;
    public final Object viewModelOwner;
    public final Object homeViewModel;
    public final x0.U_2 languageState;
    public final Context context;
    public final Object launcher;
    public final Object details;
    public final x0.U_2 dropdownState;
    public final x0.U_2 animationState;

    public TranslationMenuContent(C9.e_2 prefs, Context context, m9.Function0 launcher, m9.Function0 details,
            Function1 onSelect, TranslateScreenViewModel homeViewModel, x0.U_2 languageState, x0.U_2 dropdownState,
            x0.U_2 animationState) {
        // Here viewModelOwner holds prefs and launcher and details hold plain callbacks, as the
        // default branch expects.
        selector = 2;
        this.onSelect = onSelect;
        viewModelOwner = prefs;
        this.homeViewModel = homeViewModel;
        this.languageState = languageState;
        this.context = context;
        this.launcher = launcher;
        this.details = details;
        this.dropdownState = dropdownState;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedBits) {
        switch (selector) {
            case 0: {
                W.w_2 scope = (W.w_2) scopeObj;
                x0.o_2 composer = (x0.o_2) composerObj;
                ((Number) changedBits).intValue();
                n9.k_2.f(scope, "$this$AnimatedVisibility");
                Modifier base = androidx.compose.foundation.layout.c_2.h(K0.o_2.a, ThemeDefaults.currentDimens(composer).dimens.popupPadding);
                x0.P0_2 stateHolder = languageState;
                float left = ((TextBlockData) stateHolder.getValue()).labelRect.left;
                F1.b_2 density = (F1.b_2) viewModelOwner;
                // The popup is placed at the block label's top-left in dp, raised by 45 so it sits
                // above the label.
                Modifier offset = androidx.compose.foundation.layout.a_2.i(base, density.v0(left), density.v0(((TextBlockData) stateHolder.getValue()).labelRect.top) - 45);
                MeasurePolicy policy = c0.o_2.e(K0.b_2.R, false);
                int compositeKeyHash = composer.P;
                x0.f0_2 localMap = composer.m();
                Modifier materialized = K0.a_2.d(offset, composer);
                j1.k_2.O.getClass();
                j1.i constructor = j1.j.b;
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(policy, j1.j.g, composer);
                x0.d_2.a0(localMap, j1.j.f, composer);
                j1.h_2 setter = j1.j.j;
                // The composite key hash is written only on first insertion or when the stored one
                // differs, so recomposition avoids extra writes.
                if (composer.O || !n9.k_2.a(composer.N(), compositeKeyHash)) {
                    R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, setter);
                }
                x0.d_2.a0(materialized, j1.j.d, composer);
                composer.Y(-1174448695);
                k1.e0_2 navHost = (k1.e0_2) launcher;
                boolean launcherChanged = composer.h(navHost);
                Context context = this.context;
                boolean contextChanged = launcherChanged | composer.h(context);
                TranslateScreenViewModel viewModel = (TranslateScreenViewModel) homeViewModel;
                boolean viewModelChanged = contextChanged | composer.h(viewModel);
                Object cachedAction = composer.N();
                x0.O_2 empty = x0.l_2.a;
                x0.U_2 dropdownState = this.dropdownState;
                // Each action is rebuilt only when one of its captured inputs changes, or on first
                // composition when the slot is empty; otherwise the cached lambda is reused.
                if (viewModelChanged || cachedAction == empty) {
                    cachedAction = new CameraCopyAction(navHost, dropdownState, context, viewModel);
                    composer.i0(cachedAction);
                }
                m9.Function0 copyAction = (m9.Function0) cachedAction;
                composer.p(false);
                composer.Y(-1174402841);
                boolean contextChanged2 = composer.h(context);
                Object cachedShare = composer.N();
                if (contextChanged2 || cachedShare == empty) {
                    cachedShare = new ShareAction(context, 0, dropdownState);
                    composer.i0(cachedShare);
                }
                m9.Function0 shareAction = (m9.Function0) cachedShare;
                composer.p(false);
                composer.Y(-1174367052);
                TranslationDetails details = (TranslationDetails) this.details;
                // The submit lambda depends on details, the view model and onSelect, so a change
                // in any of them must rebuild it.
                boolean detailsChanged = composer.h(details) | composer.h(viewModel);
                Function1 onSelect = this.onSelect;
                boolean selectChanged = detailsChanged | composer.f(onSelect);
                Object cachedSubmit = composer.N();
                if (selectChanged || cachedSubmit == empty) {
                    x0.Y_2 detailsIndex = (x0.Y_2) this.animationState;
                    cachedSubmit = new TranslationSubmitAction(details, dropdownState, viewModel, onSelect, detailsIndex, 0);
                    composer.i0(cachedSubmit);
                }
                m9.Function0 submitAction = (m9.Function0) cachedSubmit;
                composer.p(false);
                ActionMenuKt.ActionMenu(null, copyAction, shareAction, submitAction, composer, 0);
                composer.p(true);
                return Unit.a;
            }
            case 1: {
                W.w_2 scope = (W.w_2) scopeObj;
                x0.o_2 composer = (x0.o_2) composerObj;
                ((Number) changedBits).intValue();
                n9.k_2.f(scope, "$this$AnimatedVisibility");
                K0.o_2 base = K0.o_2.a;
                x0.P0_2 stateHolder = languageState;
                // The stored offset is in pixels and is divided by the screen density to get dp,
                // then raised by 55; e.g. x 540 px at density 3 gives 180.
                Modifier sized = androidx.compose.foundation.layout.a_2.i(base, (int) ((int) Q0.c_2.f(((Q0.c_2) stateHolder.getValue()).a) / Resources.getSystem().getDisplayMetrics().density), (int) ((int) Q0.c_2.g(((Q0.c_2) stateHolder.getValue()).a) / Resources.getSystem().getDisplayMetrics().density) - 55);
                MeasurePolicy policy = c0.o_2.e(K0.b_2.R, false);
                int compositeKeyHash = composer.P;
                x0.f0_2 localMap = composer.m();
                Modifier materialized = K0.a_2.d(sized, composer);
                j1.k_2.O.getClass();
                j1.i constructor = j1.j.b;
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(policy, j1.j.g, composer);
                x0.d_2.a0(localMap, j1.j.f, composer);
                j1.h_2 setter = j1.j.j;
                if (composer.O || !n9.k_2.a(composer.N(), compositeKeyHash)) {
                    R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, setter);
                }
                x0.d_2.a0(materialized, j1.j.d, composer);
                composer.Y(-538003895);
                k1.e0_2 navHost = (k1.e0_2) launcher;
                boolean launcherChanged = composer.h(navHost);
                Context context = this.context;
                boolean contextChanged = launcherChanged | composer.h(context);
                String text = (String) viewModelOwner;
                boolean textChanged = contextChanged | composer.f(text);
                Function1 onSelect = this.onSelect;
                boolean selectChanged = textChanged | composer.f(onSelect);
                m9.Function0 onDone = (m9.Function0) homeViewModel;
                boolean doneChanged = selectChanged | composer.f(onDone);
                Object cachedLanguage = composer.N();
                x0.O_2 empty = x0.l_2.a;
                x0.U_2 dropdownState = this.dropdownState;
                x0.U_2 animationState = this.animationState;
                if (doneChanged || cachedLanguage == empty) {
                    cachedLanguage = new ToolbarActionCallback(navHost, context, text, onDone, dropdownState, onSelect, animationState);
                    composer.i0(cachedLanguage);
                }
                m9.Function0 languageAction = (m9.Function0) cachedLanguage;
                composer.p(false);
                composer.Y(-537966643);
                // The share lambda captures onDone and context, so both decide whether it is
                // rebuilt.
                boolean shareChanged = composer.f(onDone) | composer.h(context);
                Object cachedShare = composer.N();
                if (shareChanged || cachedShare == empty) {
                    cachedShare = new CameraActionLambda(onDone, context, animationState, dropdownState, 13);
                    composer.i0(cachedShare);
                }
                m9.Function0 shareAction = (m9.Function0) cachedShare;
                composer.p(false);
                composer.Y(-537949381);
                m9.Function0 dismissAction = (m9.Function0) this.details;
                boolean dismissChanged = composer.f(dismissAction);
                Object cachedDismiss = composer.N();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new ActionCallbackLambda(dismissAction, animationState, 10);
                    composer.i0(cachedDismiss);
                }
                m9.Function0 dismissCallback = (m9.Function0) cachedDismiss;
                composer.p(false);
                ActionMenuKt.ActionMenu(null, languageAction, shareAction, dismissCallback, composer, 0);
                composer.p(true);
                return Unit.a;
            }
            default: {
                c0.x_2 dropdownScope = (c0.x_2) scopeObj;
                x0.o_2 composer = (x0.o_2) composerObj;
                int intValue = ((Number) changedBits).intValue();
                n9.k_2.f(dropdownScope, "$this$DropdownMenu");
                // The changed bits 0x11 equal to 16 together with a skippable composer mean
                // nothing changed, so the whole dropdown is skipped.
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.R();
                } else {
                    composer.Y(1871551993);
                    boolean booleanValue = (Boolean) languageState.getValue();
                    x0.O_2 empty = x0.l_2.a;
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) homeViewModel;
                    C9.e_2 prefs = (C9.e_2) viewModelOwner;
                    Function1 onSelect = this.onSelect;
                    // The first icon item is shown only while the boolean state is true; the other
                    // two are always shown.
                    if (booleanValue) {
                        F0.d_2 first = PrimaryIconLambdas.firstIconLambda;
                        composer.Y(1871556890);
                        boolean firstChanged = composer.f(onSelect) | composer.h(prefs) | composer.h(viewModel);
                        Object cachedAccount = composer.N();
                        if (firstChanged || cachedAccount == empty) {
                            x0.U_2 dropdownState = this.dropdownState;
                            x0.U_2 animationState = this.animationState;
                            cachedAccount = new AccountActionCallback(dropdownState, onSelect, animationState, prefs, viewModel);
                            composer.i0(cachedAccount);
                        }
                        m9.Function0 accountAction = (m9.Function0) cachedAccount;
                        composer.p(false);
                        O0_2.f(first, accountAction, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    // Closes the group opened above whether or not the first item was drawn,
                    // keeping the group nesting balanced.
                    composer.p(false);
                    F0.d_2 second = PrimaryIconLambdas.secondIconLambda;
                    composer.Y(1871569241);
                    Object launcherObj = this.launcher;
                    // Every value that the handler captures is checked, so a stale lambda is never
                    // kept.
                    boolean secondChanged = composer.f(languageState) | composer.h(context) | composer.f(onSelect) | composer.h(prefs) | composer.h(viewModel) | composer.f((m9.Function0) launcherObj);
                    Object cachedSecond = composer.N();
                    if (secondChanged || cachedSecond == empty) {
                        m9.Function0 launcherAction = (m9.Function0) launcherObj;
                        x0.U_2 dropdownState = this.dropdownState;
                        x0.U_2 animationState = this.animationState;
                        ActionHandlerLambda handler = new ActionHandlerLambda(context, launcherAction, dropdownState, languageState, onSelect, animationState, prefs, viewModel);
                        composer.i0(handler);
                        cachedSecond = handler;
                    }
                    m9.Function0 secondAction = (m9.Function0) cachedSecond;
                    composer.p(false);
                    O0_2.f(second, secondAction, null, null, null, false, null, null, null, composer, 6, 508);
                    F0.d_2 third = PrimaryIconLambdas.thirdIconLambda;
                    composer.Y(1871604738);
                    m9.Function0 dismissAction = (m9.Function0) this.details;
                    boolean dismissChanged = composer.f(dismissAction);
                    Object cachedDismiss = composer.N();
                    if (dismissChanged || cachedDismiss == empty) {
                        x0.U_2 dropdownState = this.dropdownState;
                        cachedDismiss = new ActionCallbackLambda(dismissAction, dropdownState, 11);
                        composer.i0(cachedDismiss);
                    }
                    m9.Function0 thirdAction = (m9.Function0) cachedDismiss;
                    composer.p(false);
                    O0_2.f(third, thirdAction, null, null, null, false, null, null, null, composer, 6, 508);
                }
                return Unit.a;
            }
        }
    }

    /**
     * Selector 0: viewModelOwner holds the density used to turn label pixels into dp.
     */
    public TranslationMenuContent(F1.b_2 density, x0.U_2 languageState, k1.e0_2 launcher, Context context,
            TranslateScreenViewModel homeViewModel, TranslationDetails details, Function1 onSelect,
            x0.U_2 dropdownState, x0.Y_2 animationState) {
        selector = 0;
        viewModelOwner = density;
        this.languageState = languageState;
        this.launcher = launcher;
        this.context = context;
        this.homeViewModel = homeViewModel;
        this.details = details;
        this.onSelect = onSelect;
        this.dropdownState = dropdownState;
        this.animationState = animationState;
    }

    /**
     * Selector 1: viewModelOwner holds the text and homeViewModel holds onDone.
     */
    public TranslationMenuContent(x0.U_2 languageState, k1.e0_2 launcher, Context context, String text,
            Function1 onSelect, m9.Function0 onDone, m9.Function0 details, x0.U_2 dropdownState,
            x0.U_2 animationState) {
        selector = 1;
        this.languageState = languageState;
        this.launcher = launcher;
        this.context = context;
        viewModelOwner = text;
        this.onSelect = onSelect;
        homeViewModel = onDone;
        this.details = details;
        this.dropdownState = dropdownState;
        this.animationState = animationState;
    }
}
