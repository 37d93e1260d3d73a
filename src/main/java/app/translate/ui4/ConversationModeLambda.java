/*
 * Acts as one of three callbacks, fixed by the constructor used: it fills a lazy list with one
 * talk item per entry, reacts to a chosen camera mode, or registers a settings observer on a
 * lifecycle. Each constructor stores its arguments in the same eight shared fields in its own
 * order. invoke casts those fields back according to kind, so a field's meaning depends on the
 * constructor that built the object. Changes flow only through the given states and callbacks; the
 * object holds no mutable state of its own.
 */
package app.translate.ui4;

import android.content.Context;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import app.feedback.SettingsResumeObserver;
import app.prefs.SettingsRepository;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;
import app.util.AlertHelper;
import app.effects.DisposableHandle;
import app.firstrun.CameraMode;
import app.firstrun2.WelcomeSignInAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;

public final class ConversationModeLambda implements Function1 {
    /**
     * Set only by the constructors: 0 for the list, 1 for the Context, 2 for the LifecycleOwner.
     * Any value other than 0 or 1 runs the observer branch.
     */
    public final int kind;
    /**
     * The shared fields change type by kind. For example, source is the item list for kind 0, the
     * Context for kind 1 and the LifecycleOwner for kind 2, and invoke's casts only hold when kind
     * matches the constructor.
     */
    public final Object source;
    public final Object primary;
    public final MutableState state;
    public final Object secondary;
    public final Object extra;
    public final Object support;
    public final Object target;

    public ConversationModeLambda(Context context, Function1 function, MutableState mutableState, Function1 function12, MutableState mutableState2, CoroutineScope scope, Function2 function2) {
        this.kind = 1;
        this.source = context;
        this.primary = function;
        this.state = mutableState;
        this.secondary = function12;
        this.extra = mutableState2;
        this.support = scope;
        this.target = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // TalkItemContent later indexes this same list by position, so every index below
                // this size must still be valid when an item is composed.
                ArrayList items = (ArrayList) this.source;
                int size = items.size();
                ListItemGetter keyFunction = new ListItemGetter(5, items);
                Pair pair = (Pair) this.primary;
                ChatViewModel chatViewModel = (ChatViewModel) this.support;
                TranslateScreenViewModel translateScreenViewModel = (TranslateScreenViewModel) this.target;
                MutableState mutableState = this.state;
                Language fromLang = (Language) this.secondary;
                Language toLang = (Language) this.extra;
                // All per-item data travels in one TalkItemContent, wrapped in a
                // ComposableLambdaImpl so each item is composed with its scope, index, composer
                // and change flags.
                TalkItemContent content = new TalkItemContent(items, pair, fromLang, toLang, chatViewModel, translateScreenViewModel, mutableState);
                // One item per list entry, keyed by ListItemGetter, so the key must be unique for
                // each entry.
                listScope.items(size, null, keyFunction, (Function4) new ComposableLambdaImpl(-632812321, true, content));
                return Unit.INSTANCE;
            }
            case 1: {
                CameraMode camMode = (CameraMode) obj;
                Intrinsics.checkNotNullParameter(camMode, "mode");
                CameraMode conversation = CameraMode.CONVERSATION;
                MutableState mutableState = (MutableState) this.extra;
                // Conversation mode shows a sign-in prompt instead of switching mode, and the flag
                // in mutableState is not touched on this path.
                if (camMode == conversation) {
                    Context context = (Context) this.source;
                    String title = context.getString(R.string.guest_mode_conversation_title);
                    String msg = context.getString(R.string.guest_mode_conversation);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    String positive = context.getString(R.string.sign_in);
                    String negative = context.getString(R.string.cancel);
                    CoroutineScope scope = (CoroutineScope) this.support;
                    Function1 callback1 = (Function1) this.primary;
                    MutableState mutableState2 = this.state;
                    Function1 callback2 = (Function1) this.secondary;
                    // The sign-in outcome is left to WelcomeSignInAction, which gets both
                    // callbacks, both states and the scope. This branch returns right after
                    // showing the dialog.
                    AlertHelper.showDialogWithDefaults(
                            context,
                            msg,
                            title,
                            negative,
                            positive,
                            false,
                            null,
                            new WelcomeSignInAction(callback1, mutableState2, callback2, mutableState, scope, 1),
                            96
                    );
                } else if (!(Boolean) mutableState.getValue()) {
                    // The flag is set before target runs, and while it stays true, later
                    // non-conversation choices fall through. For example, two quick taps on a mode
                    // call target once, with that mode and the "tile" label.
                    mutableState.setValue(Boolean.TRUE);
                    ((Function2) this.target).invoke(camMode, "tile");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Each start of the effect builds a new observer from the repository, view model,
                // both states, session view model and callback, and adds it to the owner's
                // lifecycle.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                UserSessionViewModel user = (UserSessionViewModel) this.extra;
                Function0 callback = (Function0) this.support;
                SettingsRepository settingsRepo = (SettingsRepository) this.primary;
                TranslateScreenViewModel translateViewModel = (TranslateScreenViewModel) this.target;
                MutableState mutableState = this.state;
                MutableState mutableState2 = (MutableState) this.secondary;
                SettingsResumeObserver observer = new SettingsResumeObserver(
                        settingsRepo,
                        translateViewModel,
                        mutableState,
                        mutableState2,
                        user,
                        callback
                );
                Lifecycle lifecycle = ((LifecycleOwner) this.source).getLifecycle();
                lifecycle.addObserver(observer);
                // The lifecycle and the observer just registered on it are handed to the handle
                // that is returned as the effect result.
                return new DisposableHandle(lifecycle, 15, observer);
            }
        }
    }

    /**
     * Here target holds the TranslateScreenViewModel and extra holds the UserSessionViewModel,
     * matching the casts in the observer branch.
     */
    public ConversationModeLambda(LifecycleOwner lifecycleOwner, SettingsRepository settingsRepository, TranslateScreenViewModel translateScreenViewModel, MutableState mutableState, MutableState mutableState2, UserSessionViewModel userSessionViewModel, Function0 function0) {
        this.kind = 2;
        this.source = lifecycleOwner;
        this.primary = settingsRepository;
        this.target = translateScreenViewModel;
        this.state = mutableState;
        this.secondary = mutableState2;
        this.extra = userSessionViewModel;
        this.support = function0;
    }

    /**
     * secondary and extra hold the source and target languages in that order; state is the
     * selected-key state shared by every item.
     */
    public ConversationModeLambda(ArrayList arrayList, Pair pair, Language language, Language language2, ChatViewModel chatViewModel, TranslateScreenViewModel translateScreenViewModel, MutableState mutableState) {
        this.kind = 0;
        this.source = arrayList;
        this.primary = pair;
        this.secondary = language;
        this.extra = language2;
        this.support = chatViewModel;
        this.target = translateScreenViewModel;
        this.state = mutableState;
    }
}
