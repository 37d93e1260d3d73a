package app.translate.ui2;

import settings.SettingsOption;

import android.content.Context;
import android.content.Intent;

import com.zoho.translate.database.models.TranslatedData;

import app.translate.TranslationViewModel;
import app.translate.UserSessionViewModel;
import app.translate.TranslateScreenViewModel;
import viewmodels.TranslationUiState;

import app.translate.ui7.TranslateScreens;
import app.translate.ui7.HomeScreenKt;
import screens.GuestSessionFlags;

/**
 * One click-action class shared by seven account and editing actions; type selects the branch in
 * invoke(), and the generic fields hold different objects for each constructor.
 */
public final class AccountActionCallback implements m9.a_2 {
    // Selects which action invoke() performs; each constructor sets its own value.
    public final int type;
    public final Object owner;
    public final x0.U_2 state;
    public final Object target;
    public final Object secondary;
    public final Object extra;

    public AccountActionCallback(Context context, x0.U_2 state, TranslateScreenViewModel viewModel,
            x0.U_2 otherState, x0.Y_2 indexState) {
        type = 0;
        owner = context;
        this.state = state;
        target = viewModel;
        secondary = otherState;
        extra = indexState;
    }

    @Override
    public final Object invoke() {
        x0.U_2 state = this.state;
        Z8.p_2 unit = Z8.p_2.a;
        Object target = this.target;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) target;
                    TranslateScreens.hideActions(viewModel, state, (x0.U_2) secondary, (x0.Y_2) extra);
                    analytics.Analytics.logEvent("SHARE_ACTION-TOOLVIEW_ACTIONS", "CameraTextViewScreen", null);
                    // Shares the current text as plain text through the system chooser; the
                    // chooser title is null.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", viewModel.getText());
                    intent.setType("text/plain");
                    // Context is not always an Activity, so a launch from a non-Activity context
                    // may need the new-task flag.
                    Intent chooser = Intent.createChooser(intent, null);
                    ((Context) owner).startActivity(chooser);
                    return unit;
                }
            case 1:
                {
                    // When already editing, a tap leaves edit mode; otherwise it enters it.
                    boolean editing = ((TranslationUiState) state.getValue()).isEditing;
                    TranslationViewModel translationViewModel = (TranslationViewModel) owner;
                    if (editing) {
                        // The original is restored only if edits were made and a saved original
                        // exists.
                        if (((TranslationUiState) state.getValue()).hasEdits) {
                            TranslatedData original = translationViewModel.originalTranslation;
                            if (original != null) {
                                translationViewModel.restoreTranslation(original);
                            }
                        }
                        Boolean off = Boolean.FALSE;
                        ((x0.U_2) secondary).setValue(off);
                        HomeScreenKt.setEditing((x0.U_2) extra, false);
                        TranslationViewModel.exitEditMode(translationViewModel, true, false, 4);
                        home.ResetTranslationTask task = new home.ResetTranslationTask(translationViewModel, null);
                        // The reset runs in the coroutine scope passed as target, after edit mode
                        // has been exited.
                        x9.A_2.x((x9.y) target, null, 0, task, 3);
                    } else {
                        translationViewModel.startEditing();
                    }
                    return unit;
                }
            case 2:
                {
                    E9.d_2 dispatcher = x9.I_2.a;
                    x9.n0_2 mainDispatcher = C9.o_2.a;
                    x0.U_2 firstState = this.state;
                    x0.U_2 secondState = (x0.U_2) secondary;
                    Context context = (Context) owner;
                    app.translate.TranslationHomeViewModel homeViewModel = (app.translate.TranslationHomeViewModel) extra;
                    home.HomeLoadTask task = new home.HomeLoadTask(context, homeViewModel, firstState, secondState,
                            null);
                    // Home loading runs on the main dispatcher because it writes to Compose state.
                    x9.A_2.x((x9.y) target, mainDispatcher, 0, task, 2);
                    return unit;
                }
            case 3:
                {
                    analytics.Analytics.logAction("SIGN_OUT_ACTION-SETTING_VIEW");
                    ((UserSessionViewModel) owner).signOut((m9.a_2) secondary);
                    ((TranslateScreenViewModel) target).resetState(true);
                    state.setValue(Boolean.TRUE);
                    ((m9.c_2) extra).invoke(null);
                    return unit;
                }
            case 4:
                {
                    analytics.Analytics.logEvent("SIGN_IN_ACTION-GUEST", "TRANSLATION_FAVOURITES", null);
                    C9.e_2 scope = (C9.e_2) extra;
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) target;
                    // The flag is set even when onSignIn is null, in which case no sign-in is
                    // started.
                    state.setValue(Boolean.TRUE);
                    m9.c_2 onSignIn = (m9.c_2) secondary;
                    if (onSignIn != null) {
                        m9.a_2 onComplete = (m9.a_2) owner;
                        onSignIn.invoke(new account.SignInCallback(scope, viewModel, onComplete, state));
                    }
                    return unit;
                }
            case 5:
                {
                    // The account menu is closed before sign-in starts.
                    GuestSessionFlags.setMenuShown(state, false);
                    analytics.Analytics.logEvent("SIGN_IN_ACTION-GUEST", "HOME_ACCOUNT_MENU", null);
                    common.CompletionAction onComplete = new common.CompletionAction(1);
                    C9.e_2 scope = (C9.e_2) extra;
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) target;
                    Boolean on = Boolean.TRUE;
                    x0.U_2 signingIn = (x0.U_2) secondary;
                    signingIn.setValue(on);
                    m9.c_2 onSignIn = (m9.c_2) owner;
                    if (onSignIn != null) {
                        onSignIn.invoke(new account.SignInCallback(scope, viewModel, onComplete, signingIn));
                    }
                    return unit;
                }
            default:
                {
                    // The state is cleared before the update task is launched; progress is handed
                    // to the task to report on.
                    state.setValue(Boolean.FALSE);
                    Context context = (Context) owner;
                    x0.U_2 progress = (x0.U_2) secondary;
                    SettingsOption option = (SettingsOption) extra;
                    account.AccountUpdateTask task = new account.AccountUpdateTask(option, context, progress, null);
                    x9.A_2.x((x9.y) target, null, 0, task, 3);
                    return unit;
                }
        }
    }

    public AccountActionCallback(m9.a_2 onComplete, m9.c_2 onSignIn, x0.U_2 state, C9.e_2 scope,
            TranslateScreenViewModel viewModel) {
        type = 4;
        owner = onComplete;
        secondary = onSignIn;
        this.state = state;
        extra = scope;
        target = viewModel;
    }

    public AccountActionCallback(UserSessionViewModel sessionViewModel, m9.a_2 onSignedOut,
            TranslateScreenViewModel viewModel, m9.c_2 onNavigate, x0.U_2 state) {
        type = 3;
        owner = sessionViewModel;
        secondary = onSignedOut;
        target = viewModel;
        extra = onNavigate;
        this.state = state;
    }

    public AccountActionCallback(TranslationViewModel translationViewModel, x9.y coroutineScope, x0.U_2 uiState,
            x0.U_2 otherState, x0.U_2 editingState) {
        type = 1;
        owner = translationViewModel;
        target = coroutineScope;
        state = uiState;
        secondary = otherState;
        extra = editingState;
    }

    public AccountActionCallback(x0.U_2 menuState, m9.c_2 onSignIn, x0.U_2 signingIn, C9.e_2 scope,
            TranslateScreenViewModel viewModel) {
        type = 5;
        state = menuState;
        owner = onSignIn;
        secondary = signingIn;
        extra = scope;
        target = viewModel;
    }

    public AccountActionCallback(x9.y coroutineScope, Context context,
            app.translate.TranslationHomeViewModel homeViewModel, x0.U_2 firstState, x0.U_2 secondState) {
        type = 2;
        target = coroutineScope;
        owner = context;
        extra = homeViewModel;
        state = firstState;
        secondary = secondState;
    }

    public AccountActionCallback(x9.y coroutineScope, x0.U_2 state, SettingsOption option, Context context,
            x0.U_2 progress) {
        type = 6;
        target = coroutineScope;
        this.state = state;
        extra = option;
        owner = context;
        secondary = progress;
    }
}
