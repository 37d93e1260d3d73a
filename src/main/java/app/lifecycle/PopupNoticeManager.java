package app.lifecycle;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.translate.LiveTranslateViewModel;

/**
 * Lifecycle observer of a screen, chosen by kind: 2 (the live-translate screen) pauses the listening
 * session when the screen stops, so the microphone is not held in the background.
 */
public final class PopupNoticeManager implements LifecycleEventObserver {
    public final Context context;
    public final int kind;
    public final LiveTranslateViewModel viewModel;

    public PopupNoticeManager(Context context, int kind, LiveTranslateViewModel viewModel) {
        this.context = context;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 2:
                if (event == Lifecycle.Event.ON_STOP) {
                    this.viewModel.pauseSession(true);
                }
                return;
            default:
                throw new IllegalStateException("Unknown observer kind " + this.kind);
        }
    }
}
