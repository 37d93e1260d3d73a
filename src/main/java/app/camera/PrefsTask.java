package app.camera;

import app.prefs.CounterLoaderKt;
import app.prefs.SettingsRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import app.compose.bridge.CoroutineBridge;

/**
 * Background preference jobs run on BackgroundExecutor, picked by kind. Kind 20 (queued when the
 * app or its launcher comes to the foreground) counts one app open in the rate prompt's counter.
 */
public final class PrefsTask implements Runnable {
    public final int kind;
    public final Object target;

    public PrefsTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 20: {
                SettingsRepository prefs = (SettingsRepository) this.target;
                CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> CounterLoaderKt.counterLoader(prefs, continuation));
                return;
            }
            default:
                throw new IllegalStateException("Unknown prefs task kind " + this.kind);
        }
    }
}
