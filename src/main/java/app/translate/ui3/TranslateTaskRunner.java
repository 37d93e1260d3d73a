/*
 * One Function0 whose six Object slots hold different things depending on the constructor; invoke
 * casts them back according to the $returnCount tag that constructor chose. The typed constructors
 * fix tags 1 to 5, 7 and 8. Tags 0 and 6 are reachable only through the general constructor, which
 * takes the tag as its last argument. Each case updates Compose state and view models directly,
 * shows a toast or dialog, or launches a coroutine in a captured scope. A case's casts only
 * succeed when the slots were filled in the layout that case expects.
 */
package app.translate.ui3;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.zoho.accounts.zohoaccounts.CloseAccountDialogFragment;
import com.zoho.accounts.zohoaccounts.IAMConfig;
import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl;
import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import com.zoho.translate.zennonix.Analytics;
import app.feedback.AccountSettingsActions;
import app.feedback.TokenFetchCallback;
import app.firstrun.CameraMode;
import app.firstrun2.CameraLabelLoader;
import app.firstrun2.ResolveSheetJob;
import app.firstrun2.Suggestion;
import app.prefs.SettingsRepository;
import app.speech.LiveCaption;
import app.translate.LanguageViewModel;
import app.translate.LiveTranslateUiState;
import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui2.AccountActionCallback;
import app.translate.ui4.SessionCallback;
import app.util.AlertHelper;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// Click handler shared by several screens; the variant index selects the action that runs.
public final class TranslateTaskRunner implements Function0 {
    /**
     * $returnCount is the case tag read by invoke; tag 8 and any value outside 0 to 7 fall to the
     * default branch.
     */
    public final int $returnCount;
    /**
     * The six slots below are untyped. Which object each one holds depends on the constructor, and
     * a slot filled with the wrong type fails only later, as a ClassCastException inside invoke.
     */
    public final Object target;
    public final Object scope;
    public final Object context;
    public final Object store;
    public final Object callback;
    public final Object state;

    /**
     * Tag 2 layout: context for toasts, target is the TranslationViewModel that saves, state is a
     * Boolean state, scope is the live-translate UI state, and store and callback are the source
     * and target Language states.
     */
    public TranslateTaskRunner(Context context, TranslationViewModel translationViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$returnCount = 2;
        this.context = context;
        this.target = translationViewModel;
        this.state = mutableState;
        this.scope = mutableState2;
        this.store = mutableState3;
        this.callback = mutableState4;
    }

    /**
     * Tag 1 layout: store holds the home view model and target the TranslationViewModel that is
     * reset after translating. scope, context and both states go into the callbacks given to
     * translateText.
     */
    public TranslateTaskRunner(TranslationHomeViewModel translationHomeViewModel, TranslationViewModel translationViewModel, CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableState mutableState2) {
        this.$returnCount = 1;
        this.store = translationHomeViewModel;
        this.target = translationViewModel;
        this.scope = coroutineScope;
        this.context = context;
        this.state = mutableState;
        this.callback = mutableState2;
    }

    /**
     * Tag 5 layout: target is the scope the camera label loader is launched in, and the other five
     * slots become the loader's constructor arguments.
     */
    public TranslateTaskRunner(CoroutineScope contextScope, CameraMode cameraMode, SettingsRepository settingsRepository, Function1 function1, TranslationHomeViewModel translationHomeViewModel, MutableState mutableState) {
        this.$returnCount = 5;
        this.target = contextScope;
        this.scope = cameraMode;
        this.context = settingsRepository;
        this.callback = function1;
        this.store = translationHomeViewModel;
        this.state = mutableState;
    }

    /**
     * Tag 7 layout for the sign-out confirmation: the Function0 sits in scope and the
     * TranslateScreenViewModel in store.
     */
    public TranslateTaskRunner(UserSessionViewModel userSessionViewModel, Context context, Function0 function0, TranslateScreenViewModel translateScreenViewModel, Function1 function1, MutableState mutableState) {
        this.$returnCount = 7;
        this.target = userSessionViewModel;
        this.context = context;
        this.scope = function0;
        this.store = translateScreenViewModel;
        this.callback = function1;
        this.state = mutableState;
    }

    /**
     * Tag 8 layout, handled by the default branch: two Boolean states in state and callback, the
     * Function1 in scope, and the AccountSettingsActions it receives in store.
     */
    public TranslateTaskRunner(UserSessionViewModel userSessionViewModel, Function1 function1, AccountSettingsActions accountSettingsActions, Context context, MutableState mutableState, MutableState mutableState2) {
        this.$returnCount = 8;
        this.target = userSessionViewModel;
        this.scope = function1;
        this.store = accountSettingsActions;
        this.context = context;
        this.state = mutableState;
        this.callback = mutableState2;
    }

    /**
     * Tag 3 layout: target holds a nullable Function1, while scope, context, state, store and
     * callback feed the SessionCallback it receives.
     */
    public TranslateTaskRunner(Function1 function1, MutableState mutableState, ContextScope contextScope, TranslateScreenViewModel translateScreenViewModel, LiveTranslateViewModel liveTranslateViewModel, MutableState mutableState2) {
        this.$returnCount = 3;
        this.target = function1;
        this.state = mutableState;
        this.scope = contextScope;
        this.context = translateScreenViewModel;
        this.store = liveTranslateViewModel;
        this.callback = mutableState2;
    }

    /**
     * General constructor: the caller picks both the tag and the slot contents, which is how tags
     * 0 and 6 are built, so the layout must be matched to that case by hand.
     */
    public TranslateTaskRunner(ViewModel target, Object obj, Object obj2, Object obj3, Function callback, Object obj4, int i) {
        this.$returnCount = i;
        this.target = target;
        this.scope = obj;
        this.context = obj2;
        this.store = obj3;
        this.callback = callback;
        this.state = obj4;
    }

    /**
     * Tag 4 layout: target is the Suggestion to swap, state receives the new value, and context,
     * store and callback go to ResolveSheetJob.
     */
    public TranslateTaskRunner(Suggestion suggestion, CoroutineScope contextScope, MutableState mutableState, CameraMode cameraMode, TranslationHomeViewModel translationHomeViewModel, LanguageViewModel languageViewModel) {
        this.$returnCount = 4;
        this.target = suggestion;
        this.scope = contextScope;
        this.state = mutableState;
        this.context = cameraMode;
        this.store = translationHomeViewModel;
        this.callback = languageViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Slots are copied to locals once; some cases still read the fields directly, which gives
        // the same values because the fields are final.
        Object obj = this.state;
        Object obj2 = this.callback;
        Object obj3 = this.store;
        Object obj4 = this.context;
        Object obj5 = this.scope;
        int i = this.$returnCount;
        switch (i) {
            case 0:
                TranslationViewModel translationViewModel = (TranslationViewModel) this.target;
                translationViewModel.clearResult();
                translationViewModel.resetState();
                // Tag 0: clears and resets the translation view model first, then launches
                // InfoDialogCoroutine on the main dispatcher with the context, home view model,
                // Function3 and state. invoke returns without waiting for that coroutine.
                BuildersKt.launch((CoroutineScope) obj5, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new InfoDialogCoroutine((Context) obj4, (TranslationHomeViewModel) obj3, (Function3) obj2, (MutableState) obj, null));
                return unit;
            case 1:
                MutableState mutableState = (MutableState) obj;
                MutableState mutableState2 = (MutableState) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) obj5;
                Context context = (Context) obj4;
                TranslationHomeViewModel translationHomeViewModel = (TranslationHomeViewModel) obj3;
                // Tag 1: translateText gets an AccountActionCallback and a LaunchWithContextLambda
                // built from the captured scope and context; resetState on the translation view
                // model runs as soon as translateText returns.
                translationHomeViewModel.translateText(new AccountActionCallback(coroutineScope, context, translationHomeViewModel, mutableState, mutableState2), new LaunchWithContextLambda(coroutineScope, context, 1));
                ((TranslationViewModel) this.target).resetState();
                return unit;
            case 2:
                // Tag 2 saves the live captions only when the Boolean state is false; when it is
                // true, the guest_mode_favourite message is shown instead and nothing is saved.
                if (!((Boolean) ((MutableState) obj).getValue()).booleanValue()) {
                    List list = (List) ((LiveTranslateUiState) ((MutableState) this.scope).getValue()).captions;
                    Intrinsics.checkNotNullParameter(list, "captions");
                    // Collects every caption's source text; blank ones are dropped in the next
                    // loop.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((LiveCaption) it.next()).source);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj6 : arrayList) {
                        if (!StringsKt.isBlank((String) obj6)) {
                            arrayList2.add(obj6);
                        }
                    }
                    // Limit -1 means no limit, so every kept text is joined and the truncation
                    // marker is never added; example: the sources Hi, a blank one and there give
                    // Hi there.
                    String joinToString = CollectionsKt.joinToString(arrayList2, " ", "", "", -1, "...", null);
                    List list2 = (List) ((LiveTranslateUiState) ((MutableState) this.scope).getValue()).captions;
                    Intrinsics.checkNotNullParameter(list2, "captions");
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        // Null translations are skipped here and blank ones removed next, so a
                        // caption with no translation adds nothing to the translated text.
                        String str = ((LiveCaption) it2.next()).translation;
                        if (str != null) {
                            arrayList3.add(str);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj7 : arrayList3) {
                        if (!StringsKt.isBlank((String) obj7)) {
                            arrayList4.add(obj7);
                        }
                    }
                    String joinToString2 = CollectionsKt.joinToString(arrayList4, " ", "", "", -1, "...", null);
                    // The record pairs both joined texts with the two language codes and the
                    // current time in milliseconds, and keeps both Language objects alongside the
                    // details.
                    TranslatedData translatedData = new TranslatedData(new TranslationDetails(0L, joinToString, joinToString2, ((Language) ((MutableState) obj3).getValue()).getLanguageCode(), ((Language) ((MutableState) obj2).getValue()).getLanguageCode(), null, null, Long.valueOf(new Date().getTime()), null, false, null, null, null, null, null), (Language) ((MutableState) obj3).getValue(), (Language) ((MutableState) obj2).getValue());
                    ((TranslationViewModel) this.target).saveTranslation(translatedData);
                    boolean z = Analytics.INSTANCE.getSendUsage();
                    // The logged count is the full caption list size, including captions whose
                    // texts were dropped as blank.
                    Analytics.INSTANCE.logEvent("SAVED_TO_FAVOURITES-LIVE_TRANSLATE", ((LiveTranslateUiState) ((MutableState) this.scope).getValue()).captions.size());
                    Toast.makeText((Context) obj4, ((Context) obj4).getString(R.string.live_speech_favourite_saved), Toast.LENGTH_SHORT).show();
                    return unit;
                }
                Toast.makeText((Context) obj4, ((Context) obj4).getString(R.string.guest_mode_favourite), Toast.LENGTH_LONG).show();
                return unit;
            case 3:
                // Tag 3: the analytics event and the state change to true happen even when the
                // Function1 in target is null.
                Analytics.INSTANCE.logEvent("SIGN_IN_ACTION-GUEST", "CONVERSATION_VIEW", null);
                ((MutableState) obj).setValue(Boolean.TRUE);
                Function1 function1 = (Function1) this.target;
                if (function1 != null) {
                    function1.invoke(new SessionCallback((ContextScope) this.scope, (TranslateScreenViewModel) this.context, (MutableState) obj, (LiveTranslateViewModel) this.store, (MutableState) this.callback));
                }
                return unit;
            case 4:
                Suggestion suggestion = (Suggestion) this.target;
                Language language = suggestion.source;
                // Tag 4: with a null source, nothing changes and no job starts.
                if (language != null) {
                    CameraMode mode = suggestion.mode;
                    Intrinsics.checkNotNullParameter(mode, "mode");
                    // The new Suggestion keeps the mode, device language and region, and receives
                    // the old target and the old source in that order. It is written to the state
                    // before ResolveSheetJob is launched with the same object.
                    Suggestion swapped = new Suggestion(mode, suggestion.target, language, suggestion.deviceLanguage, suggestion.region);
                    ((MutableState) this.state).setValue(swapped);
                    BuildersKt.launch((ContextScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResolveSheetJob((CameraMode) this.context, swapped, (TranslationHomeViewModel) this.store, (LanguageViewModel) this.callback, null));
                }
                return unit;
            case 5:
                // Tag 5: launches a coroutine that builds a CameraLabelLoader from the five other
                // slots and runs it; invoke returns without waiting.
                BuildersKt.launch((ContextScope) this.target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new CameraLabelLoader((CameraMode) this.scope, (SettingsRepository) obj4, (Function1) obj2, (TranslationHomeViewModel) obj3, (MutableState) obj).run((kotlin.coroutines.Continuation) c));
                return unit;
            case 6:
                // Tag 6 layout: state holds a TranslateScreenViewModel, scope a FragmentActivity,
                // context and callback hold Function0 values, and store holds the
                // SettingsRepository.
                UserSessionViewModel userSessionViewModel = (UserSessionViewModel) this.target;
                boolean isOnline = userSessionViewModel.networkUtils.isNetworkAvailable();
                FragmentActivity activity = (FragmentActivity) obj5;
                if (isOnline) {
                    IAMOAuth2SDK.Companion companion = IAMOAuth2SDK.Companion;
                    companion.getInstance(activity);
                    UserData userData = IAMOAuth2SDKImpl.currentUser;
                    // With no current user, the online branch does nothing further.
                    if (userData != null) {
                        companion.getInstance(activity);
                        TokenFetchCallback tokenFetchCallback = new TokenFetchCallback((Function0) obj4, (SettingsRepository) obj3, userSessionViewModel, (Function0) obj2, (TranslateScreenViewModel) obj, activity);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        // The token callback is stored in a static field before the user is set,
                        // so it is in place before either the failure call or the dialog below
                        // uses it.
                        IAMOAuth2SDKImpl.tokenCallback = tokenFetchCallback;
                        IAMOAuth2SDK.Companion.getInstance(activity).setCurrentUser(userData);
                        IAMConfig.instance.getClass();
                        // A finishing activity gets the failure callback with activity_closing
                        // instead of the dialog.
                        if (activity.isFinishing()) {
                            tokenFetchCallback.onTokenFetchFailed(IAMErrorCodes.activity_closing);
                        } else {
                            // The dialog receives the same callback and user before it is shown
                            // through the activity's fragment manager.
                            CloseAccountDialogFragment.Companion.getClass();
                            CloseAccountDialogFragment fragment = new CloseAccountDialogFragment();
                            fragment.callback = tokenFetchCallback;
                            fragment.user = userData;
                            fragment.show(activity.getSupportFragmentManager(), "");
                        }
                    }
                } else {
                    // Offline, no user is read and only this toast appears.
                    Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 7:
                // Tag 7: when online, shows a confirmation dialog whose message, cancel label and
                // sign-out label come from resources, with an AccountActionCallback built from the
                // other slots; when offline, only a toast appears.
                if (((UserSessionViewModel) this.target).networkUtils.isNetworkAvailable()) {
                    String string = ((Context) obj4).getString(R.string.sign_out_msg);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AlertHelper.showDialogWithDefaults((Context) obj4, string, null, ((Context) obj4).getString(R.string.cancel), ((Context) obj4).getString(R.string.sign_out), false, null, new AccountActionCallback((UserSessionViewModel) this.target, (Function0) this.scope, (TranslateScreenViewModel) obj3, (Function1) obj2, (MutableState) obj), 100);
                } else {
                    Toast.makeText((Context) obj4, ((Context) obj4).getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                }
                return unit;
            default:
                // The default branch covers tag 8 and any tag outside 0 to 7. When online, it sets
                // both Boolean states to true and passes the AccountSettingsActions to the
                // Function1 in scope, which may be null.
                if (((UserSessionViewModel) this.target).networkUtils.isNetworkAvailable()) {
                    ((MutableState) obj).setValue(Boolean.TRUE);
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                    Function1 function12 = (Function1) this.scope;
                    if (function12 != null) {
                        function12.invoke((AccountSettingsActions) obj3);
                    }
                } else {
                    Toast.makeText((Context) obj4, ((Context) obj4).getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                }
                return unit;
        }
    }
}
