package app.effects;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.translate.ConversationSearchViewModel;

import java.util.concurrent.ExecutorService;

/**
 * What a DisposableEffect undoes when it leaves the composition, selected by kind: 2 removes a camera preview's stream-state observer, 3 turns a
 * flag state off, 4 shuts an executor down, 10 releases an activity's locked orientation, 12 and
 * 16 remove a lifecycle observer (15 from the lifecycle itself), 14 ends a conversation search and 19 removes a global-layout
 * listener from a view.
 */
public final class DisposableHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposableHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = null;
    }

    public DisposableHandle(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 2:
                ((PreviewView) this.target).getPreviewStreamState().removeObserver((Observer) this.argument);
                return;
            case 3:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return;
            case 4:
                ((ExecutorService) this.target).shutdown();
                return;
            case 10:
                ((Activity) this.target).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return;
            case 12:
            case 16:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.argument);
                return;
            case 15:
                ((Lifecycle) this.target).removeObserver((LifecycleObserver) this.argument);
                return;
            case 14:
                ((ConversationSearchViewModel) this.target).updateActive(false);
                return;
            case 19:
                ((View) this.target).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.argument);
                return;
            default:
                throw new IllegalStateException("Unknown dispose kind " + this.kind);
        }
    }
}
