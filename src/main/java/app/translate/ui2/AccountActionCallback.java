/*
 * Packs seven unrelated UI actions into one Function0. Each of the seven constructors stores a
 * type code from 0 to 6 and spreads its arguments over the same five untyped fields, and invoke()
 * switches on that code to cast the fields back and run the matching action. The actions are
 * sharing the current text, the speech view's mic button, a task launched on the main dispatcher,
 * signing out, two guest sign-in entries and an account settings update. Types 1, 2 and 6 hand
 * their work to a coroutine in a scope supplied by the caller. A field's meaning is fixed only by
 * the constructor that set it, so each case must cast the fields exactly as that constructor
 * stored them.
 */
package app.translate.ui2;

import settings.SettingsOption;

import android.content.Context;
import android.content.Intent;

import com.zoho.translate.database.models.TranslatedData;

import app.translate.TranslationViewModel;
import app.translate.UserSessionViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationUiState;

import app.translate.ui7.TranslateScreens;
import app.autosize.ui.AuthCallback;
import app.translate.ui.ServiceFactory;
import app.translate.ui7.HomeScreenKt;
import app.translate.ui7.TranslateScreens;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AccountActionCallback implements Function0 {
    // Selects which action invoke() performs; each constructor sets its own value.
    public final int type;
    /**
     * Holds a Context for types 0, 2 and 6, the TranslationViewModel for type 1, the
     * UserSessionViewModel for type 3, the completion callback for type 4 and the sign-in callback
     * for type 5.
     */
    public final Object owner;
    /**
     * Holds a TranslationUiState for type 1. Types 3 and 4 set it true, type 6 sets it false, and
     * type 5 passes it with false to TranslateScreens.setFlag. Types 0 and 2 only hand it on to a
     * helper or a task.
     */
    public final MutableState state;
    /**
     * Holds a TranslateScreenViewModel for types 0, 3, 4 and 5, and for types 1, 2 and 6 the
     * CoroutineScope that launched work runs in.
     */
    public final Object target;
    /**
     * Holds a further state for types 0, 1, 2 and 5 (type 5 sets it true), the progress state
     * handed to the update task for type 6, the sign-out callback for type 3 and the nullable
     * sign-in callback for type 4.
     */
    public final Object secondary;
    /**
     * Holds the index state for type 0, a flag state for type 1, the home view model for type 2,
     * the navigation callback for type 3, the scope put into the AuthCallback for types 4 and 5,
     * and the SettingsOption for type 6.
     */
    public final Object extra;

    /**
     * Type 0, the share action; the three states are used only as arguments to
     * resetTranslationState before sharing.
     */
    public AccountActionCallback(Context context, MutableState state, TranslateScreenViewModel viewModel,
            MutableState otherState, MutableIntState indexState) {
        type = 0;
        owner = context;
        this.state = state;
        target = viewModel;
        secondary = otherState;
        extra = indexState;
    }

    /**
     * Runs the action chosen by type, and every branch returns Unit. The constructors only set 0
     * to 6, so the default branch is reached only by the type 6 constructor.
     */
    @Override
    public final Object invoke() {
        MutableState state = this.state;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) target;
                    // The reset runs before getText() is called, so the shared text is whatever
                    // the view model returns after that reset.
                    app.translate.ui7.TranslateScreensKt.resetTranslationState(viewModel, state, (MutableState) secondary, (MutableIntState) extra);
                    com.zoho.translate.zennonix.Analytics.INSTANCE.logEvent("SHARE_ACTION-TOOLVIEW_ACTIONS", "CameraTextViewScreen", null);
                    // Builds a plain-text ACTION_SEND intent and wraps it in a system chooser with
                    // no title, so the user picks the receiving app; it is started from the
                    // Context held in owner.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", viewModel.getText());
                    intent.setType("text/plain");
                    Intent chooser = Intent.createChooser(intent, null);
                    ((Context) owner).startActivity(chooser);
                    return unit;
                }
            case 1:
                {
                    // The mic button: while the speech view is open a tap closes it; otherwise voice input starts.
                    boolean editing = ((TranslationUiState) state.getValue()).showSpeechView;
                    TranslationViewModel translationViewModel = (TranslationViewModel) owner;
                    if (editing) {
                        // The last translation is saved to history only when a result shows and
                        // one exists.
                        if (((TranslationUiState) state.getValue()).showingResult) {
                            TranslatedData original = translationViewModel.lastTranslation;
                            if (original != null) {
                                translationViewModel.saveTranslation(original);
                            }
                        }
                        // Closing the speech view clears secondary and passes false for the extra
                        // state to setFlag. It then asks the view model to reset with the
                        // arguments true and false, before the separate job below is launched.
                        Boolean off = Boolean.FALSE;
                        ((MutableState) secondary).setValue(off);
                        TranslateScreens.setFlag((MutableState) extra, false);
                        TranslationViewModel.launchStateReset$default(translationViewModel, true, false, 4);
                        app.translate.ResetStateJob task = new app.translate.ResetStateJob(translationViewModel, null);
                        // The reset runs in the coroutine scope passed as target, after the speech
                        // view has been closed.
                        BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    } else {
                        // When the speech view is closed, nothing is saved or reset here; the view
                        // model only starts voice input.
                        translationViewModel.startVoiceInput();
                    }
                    return unit;
                }
            case 2:
                {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    MutableState firstState = this.state;
                    MutableState secondState = (MutableState) secondary;
                    Context context = (Context) owner;
                    app.translate.TranslationHomeViewModel homeViewModel = (app.translate.TranslationHomeViewModel) extra;
                    app.translate.ui3.LanguageChangeToast task = new app.translate.ui3.LanguageChangeToast(context, homeViewModel, firstState, secondState,
                            null);
                    // The task is launched on the main dispatcher inside the caller's scope.
                    // launch returns at once, and the task body runs later on the main thread with
                    // the context, home view model and both states.
                    BuildersKt.launch((CoroutineScope) target, mainDispatcher, CoroutineStart.DEFAULT, task);
                    return unit;
                }
            case 3:
                {
                    // Sign-out runs as a sequence within this one call: it logs the event, calls
                    // signOut with the callback from secondary, re-enables text to speech, sets
                    // the flag true and then calls the navigation callback with null.
                    com.zoho.translate.zennonix.Analytics.INSTANCE.logEvent("SIGN_OUT_ACTION-SETTING_VIEW");
                    ((UserSessionViewModel) owner).signOut((Function0) secondary);
                    ((TranslateScreenViewModel) target).setTtsEnabled(true);
                    state.setValue(Boolean.TRUE);
                    ((Function1) extra).invoke(null);
                    return unit;
                }
            case 4:
                {
                    com.zoho.translate.zennonix.Analytics.INSTANCE.logEvent("SIGN_IN_ACTION-GUEST", "TRANSLATION_FAVOURITES", null);
                    CoroutineScope scope = (CoroutineScope) extra;
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) target;
                    // The flag is set true before the null check, so it stays true even when no
                    // sign-in callback was given and nothing else happens.
                    state.setValue(Boolean.TRUE);
                    Function1 onSignIn = (Function1) secondary;
                    if (onSignIn != null) {
                        Function0 onComplete = (Function0) owner;
                        // The AuthCallback bundles the scope, the view model, the completion
                        // callback and this same flag state, and is handed to the caller's sign-in
                        // function.
                        onSignIn.invoke(new AuthCallback(scope, viewModel, onComplete, state));
                    }
                    return unit;
                }
            case 5:
                {
                    // Unlike type 4, this path first passes the menu state to setFlag with false.
                    // It uses a fresh ServiceFactory(1) as the completion callback, and the state
                    // it sets true is signingIn rather than state.
                    TranslateScreens.setFlag(state, false);
                    com.zoho.translate.zennonix.Analytics.INSTANCE.logEvent("SIGN_IN_ACTION-GUEST", "HOME_ACCOUNT_MENU", null);
                    ServiceFactory onComplete = new ServiceFactory(1);
                    CoroutineScope scope = (CoroutineScope) extra;
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) target;
                    Boolean on = Boolean.TRUE;
                    MutableState signingIn = (MutableState) secondary;
                    signingIn.setValue(on);
                    Function1 onSignIn = (Function1) owner;
                    if (onSignIn != null) {
                        onSignIn.invoke(new AuthCallback(scope, viewModel, onComplete, signingIn));
                    }
                    return unit;
                }
            default:
                {
                    // Clears the flag and then starts the account update in the caller's scope.
                    // EmptyCoroutineContext adds no elements, so the job runs with the scope's own
                    // context.
                    state.setValue(Boolean.FALSE);
                    Context context = (Context) owner;
                    MutableState progress = (MutableState) secondary;
                    SettingsOption option = (SettingsOption) extra;
                    account.AccountUpdateTask task = new account.AccountUpdateTask(option, context, progress, null);
                    BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return unit;
                }
        }
    }

    /**
     * Type 4, guest sign-in with the favourites analytics label; onSignIn may be null.
     */
    public AccountActionCallback(Function0 onComplete, Function1 onSignIn, MutableState state, CoroutineScope scope,
            TranslateScreenViewModel viewModel) {
        type = 4;
        owner = onComplete;
        secondary = onSignIn;
        this.state = state;
        extra = scope;
        target = viewModel;
    }

    /**
     * Type 3, sign-out; onNavigate is later invoked with a null argument.
     */
    public AccountActionCallback(UserSessionViewModel sessionViewModel, Function0 onSignedOut,
            TranslateScreenViewModel viewModel, Function1 onNavigate, MutableState state) {
        type = 3;
        owner = sessionViewModel;
        secondary = onSignedOut;
        target = viewModel;
        extra = onNavigate;
        this.state = state;
    }

    /**
     * Type 1, the mic button; uiState must hold a TranslationUiState, or the casts in invoke()
     * fail.
     */
    public AccountActionCallback(TranslationViewModel translationViewModel, CoroutineScope coroutineScope, MutableState uiState,
            MutableState otherState, MutableState editingState) {
        type = 1;
        owner = translationViewModel;
        target = coroutineScope;
        state = uiState;
        secondary = otherState;
        extra = editingState;
    }

    /**
     * Type 5, guest sign-in with the home account menu analytics label; onSignIn may be null.
     */
    public AccountActionCallback(MutableState menuState, Function1 onSignIn, MutableState signingIn, CoroutineScope scope,
            TranslateScreenViewModel viewModel) {
        type = 5;
        state = menuState;
        owner = onSignIn;
        secondary = signingIn;
        extra = scope;
        target = viewModel;
    }

    /**
     * Type 2; the scope is only used to launch the task on the main dispatcher.
     */
    public AccountActionCallback(CoroutineScope coroutineScope, Context context,
            app.translate.TranslationHomeViewModel homeViewModel, MutableState firstState, MutableState secondState) {
        type = 2;
        target = coroutineScope;
        owner = context;
        extra = homeViewModel;
        state = firstState;
        secondary = secondState;
    }

    /**
     * Type 6, handled by the default branch of invoke().
     */
    public AccountActionCallback(CoroutineScope coroutineScope, MutableState state, SettingsOption option, Context context,
            MutableState progress) {
        type = 6;
        target = coroutineScope;
        this.state = state;
        extra = option;
        owner = context;
        secondary = progress;
    }
}
