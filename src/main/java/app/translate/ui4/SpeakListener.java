package app.translate.ui4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.translate.TranslateScreenViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tts.TtsListener;

/**
 * Listens to one read-aloud started by SpeakAction: when the speech ends, onSpeakStart (the
 * caller's stop callback, which clears the speaking mark set through onLanguageSet) runs on the
 * handler's thread; a language the engine cannot speak shows a toast.
 */
public final class SpeakListener implements TtsListener {
    public Handler handler;
    public Function1 onLanguageSet;
    public Object meta;
    public TranslateScreenViewModel viewModel;
    public Function0 onSpeakStart;
    public Context context;

    public SpeakListener() {
    }

    public SpeakListener(Handler handler, Function1 onLanguageSet, Object meta, TranslateScreenViewModel viewModel, Function0 onSpeakStart, Context context) {
        this.handler = handler;
        this.onLanguageSet = onLanguageSet;
        this.meta = meta;
        this.viewModel = viewModel;
        this.onSpeakStart = onSpeakStart;
        this.context = context;
    }

    /** The plain-text form: meta is the key the caller marked as speaking. */
    public SpeakListener(Function1 onLanguageSet, String key, TranslateScreenViewModel viewModel, Function0 onSpeakStart, Context context, int kind) {
        this(null, onLanguageSet, key, viewModel, onSpeakStart, context);
    }

    @Override
    public final void onSpeakingChanged(boolean speaking) {
        if (speaking) {
            return;
        }
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        Function0 done = onSpeakStart;
        target.post(done::invoke);
    }

    @Override
    public final void onUnsupported() {
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        target.post(() -> Toast.makeText(context, "Speech isn't supported for this language", Toast.LENGTH_SHORT).show());
    }
}
