/*
 * Click handler with two modes chosen by the constructor: kind 0 for a microphone-style toggle and
 * kind 1 for swapping the source and target languages. The untyped fields first to fourth hold
 * different objects in each mode, and invoke casts them to match, so each field must be filled by
 * the matching constructor. Mode 0 debounces taps and either runs the toggle callback or flags
 * that permission must be requested. Mode 1 logs analytics and either asks for confirmation before
 * swapping or swaps the language flows directly.
 */
package app.ocr.retry;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import app.translate.ui3.OnboardingEvents;

import app.translate.ui6.PermissionState;

import app.translate.TranslationHomeViewModel;
import app.translate.ChatViewModel;
import app.translate.ClearLanguageCache;

import androidx.compose.runtime.MutableState;
import com.zoho.translate.zennonix.Analytics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.translate.ui7.DialogHelper;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;




public final class LanguageSwapAction implements Function0 {
    public final int kind;
    public final boolean condition;
    public final Object first;
    public final boolean option;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LanguageSwapAction(boolean z, Function1 function1, boolean z2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.condition = z;
        this.first = function1;
        this.option = z2;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = mutableState3;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // When condition is false the tap is ignored entirely.
                if (this.condition) {
                    long currentTimeMillis = System.currentTimeMillis();
                    MutableState lastClickTime = (MutableState) this.second;
                    // Ignores taps within 300 ms of the last one.
                    if (currentTimeMillis - ((Number) lastClickTime.getValue()).longValue() >= 300L) {
                        MutableState permissionRequested = (MutableState) this.third;
                        // A pending permission request blocks the tap without updating the last
                        // click time, so the next tap after the request clears is not debounced
                        // against this one.
                        if (!((Boolean) permissionRequested.getValue()).booleanValue()) {
                            // The timestamp is stored before the permission check, so a tap that
                            // only raises the permission request still starts a new 300 ms window.
                            lastClickTime.setValue(Long.valueOf(currentTimeMillis));
                            if (((PermissionState) ((MutableState) this.fourth).getValue()) == PermissionState.GRANTED) {
                                ((Function1) this.first).invoke(Boolean.valueOf(this.option));
                            } else {
                                permissionRequested.setValue(Boolean.TRUE);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // A true condition makes the swap a no-op, with no analytics event.
                if (!this.condition) {
                    Analytics.INSTANCE.logEvent("SWAP_ACTION-LANGUAGE_SELECTION", "TranslationHomeView", null);
                    TranslationHomeViewModel viewModel = (TranslationHomeViewModel) this.third;
                    if (this.option) {
                        // With chat cells present the swap waits for the dialog, and the early
                        // return below skips the follow-up at the end.
                        if (!((ChatViewModel) this.first).cells.isEmpty()) {
                            OnboardingEvents pendingAction = new OnboardingEvents(viewModel, 4);
                            Function0 onSwapped = (Function0) this.fourth;
                            // The follow-up runs only once the user confirms and the swap is done.
                            DialogHelper.showConfirmation((Context) this.second, (Function1) confirmed -> {
                                // The pending action receives every dialog result, including a
                                // refusal.
                                pendingAction.invoke(confirmed);
                                if ((Boolean) confirmed && onSwapped != null) {
                                    onSwapped.invoke();
                                }
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        } else {
                            // With no cells no confirmation is needed, and the follow-up below
                            // then runs.
                            viewModel.hasLanguageSwap();
                        }
                    } else {
                        MutableStateFlow targetLanguage = viewModel.targetLanguage;
                        Language value = (Language) targetLanguage.getValue();
                        MutableStateFlow sourceLanguage = viewModel.sourceLanguage;
                        Language value2 = (Language) sourceLanguage.getValue();
                        // Example: source English and target French become source French and
                        // target English.
                        sourceLanguage.setValue(value);
                        targetLanguage.setValue(value2);
                        // The cache clearing gets the old source and the old target, in that
                        // order. It runs in a new coroutine scope on the IO dispatcher, so this
                        // method returns before the clearing finishes.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, c) -> new ClearLanguageCache(viewModel, value2, value).invoke((kotlin.coroutines.Continuation) c));
                    }
                    // An optional follow-up that runs after the swap; it may be null.
                    Function0 function0 = (Function0) this.fourth;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public LanguageSwapAction(boolean z, boolean z2, ChatViewModel chatViewModel, Context context, TranslationHomeViewModel translationHomeViewModel, Function0 function0) {
        this.kind = 1;
        this.condition = z;
        this.option = z2;
        this.first = chatViewModel;
        this.second = context;
        this.third = translationHomeViewModel;
        this.fourth = function0;
    }
}
