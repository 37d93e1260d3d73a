/*
 * Serves as the body of a Compose DisposableEffect that puts ML Kit text recognition onto a camera
 * ImageAnalysis use case. On entry it picks a TextRecognizer for the selected language, and
 * sometimes also a second recognizer with the default options. It then creates fresh mutable
 * holders and bundles everything with the stored states into a CameraDependencies analyzer, which
 * it sets on the ImageAnalysis. The returned DisposableEffectCleanup receives the ImageAnalysis
 * and both recognizers, and Compose runs it when the effect is disposed.
 */
package app.camera2;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.effects.DisposableEffectCleanup;
import app.translate.TranslationViewModel3;
import androidx.camera.core.ImageAnalysis;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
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
import kotlin.text.StringsKt;

public final class DisposableEffectSetup implements Function1 {
    /**
     * Every field is copied unchanged from the constructor and read once at the top of invoke;
     * holder is the ImageAnalysis that receives the analyzer.
     */
    public final ImageAnalysis holder;
    public final ExecutorService executor;
    public final MutableState languageState;
    public final AtomicBoolean busyFlag;
    public final AtomicBoolean readyFlag;
    public final Executor backgroundExecutor;
    public final CoroutineScope scope;
    public final MutableState inputState;
    public final TextTracker imageProxy;
    public final TranslationViewModel3 viewModel;
    public final MutableState textState;
    public final MutableState resultState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState flagState;
    public final MutableFloatState cameraSettings;
    public final MutableState modeState;
    public final Context context;

    public DisposableEffectSetup(ImageAnalysis translatorHolder, ExecutorService executorService, MutableState languageState, AtomicBoolean busyFlag, AtomicBoolean readyFlag, Executor executor, CoroutineScope coroutineScope, MutableState inputState, TextTracker imageProxy, TranslationViewModel3 cameraViewModel, MutableState textState, MutableState resultState, MutableState loadingState, MutableState errorState, MutableState flagState, MutableFloatState cameraSettings, MutableState modeState, Context context) {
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
        ImageAnalysis translatorHolder = this.holder;
        ExecutorService executorService = this.executor;
        MutableState languageState = this.languageState;
        AtomicBoolean busyFlag = this.busyFlag;
        AtomicBoolean readyFlag = this.readyFlag;
        Executor executor = this.backgroundExecutor;
        CoroutineScope coroutineScope = this.scope;
        MutableState inputState = this.inputState;
        TextTracker imageProxy = this.imageProxy;
        TranslationViewModel3 cameraViewModel = this.viewModel;
        MutableState textState = this.textState;
        MutableState resultState = this.resultState;
        MutableState loadingState = this.loadingState;
        MutableState errorState = this.errorState;
        MutableState flagState = this.flagState;
        MutableFloatState cameraSettings = this.cameraSettings;
        MutableState modeState = this.modeState;
        Context context = this.context;
        // The scope argument is only checked for null; all cleanup goes through the returned
        // object.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // Keeps the first two characters lowercased with Locale.ROOT, so the result does not
        // depend on the device locale: zh-Hans becomes zh, JA becomes ja, and a one-letter value
        // stays whole.
        String language = StringsKt.take((String) languageState.getValue(), 2).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
        TextRecognizer client = null;

        // client is never null after this: it is either a script-specific recognizer or the
        // default one.
        client = getFirst(language, client);

        // These holders are created anew on every run of the effect and shared only with this
        // analyzer, so any state kept across frames restarts at false, zero and empty int arrays
        // each time the effect runs again.
        Ref.BooleanRef ref = new Ref.BooleanRef();
        Ref.BooleanRef ref2 = new Ref.BooleanRef();
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = new int[0];
        Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
        objectRef2.element = new int[0];
        Ref.ObjectRef objectRef3 = new Ref.ObjectRef();
        objectRef3.element = new int[0];
        Ref.IntRef ref3 = new Ref.IntRef();
        Ref.BooleanRef ref4 = new Ref.BooleanRef();
        TextRecognizer fallbackClient = null;
        // A value longer than two characters, such as zh-Hans, also gets a default recognizer
        // alongside the script one; a bare code such as ja leaves fallbackClient null.
        if (((String) languageState.getValue()).length() > 2) {
            fallbackClient = ComponentBuilderKt.buildComponent(TextRecognizerOptions.DEFAULT_OPTIONS);
        }
        CameraDependencies task = new CameraDependencies(
                busyFlag, readyFlag, ref2, ref, objectRef3, objectRef, objectRef2, ref3, ref4,
                executor, fallbackClient, coroutineScope, client, languageState, inputState,
                imageProxy, cameraViewModel, textState, resultState, loadingState, errorState,
                flagState, cameraSettings, modeState, context);
        // The task replaces any analyzer set before; frames reach it on executorService.
        translatorHolder.setAnalyzer(executorService, task);
        // The cleanup object gets the ImageAnalysis, the language client, and fallbackClient,
        // which may be null, together with 1.
        return new DisposableEffectCleanup(translatorHolder, client, fallbackClient, 1);
    }

    // Picks a client by two-letter language code; other codes fall back to the default one.
    private static TextRecognizer getFirst(String language, TextRecognizer client) {
        // Switches on the hash, then confirms with equals; hi, mr and ne all map to the Devanagari
        // options. A string whose hash matches a case but whose text differs falls through the
        // later cases, whose equals checks also fail, so client stays null.
        switch (language.hashCode()) {
            case 3329:
                if (language.equals("hi")) {
                    client = ComponentBuilderKt.buildComponent(new DevanagariTextRecognizerOptions.Builder().build());
                    break;
                }
            case 3383:
                if (language.equals("ja")) {
                    client = ComponentBuilderKt.buildComponent(new JapaneseTextRecognizerOptions.Builder().build());
                    break;
                }
            case 3428:
                if (language.equals("ko")) {
                    client = ComponentBuilderKt.buildComponent(new KoreanTextRecognizerOptions.Builder().build());
                    break;
                }
            case 3493:
                if (language.equals("mr")) {
                    client = ComponentBuilderKt.buildComponent(new DevanagariTextRecognizerOptions.Builder().build());
                    break;
                }
            case 3511:
                if (language.equals("ne")) {
                    client = ComponentBuilderKt.buildComponent(new DevanagariTextRecognizerOptions.Builder().build());
                    break;
                }
            case 3886:
                if (language.equals("zh")) {
                    client = ComponentBuilderKt.buildComponent(new ChineseTextRecognizerOptions.Builder().build());
                    break;
                }
        }
        // client arrives null from invoke, so any code not listed above gets the TextRecognizerOptions.DEFAULT_OPTIONS
        // component.
        if (client == null) {
            client = ComponentBuilderKt.buildComponent(TextRecognizerOptions.DEFAULT_OPTIONS);
        }
        return client;
    }
}
