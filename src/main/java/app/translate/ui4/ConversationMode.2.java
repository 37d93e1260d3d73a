package app.translate.ui4;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import app.feedback.SettingsResumeObserver;
import app.prefs.SettingsRepository;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;
import app.util.AlertHelper;
import app.translate.effect.DisposeAction;
import app.translate.list.ItemKeyFunction;
import app.firstrun.CameraMode;
import app.firstrun2.WelcomeSignInAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 class with three bodies chosen by kind, which each constructor sets: 0 lazy list
 * items, 1 camera mode tile handler, 2 lifecycle observer effect. Each kind stores different types
 * in the generic fields, so a field is valid only for its own kind.
 */
public final class ConversationMode implements Function1 {
    public final int kind;
    public final Object source;
    public final Object primary;
    public final x0.U_2 state;
    public final Object secondary;
    public final Object extra;
    public final Object support;
    public final Object target;

    public ConversationMode(Context context, Function1 function, x0.U_2 mutableState, Function1 function12, x0.U_2 mutableState2, C9.e_2 scope, Function2 function2) {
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
                d0.f_2 listScope = (d0.f_2) obj;
                Intrinsics.f(listScope, "$this$LazyColumn");
                ArrayList items = (ArrayList) this.source;
                int size = items.size();
                ItemKeyFunction keyFunction = new ItemKeyFunction(5, items);
                Z8.h_2 pair = (Z8.h_2) this.primary;
                ChatViewModel chatViewModel = (ChatViewModel) this.support;
                TranslateScreenViewModel translateScreenViewModel = (TranslateScreenViewModel) this.target;
                x0.U_2 mutableState = this.state;
                Language fromLang = (Language) this.secondary;
                Language toLang = (Language) this.extra;
                TalkItemContent content = new TalkItemContent(items, pair, fromLang, toLang, chatViewModel, translateScreenViewModel, mutableState);
                // One item per list entry, keyed by ItemKeyFunction, so the key must be unique for
                // each entry.
                listScope.b(size, null, keyFunction, new F0.d_2(-632812321, content, true));
                return Unit.a;
            }
            case 1: {
                CameraMode camMode = (CameraMode) obj;
                Intrinsics.f(camMode, "mode");
                CameraMode conversation = CameraMode.CONVERSATION;
                x0.U_2 mutableState = (x0.U_2) this.extra;
                // Choosing conversation mode first asks for confirmation in a dialog; the mode
                // change is left to the dialog's action.
                if (camMode == conversation) {
                    Context context = (Context) this.source;
                    String title = context.getString(2131886332);
                    String msg = context.getString(2131886331);
                    Intrinsics.e(msg, "getString(...)");
                    String positive = context.getString(2131886720);
                    String negative = context.getString(2131886197);
                    C9.e_2 scope = (C9.e_2) this.support;
                    Function1 callback1 = (Function1) this.primary;
                    x0.U_2 mutableState2 = this.state;
                    Function1 callback2 = (Function1) this.secondary;
                    AlertHelper.showAlert(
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
                    mutableState.setValue(Boolean.TRUE);
                    ((Function2) this.target).invoke(camMode, "tile");
                }
                return Unit.a;
            }
            default: {
                Intrinsics.f((x0.E_2) obj, "$this$DisposableEffect");
                UserSessionViewModel user = (UserSessionViewModel) this.extra;
                Function0 callback = (Function0) this.support;
                SettingsRepository settingsRepo = (SettingsRepository) this.primary;
                TranslateScreenViewModel translateViewModel = (TranslateScreenViewModel) this.target;
                x0.U_2 mutableState = this.state;
                x0.U_2 mutableState2 = (x0.U_2) this.secondary;
                SettingsResumeObserver observer = new SettingsResumeObserver(
                        settingsRepo,
                        translateViewModel,
                        mutableState,
                        mutableState2,
                        user,
                        callback
                );
                // Adds the observer when the effect enters composition; the returned DisposeAction
                // is run when the effect leaves it.
                h3.o_2 lifecycle = ((h3.v_2) this.source).getLifecycle();
                lifecycle.a(observer);
                return new DisposeAction(lifecycle, 15, observer);
            }
        }
    }

    public ConversationMode(h3.v_2 lifecycleOwner, SettingsRepository settingsRepository, TranslateScreenViewModel translateScreenViewModel, x0.U_2 mutableState, x0.U_2 mutableState2, UserSessionViewModel userSessionViewModel, Function0 function0) {
        this.kind = 2;
        this.source = lifecycleOwner;
        this.primary = settingsRepository;
        this.target = translateScreenViewModel;
        this.state = mutableState;
        this.secondary = mutableState2;
        this.extra = userSessionViewModel;
        this.support = function0;
    }

    public ConversationMode(ArrayList arrayList, Z8.h_2 pair, Language language, Language language2, ChatViewModel chatViewModel, TranslateScreenViewModel translateScreenViewModel, x0.U_2 mutableState) {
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
