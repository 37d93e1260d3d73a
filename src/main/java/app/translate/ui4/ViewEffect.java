/*
 * Effect body for DisposableEffect whose behaviour is chosen by variant. Variant 0 sets the view's
 * keep-screen-on flag from the listening state and returns a KeepScreenOnEffect for the view. Any
 * other value registers a LayoutListener on the view's tree observer and returns a
 * DisposableHandle holding the view and listener.
 */
package app.translate.ui4;

import android.view.View;

import app.translate.LiveTranslateUiState;
import app.translate.ui6.LayoutListener;

import app.effects.DisposableHandle;
import app.effects.KeepScreenOnEffect;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewEffect implements Function1 {
    /**
     * 0 selects keep-screen-on; every other value selects the layout listener.
     */
    public final int variant;
    public final View view;
    public final MutableState state;

    public ViewEffect(View view, MutableState state, int variant) {
        this.variant = variant;
        this.view = view;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutListener layoutListener;
        switch (this.variant) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // isListening is read once, when the effect starts; later changes apply only if
                // the effect runs again.
                boolean keepOn = ((LiveTranslateUiState) this.state.getValue()).isListening;
                View view = this.view;
                view.setKeepScreenOn(keepOn);
                return new KeepScreenOnEffect(12, view);
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope2, "$this$DisposableEffect");
                View view2 = this.view;
                // The listener gets the same state holder, and the returned handle keeps both the
                // view and the listener.
                layoutListener = new LayoutListener(view2, this.state);
                view2.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                return new DisposableHandle(view2, 19, layoutListener);
        }
    }
}
