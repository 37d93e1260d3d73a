/*
 * Handler for the rate prompt's buttons. Each variant first sets the state to false, then runs
 * unitRunner on the settings repository to completion, and finally opens the review flow for the
 * context. Kind 0 also logs an analytics event before launching the review flow, and any other
 * kind skips the event.
 */
package app.translate.ui3;

import app.compose.bridge.CoroutineBridge;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.ExecutorService;

import app.background.BackgroundExecutor;
import com.zoho.translate.zennonix.Analytics;
import app.prefs.SettingsRepository;
import app.prefs.UnitRunnerKt;
import app.util.ReviewLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class RatePromptAction implements Function0 {

    public final int kind;

    public RatePromptAction(SettingsRepository settingsRepository, Context context, MutableState mutableState, int i) {
        this.prefs = settingsRepository;
        this.context = context;
        this.state = mutableState;
        this.kind = i;
    }

    public final Context context;

    public final SettingsRepository prefs;

    public final MutableState state;

    public Object invoke$1() {
        this.state.setValue(Boolean.FALSE);
        ExecutorService executor = BackgroundExecutor.executor;
        SettingsRepository prefs = this.prefs;
        // Throws if prefs is null, which stops the handler here after the state has already been
        // set to false.
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        // runBlocking holds the calling thread until unitRunner completes, so
        // ReviewLauncher.launch only runs after that call has finished.
        CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> UnitRunnerKt.unitRunner(prefs, continuation));
        Analytics.INSTANCE.logEvent("rate_prompt_happy-RATE_PROMPT");
        ReviewLauncher.launch(this.context);
        return Unit.INSTANCE;
    }

    public Object invoke$2() {
        this.state.setValue(Boolean.FALSE);
        ExecutorService executor = BackgroundExecutor.executor;
        SettingsRepository prefs = this.prefs;
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> UnitRunnerKt.unitRunner(prefs, continuation));
        ReviewLauncher.launch(this.context);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the variant without the analytics event.
        switch (kind) {
            case 0:
                return this.invoke$1();
            default:
                return this.invoke$2();
        }
    }
}
