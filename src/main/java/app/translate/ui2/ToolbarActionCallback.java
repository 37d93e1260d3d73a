/*
 * Packs five toolbar and dialog actions into one Function0. Each constructor stores a type code
 * from 0 to 4 and spreads its arguments over seven untyped fields, and invoke() switches on that
 * code to cast them back. Types 0 and 4 copy text to the clipboard only when the session's text
 * copy preference is on, and show an explanatory dialog otherwise. Type 1 shows a guest-mode
 * favourites dialog or dismisses, type 2 runs the translate action and clears focus, and type 3
 * reacts to a speech error before dismissing the live view model. Each case must cast the fields
 * just as its constructor stored them.
 */
package app.translate.ui2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zoho.translate.R;
import com.zoho.translate.TranslateApplication;

import app.translate.ui4.SwitchMapHolder;

import app.translate.TranslationViewModel;
import app.translate.SpeechError;
import app.translate.ui.AppServices;
import kotlin.collections.CollectionsKt;
import app.translate.TranslateScreenViewModel;
import app.translate.LiveTranslateViewModel;

import app.translate.ui7.TranslateScreens;
import app.translate.ui7.TranslateTextFieldKt;
import app.translate.ui7.HomeScreenKt;
import app.translate.ui7.PrimaryScreenStateImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;

public final class ToolbarActionCallback implements Function0 {
    // Selects which action invoke() performs; each constructor sets its own value.
    public final int type;
    /**
     * Holds the clipboard for types 0 and 4, the dismiss callback for type 1, the FocusManager for
     * type 2 and the SpeechError for type 3.
     */
    public final Object source;
    /**
     * Holds the TranslateScreenViewModel for type 0, the result callback for type 1, the
     * TranslationViewModel for type 2, the LiveTranslateViewModel for type 3 and the done callback
     * for type 4.
     */
    public final Object handler;
    /**
     * Holds a Context for every type except 2, where it holds the home view model.
     */
    public final Object owner;
    /**
     * Read as a Boolean by type 1 and as the String to copy by type 4; types 0, 2 and 3 only pass
     * it to helpers.
     */
    public final MutableState firstState;
    /**
     * Type 4 sets it false after the copy attempt. The other types pass it to a helper or to the
     * dialog action.
     */
    public final MutableState secondState;
    /**
     * Holds the toast message for types 0 and 4, the TranslationCallback entry for type 1, a state
     * for type 2 and the home view model for type 3.
     */
    public final Object extra;
    /**
     * Holds the index state for type 0, a state for types 1 and 2, the Function2 used on language
     * reselection for type 3 and the sign-in callback for type 4.
     */
    public final Object callback;

    /**
     * Type 2: source holds the focus manager, handler the translation view model and owner the
     * home view model.
     */
    public ToolbarActionCallback(FocusManager focusRequester, app.translate.TranslationHomeViewModel homeViewModel,
            TranslationViewModel translationViewModel, MutableState firstState, MutableState secondState, MutableState thirdState,
            MutableState fourthState) {
        type = 2;
        source = focusRequester;
        handler = translationViewModel;
        owner = homeViewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        extra = thirdState;
        callback = fourthState;
    }

    /**
     * Runs the action chosen by type and returns Unit. Type 4 is the only value set by a
     * constructor outside cases 0 to 3, so it is the one handled by the default branch.
     */
    @Override
    public final Object invoke() {
        MutableState secondState = this.secondState;
        MutableState firstState = this.firstState;
        Unit unit = Unit.INSTANCE;
        Object handler = this.handler;
        Object callback = this.callback;
        Object extra = this.extra;
        Object source = this.source;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) handler;
                    // The translation state is reset and the copy event logged before the
                    // preference is checked, so both happen even when copying is then refused.
                    app.translate.ui7.TranslateScreensKt.resetTranslationState(viewModel, firstState, secondState, (MutableIntState) callback);
                    com.zoho.translate.zennonix.Analytics.INSTANCE.logEvent("COPY_ACTION-TOOLVIEW_ACTIONS", "CameraTextViewScreen", null);
                    AppServices companion = TranslateApplication.contextHolder;
                    // The session's text copy preference picks the path. When it is true, the text
                    // is copied and a short toast shows the message. When it is false, nothing is
                    // copied and a dialog shows instead, its settings button action built on the
                    // view model.
                    boolean signedIn = AppServices.getSession().getTextCopyPrefs();
                    Context context = (Context) owner;
                    if (signedIn) {
                        // The clipboard receives the plain string with empty span and paragraph
                        // style lists.
                        AnnotatedString text = new AnnotatedString(viewModel.getText(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
                        ((ClipboardManager) source).setText(text);
                        Toast.makeText(context, (String) extra, Toast.LENGTH_SHORT).show();
                    } else {
                        String title = context.getString(R.string.text_copy_alert_msg);
                        String cancelLabel = context.getString(R.string.ok_capt);
                        app.util.AlertHelper.showDialogWithDefaults(context, title, null, context.getString(R.string.go_to_settings), cancelLabel,
                                false, new DialogAction(viewModel, 0), null, 164);
                    }
                    return unit;
                }
            case 1:
                // When the confirm flag is true, a guest-mode favourites dialog is shown, with a
                // DismissAction built from the result callback, the entry and both states. When it
                // is false, the dismiss callback runs directly and no dialog appears.
                if ((Boolean) firstState.getValue()) {
                    Context context = (Context) owner;
                    String message = context.getString(R.string.guest_mode_view_favourite_title);
                    String title = context.getString(R.string.guest_mode_view_favourite);
                    String cancelLabel = context.getString(R.string.sign_in);
                    String confirmLabel = context.getString(R.string.cancel);
                    app.translate.ui3.TranslationCallback entry = (app.translate.ui3.TranslationCallback) extra;
                    MutableState state = this.secondState;
                    MutableState otherState = (MutableState) callback;
                    Function1 onResult = (Function1) handler;
                    app.util.AlertHelper.showDialogWithDefaults(context, title, message, confirmLabel, cancelLabel, false, null,
                            new app.translate.ui3.DismissAction(onResult, entry, state, otherState, 1), 96);
                } else {
                    ((Function0) source).invoke();
                }
                return unit;
            case 2:
                {
                    FocusManager focusRequester = (FocusManager) source;
                    TranslationViewModel translationViewModel = (TranslationViewModel) handler;
                    app.translate.TranslationHomeViewModel homeViewModel = (app.translate.TranslationHomeViewModel) owner;
                    MutableState state = this.secondState;
                    MutableState thirdState = (MutableState) extra;
                    MutableState fourthState = (MutableState) callback;
                    // The translate action runs first; focus is cleared only afterwards, and
                    // without forcing it.
                    HomeScreenKt.handleTranslateAction(translationViewModel, homeViewModel, this.firstState, state, thirdState,
                            fourthState);
                    // Clearing focus may throw IllegalArgumentException; that case is ignored and
                    // the tap does nothing more.
                    try {
                        focusRequester.clearFocus(false);
                    } catch (IllegalArgumentException e) {}
                    return unit;
                }
            case 3:
                {
                    SpeechError error = (SpeechError) source;
                    // Maps the error through a table indexed by its ordinal: 1 opens the app
                    // settings, 2 opens voice input settings in a new task, and 3 reselects a
                    // language side with true. Any other value does nothing here. Whichever case
                    // ran, the live view model is dismissed afterwards.
                    int mappedError = SwitchMapHolder.$SwitchMap$app$translate$SpeechError[error.ordinal()];
                    Context context = (Context) owner;
                    switch (mappedError) {
                        case 1:
                            PrimaryScreenStateImpl.openAppSettings(context);
                            break;
                        case 2:
                            try {
                                context.startActivity(new Intent("android.settings.VOICE_INPUT_SETTINGS")
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                break;
                            } catch (Exception e) {
                                // Any exception while starting the voice input settings screen,
                                // such as no activity handling that action, falls back to the app
                                // settings.
                                PrimaryScreenStateImpl.openAppSettings(context);
                                break;
                            }
                        case 3:
                            PrimaryScreenStateImpl.selectLanguageSide((app.translate.TranslationHomeViewModel) extra, (Function2) callback,
                                    firstState, secondState, true);
                            break;
                        default:
                            break;
                    }
                    ((LiveTranslateViewModel) handler).dismiss();
                    return unit;
                }
            default:
                {
                    AppServices companion = TranslateApplication.contextHolder;
                    // Uses the same preference check as type 0, but the text comes from
                    // firstState, and there is no reset or analytics event. The refusal dialog's
                    // action wraps the sign-in callback.
                    boolean signedIn = AppServices.getSession().getTextCopyPrefs();
                    Context context = (Context) owner;
                    if (signedIn) {
                        AnnotatedString text = new AnnotatedString((String) firstState.getValue(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
                        ((ClipboardManager) source).setText(text);
                        Toast.makeText(context, (String) extra, Toast.LENGTH_SHORT).show();
                    } else {
                        String title = context.getString(R.string.text_copy_alert_msg);
                        String cancelLabel = context.getString(R.string.ok_capt);
                        String confirmLabel = context.getString(R.string.go_to_settings);
                        Function1 onSignIn = (Function1) callback;
                        app.util.AlertHelper.showDialogWithDefaults(context, title, null, confirmLabel, cancelLabel, false,
                                new DialogAction(1, onSignIn), null, 164);
                    }
                    // These two steps run on both paths: the visibility state is set false and the
                    // done callback is called, after a refused copy as well as a successful one.
                    TranslateTextFieldKt.setStateValue(secondState, false);
                    ((Function0) handler).invoke();
                    return unit;
                }
        }
    }

    /**
     * Type 1, the guest-mode favourites confirmation.
     */
    public ToolbarActionCallback(Context context, Function0 onDismiss, MutableState showConfirm, Function1 onResult,
            app.translate.ui3.TranslationCallback entry, MutableState state, MutableState otherState) {
        type = 1;
        owner = context;
        source = onDismiss;
        firstState = showConfirm;
        handler = onResult;
        extra = entry;
        secondState = state;
        callback = otherState;
    }

    /**
     * Type 4, copying the String held in a state; handled by the default branch.
     */
    public ToolbarActionCallback(ClipboardManager clipboard, Context context, String message, Function0 onDone, MutableState text,
            Function1 onSignIn, MutableState visible) {
        type = 4;
        source = clipboard;
        owner = context;
        extra = message;
        handler = onDone;
        firstState = text;
        callback = onSignIn;
        secondState = visible;
    }

    /**
     * Type 0, copying the view model's text after a state reset.
     */
    public ToolbarActionCallback(ClipboardManager clipboard, TranslateScreenViewModel viewModel, Context context,
            String message, MutableState firstState, MutableState secondState, MutableIntState indexState) {
        type = 0;
        source = clipboard;
        handler = viewModel;
        owner = context;
        extra = message;
        this.firstState = firstState;
        this.secondState = secondState;
        callback = indexState;
    }

    /**
     * Type 3, reacting to a speech error and then dismissing the live view model.
     */
    public ToolbarActionCallback(SpeechError error, Context context, LiveTranslateViewModel liveViewModel,
            app.translate.TranslationHomeViewModel homeViewModel, Function2 onRestart, MutableState firstState,
            MutableState secondState) {
        type = 3;
        source = error;
        owner = context;
        handler = liveViewModel;
        extra = homeViewModel;
        callback = onRestart;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
