/*
 * A single Kotlin function object whose behaviour is picked by kind and is used for many unrelated
 * UI callbacks: text edits, back navigation with an edited result, feedback, dialogs, analytics
 * toggles, an accessibility action, a lazy list, a WebView factory and lifecycle observers. The
 * constructor captures a receiver and an argument whose real types depend on kind. In the matching
 * case, invoke casts them and its own parameter to those types. A kind with no case of its own
 * falls to the default share action. Most cases return Unit; kind 13 returns the built WebView,
 * kinds 14 and 15 return a disposal object, and kinds 17 and 18 return their delegate's result.
 */
package app.translate.ui2;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.translate.zennonix.Analytics;
import app.camera2.SettingsCallback;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.effects.DisposableHandle;
import app.compose.ObserverDisposer;
import app.util.Logger2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScopeKt;
import app.feedback.AttachmentItem;
import app.feedback.LoadingWebViewClient;
import app.feedback.PlayTranslationAnalyticsCoroutine;
import app.feedback.RefreshSettingsContinuation;
import app.firstrun.ActionPrompt;
import app.firstrun.ActiveStep;
import app.firstrun2.OnboardingController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import com.google.accompanist.permissions.MutablePermissionState;
import app.layout.measure.AnalyticsEvents;
import androidx.lifecycle.SavedStateHandle;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.translate.ui4.ListItemGetter;
import androidx.compose.foundation.lazy.LazyListScope;
import app.prefs.SettingsRepository;
import app.prefs.UserPreferences;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import app.compose.bridge.MaterialWidgetBridge;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.session.ShareRepository;
import com.zoho.translate.nav.TranslateAppScreen;
import app.support2.AppConstants;
import app.support.LifecycleCallbackObserver;
import app.translate.ChatViewModel;
import app.translate.ConversationViewModel;
import app.translate.LiveTranslateViewModel;
import app.translate.TemporaryFlagJob;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.UserSessionViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.zoho.translate.networkhelpers.models.FeedbackData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function1 {
    /**
     * Selects the case in invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind; for example, it is a NavHostController for
     * kind 1 and a CoroutineScope for kinds 9 and 12.
     */
    public final Object receiver;
    /**
     * Second captured value, often a MutableState flag or a follow-up function, cast per kind in
     * the same way as receiver.
     */
    public final Object argument;

    public ActionCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (this.kind) {
            case 0:
                String editedText = (String) obj;
                Intrinsics.checkNotNullParameter(editedText, "edittedText");
                ((MutableState) obj2).setValue(Boolean.TRUE);
                MutableStateFlow analyticsTracker = ((ConversationViewModel) obj3).sourceTextState;
                // getClass() throws a NullPointerException if sourceTextState is null, before the
                // edited text is written.
                analyticsTracker.getClass();
                analyticsTracker.setValue(editedText);
                return unit;
            case 1:
                String str3 = (String) obj;
                NavHostController navigationController = (NavHostController) obj3;
                NavBackStackEntry entry = navigationController.getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle savedState = entry.getSavedStateHandle();
                    if (savedState != null) {
                        FeedbackData savedFeedbackData = (FeedbackData) savedState.get("feedBackData");
                    }
                }
                // Kind 1: a null result skips the hand-back and only pops. Example: with a
                // captured comment "hello", an edit of "hello" or "" is dropped, while "hello!" is
                // stored.
                if (str3 != null) {
                    FeedbackData feedbackData = (FeedbackData) obj2;
                    // Only keep the edit when it differs from the original comment
                    if (!Intrinsics.areEqual(feedbackData != null ? feedbackData.getComment() : str, str3) && str3.length() > 0) {
                        // The result is written to the previous entry before popBackStack, because
                        // after the pop that entry becomes current and the previous entry changes.
                        NavBackStackEntry entry2 = navigationController.getPreviousBackStackEntry();
                        if (entry2 != null) {
                            SavedStateHandle savedState2 = entry2.getSavedStateHandle();
                            if (savedState2 != null) {
                                savedState2.set("EditedTranslatedResult", str3);
                            }
                        }
                    }
                }
                // Pops in every case, whether or not a result was stored.
                navigationController.popBackStack();
                return unit;
            case 2:
                FeedbackData feedBackData = (FeedbackData) obj;
                Intrinsics.checkNotNullParameter(feedBackData, "feedBackData");
                FeedbackType type = feedBackData.getSelectedFeedback();
                // Kind 2: only GOOD feedback is handled here, and every other type is passed to
                // the captured handler.
                switch (type) {
                    case GOOD:
                        TranslationViewModel translationViewModel = (TranslationViewModel) obj3;
                        // Keeps the submitted feedback on the view model before its UI state is
                        // updated.
                        translationViewModel.feedbackData = feedBackData;
                        MutableStateFlow analyticsTracker2;
                        Object value;
                        // Retry until the state update is applied
                        do {
                            // compareAndSet fails when another writer replaced the value between
                            // getValue and the set, and the loop then copies the newer value.
                            analyticsTracker2 = translationViewModel.stateFlow;
                        } while (!analyticsTracker2.compareAndSet(value = analyticsTracker2.getValue(),
                                TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, true, false,
                                false, null, false, null, null, 65023)));
                        // The job runs in the view model's scope, so it is tied to the view model,
                        // and the callback returns without waiting for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemporaryFlagJob(translationViewModel, null));
                        break;
                    default:
                        ((Function1) obj2).invoke(feedBackData);
                        break;
                }
                return unit;
            case 3:
                // Kind 3: on true, the receiver action runs first and then the chat cells are
                // cleared; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    ((Function0) obj3).invoke();
                    ((ChatViewModel) obj2).clearCells();
                }
                return unit;
            case 4:
                // Kind 4: true stops live translation, and false only raises the captured flag.
                if (((Boolean) obj).booleanValue()) {
                    ((LiveTranslateViewModel) obj3).stop();
                } else {
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                }
                return unit;
            case 5:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "action");
                ActionPrompt prompt = (ActionPrompt) obj3;
                // Kinds 5 and 6 log the chosen action with the prompt's screen or the step's mode,
                // then dismiss the onboarding controller with null.
                AnalyticsEvents.logSignInPromptAction(prompt.screen, it);
                ((OnboardingController) obj2).dismiss(null);
                return unit;
            case 6:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "action");
                ActiveStep sheet = (ActiveStep) obj3;
                AnalyticsEvents.logTipAction(sheet.mode, it2);
                ((OnboardingController) obj2).dismiss(null);
                return unit;
            case 7:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Kind 7 replaces the node's custom actions with a single action. Its label is the
                // receiver string, and its handler wraps the argument function in a kind-8
                // SettingsCallback.
                MaterialWidgetBridge.setRole(semantics, 0);
                List actions = CollectionsKt.listOf(new CustomAccessibilityAction((String) obj3, new SettingsCallback(8, (Function1) obj2)));
                SemanticsPropertyKey semanticsKey = SemanticsActions.INSTANCE.getCustomActions();
                semantics.set(semanticsKey, actions);
                return unit;
            case 8:
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                SnapshotStateList imageStore = (SnapshotStateList) obj3;
                // Kind 8: the item count is the list size read at this moment. No key function is
                // passed, and the ListItemGetter goes in the third argument.
                int size = imageStore.size();
                ListItemGetter keyProvider = new ListItemGetter(6, imageStore);
                AttachmentItem itemContent = new AttachmentItem(imageStore, imageStore, (Function1) obj2);
                LazyColumn.items(size, null, keyProvider, (Function4) new ComposableLambdaImpl(-1091073711, true, itemContent));
                return unit;
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Kind 9 logs which way the toggle went, then launches the preference update in
                // the receiver scope and returns at once without waiting for it.
                if (booleanValue) {
                    Analytics.INSTANCE.logEvent("TEXT_COPY_ON-PRIVACY_SECURITY_VIEW");
                } else {
                    Analytics.INSTANCE.logEvent("TEXT_COPY_OFF-PRIVACY_SECURITY_VIEW");
                }
                UserPreferences userPreferences = (UserPreferences) obj2;
                RefreshSettingsContinuation refreshTask = new RefreshSettingsContinuation(userPreferences, booleanValue, null);
                BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshTask);
                return unit;
            case 10:
                TranslateAppScreen settingsAction = (TranslateAppScreen) obj;
                // Kind 10: a non-null screen is navigated to with its enum name used as the route,
                // and null runs the fallback action instead.
                if (settingsAction != null) {
                    ((NavHostController) obj2).navigate(settingsAction.name());
                } else {
                    ((Function0) obj3).invoke();
                }
                return unit;
            case 11:
                String profile = (String) obj;
                int settingsViewId = AppConstants.LEVEL_NONE;
                // Kind 11 turns off the repository's enabled setting and lowers the captured flag.
                Logger2.log("SettingsView", "User profile fetched successfully");
                ((SettingsRepository) obj3).setEnabled(false);
                ((MutableState) obj2).setValue(Boolean.FALSE);
                return unit;
            case 12:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SettingsRepository settingsRepository2 = (SettingsRepository) obj2;
                // Kind 12 launches the repository task with the new value in the receiver scope,
                // and the callback returns before that task finishes.
                PlayTranslationAnalyticsCoroutine analyticsTask = new PlayTranslationAnalyticsCoroutine(settingsRepository2, booleanValue2, null);
                BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, analyticsTask);
                return unit;
            case 13:
                Context it4 = (Context) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                WebView webView = new WebView(it4);
                // Kind 13 builds a WebView sized -1 by -1, that is MATCH_PARENT in both
                // directions, and returns it instead of Unit for the caller to host.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setJavaScriptEnabled(true);
                // This client replaces the one set just above and is given the captured state.
                webView.setWebViewClient(new LoadingWebViewClient((MutableState) obj2));
                // The page loads only after JavaScript is enabled and the client is set, so both
                // apply to the first load.
                webView.loadUrl((String) obj3);
                return webView;
            case 14:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                MutablePermissionState launcherHolder = (MutablePermissionState) obj2;
                LifecycleCallbackObserver observer = new LifecycleCallbackObserver(1, launcherHolder);
                ((LifecycleOwner) obj3).getLifecycle().addObserver(observer);
                return new DisposableHandle((LifecycleOwner) obj3, 16, observer);
            case 15:
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect2, "$this$DisposableEffect");
                Function2 function2 = (Function2) obj2;
                LifecycleCallbackObserver observer2 = new LifecycleCallbackObserver(2, function2);
                ((LifecycleOwner) obj3).getLifecycle().addObserver(observer2);
                return new ObserverDisposer(function2, (LifecycleOwner) obj3, observer2, 6);
            case 16:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) obj3;
                // Kind 16: the keyboard controller may be null, and the captured action runs
                // either way.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                ((Function0) obj2).invoke();
                return unit;
            case 17:
                // Kinds 17 and 18 build a fresh delegate from receiver and argument on each call
                // and return its result.
                return new ConversationSummaryCallback(obj3, obj2).invoke(obj);
            case 18:
                return new LogoutDecisionCallback(obj3, obj2).invoke(obj);
            default:
                String it5 = (String) obj;
                // Any other kind shares the text, passing whether the translation repository is
                // enabled at the moment of sharing.
                boolean enabled = ((TranslateScreenViewModel) obj2).translationRepository.isEnabled();
                ((ShareRepository) obj3).share(it5, enabled);
                return unit;
        }
    }
}
