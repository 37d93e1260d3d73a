package app.camera2;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.effects.DisposableEffectCleanup;
import app.translate.CameraViewModel;
import app.translate.ui7.ComponentBuilderKt;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.internal.Ref;

/**
 * Function1 run by DisposableEffect. It builds clients for the current language and installs a new
 * CrashStatsQueryTask on the holder. The DisposableEffectCleanup it returns receives both clients.
 */
public final class DisposableEffectSetup implements Function1 {
    public final A.L_2 holder;
    public final ExecutorService executor;
    public final MutableState languageState;
    public final AtomicBoolean busyFlag;
    public final AtomicBoolean readyFlag;
    public final Executor backgroundExecutor;
    public final CoroutineScope scope;
    public final MutableState inputState;
    public final TranslateCameraHelper imageProxy;
    public final CameraViewModel viewModel;
    public final MutableState textState;
    public final MutableState resultState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState flagState;
    public final MutableFloatState cameraSettings;
    public final MutableState modeState;
    public final Context context;

    public DisposableEffectSetup(A.L_2 translatorHolder, ExecutorService executorService, MutableState languageState, AtomicBoolean busyFlag, AtomicBoolean readyFlag, Executor executor, CoroutineScope coroutineScope, MutableState inputState, TranslateCameraHelper imageProxy, CameraViewModel cameraViewModel, MutableState textState, MutableState resultState, MutableState loadingState, MutableState errorState, MutableState flagState, MutableFloatState cameraSettings, MutableState modeState, Context context) {
        this.holder = translatorHolder;
        this.executor = executorService;
        this.languageState = languageState;
        this.busyFlag = busyFlag;
        this.readyFlag = readyFlag;
        this.backgroundExecutor = executor;
        this.scope = coroutineScope;
        this.inputState = inputState;
        this.imageProxy = imageProxy;
        this.viewModel = cameraViewModel;
        this.textState = textState;
        this.resultState = resultState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.flagState = flagState;
        this.cameraSettings = cameraSettings;
        this.modeState = modeState;
        this.context = context;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        A.L_2 translatorHolder = this.holder;
        ExecutorService executorService = this.executor;
        MutableState languageState = this.languageState;
        AtomicBoolean busyFlag = this.busyFlag;
        AtomicBoolean readyFlag = this.readyFlag;
        Executor executor = this.backgroundExecutor;
        CoroutineScope coroutineScope = this.scope;
        MutableState inputState = this.inputState;
        TranslateCameraHelper imageProxy = this.imageProxy;
        CameraViewModel cameraViewModel = this.viewModel;
        MutableState textState = this.textState;
        MutableState resultState = this.resultState;
        MutableState loadingState = this.loadingState;
        MutableState errorState = this.errorState;
        MutableState flagState = this.flagState;
        MutableFloatState cameraSettings = this.cameraSettings;
        MutableState modeState = this.modeState;
        Context context = this.context;
        // Throws if the receiver scope is null.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // The result is lowercased with Locale.ROOT, so the match in getFirst does not depend on
        // the device locale. Under a Turkish default locale, "I" would not lower to "i".
        String language = v9.f_2.S(2, (String) languageState.getValue()).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
        f7.e_2 client = null;

        client = getFirst(language, client);

        // These holders start at zero or as empty int arrays and are handed only to the task built
        // below.
        Ref.BooleanRef ref = new Ref.BooleanRef(0);
        Ref.BooleanRef ref2 = new Ref.BooleanRef(0);
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = new int[0];
        Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
        objectRef2.element = new int[0];
        Ref.ObjectRef objectRef3 = new Ref.ObjectRef();
        objectRef3.element = new int[0];
        n9.u_2 ref3 = new n9.u_2();
        Ref.BooleanRef ref4 = new Ref.BooleanRef(0);
        f7.e_2 fallbackClient = null;
        // A second client is built only when the stored language string is longer than two
        // characters. Otherwise fallbackClient stays null and reaches both the task and the
        // cleanup as null.
        if (((String) languageState.getValue()).length() > 2) {
            fallbackClient = ComponentBuilderKt.buildComponent(i7.a_2.b);
        }
        CrashStatsQueryTask task = new CrashStatsQueryTask(
                busyFlag, readyFlag, ref2, ref, objectRef3, objectRef, objectRef2, ref3, ref4,
                executor, fallbackClient, coroutineScope, client, languageState, inputState,
                imageProxy, cameraViewModel, textState, resultState, loadingState, errorState,
                flagState, cameraSettings, modeState, context);
        // Takes translatorHolder.p and then frameAnalyzer.i0. Any other path that holds both locks
        // needs the same order to avoid deadlock.
        synchronized (translatorHolder.p) {
            A.O_2 frameAnalyzer = translatorHolder.o;
            A.G_2 resultMapper = new A.G_2(0, task);
            synchronized (frameAnalyzer.i0) {
                frameAnalyzer.R = resultMapper;
                frameAnalyzer.X = executorService;
            }
            // m() runs only when no task was installed yet; later calls just replace the task.
            if (translatorHolder.q == null) {
                translatorHolder.m();
            }
            translatorHolder.q = task;
        }
        // The cleanup gets the same holder and clients, with fallbackClient possibly null.
        return new DisposableEffectCleanup(translatorHolder, client, fallbackClient, 1);
    }

    // Picks a client by two-letter language code; other codes fall back to the default one.
    private static f7.e_2 getFirst(String language, f7.e_2 client) {
        // A case falls through when the hash matches but equals does not. Every later case
        // rechecks equals, so such input leaves client unchanged and takes the default below.
        switch (language.hashCode()) {
            case 3329:
                if (language.equals("hi")) {
                    client = ComponentBuilderKt.buildComponent(new e7.a_2());
                    break;
                }
            case 3383:
                if (language.equals("ja")) {
                    client = ComponentBuilderKt.buildComponent(new g7.a_2());
                    break;
                }
            case 3428:
                if (language.equals("ko")) {
                    client = ComponentBuilderKt.buildComponent(new h7.a_2());
                    break;
                }
            case 3493:
                if (language.equals("mr")) {
                    client = ComponentBuilderKt.buildComponent(new e7.a_2());
                    break;
                }
            case 3511:
                if (language.equals("ne")) {
                    client = ComponentBuilderKt.buildComponent(new e7.a_2());
                    break;
                }
            case 3886:
                if (language.equals("zh")) {
                    client = ComponentBuilderKt.buildComponent(new d7.a_2());
                    break;
                }
        }
        // client arrives null from invoke, so any code not listed above gets the i7.a_2.b
        // component.
        if (client == null) {
            client = ComponentBuilderKt.buildComponent(i7.a_2.b);
        }
        return client;
    }
}
