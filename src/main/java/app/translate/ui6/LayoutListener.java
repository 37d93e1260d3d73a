/*
 * A global layout callback that writes a Boolean into a Compose MutableState each time the view
 * tree lays out. Kind 0 stores ViewUtils.isVisible for the view. Kind 1 stores whether the
 * keyboard appears shown, judged from the gap below the visible window frame.
 */
package app.translate.ui6;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import app.translate.ui7.ViewUtils;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final View view;
    public final MutableState layoutHolder;


    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                Boolean bIsVisible = ViewUtils.isVisible(this.view);
                this.layoutHolder.setValue(bIsVisible);
                return;
            default:
                Rect r = new Rect();
                this.view.getWindowVisibleDisplayFrame(r);
                int height = this.view.getRootView().getHeight();
                // The keyboard counts as shown when it hides more than 15% of the root view.
                Boolean is_keyboardVisible = (height - r.bottom) > ((double) height) * 0.15d;
                this.layoutHolder.setValue(is_keyboardVisible);
                return;
        }
    }

    /**
     * Argument order picks the kind: (View, MutableState) builds the keyboard check, and
     * (MutableState, View) builds the visibility check.
     */
    public LayoutListener(View view, MutableState mutableState) {
        this.kind = 1;
        this.view = view;
        this.layoutHolder = mutableState;
    }

    public LayoutListener(MutableState mutableBoolState, View view) {
        this.kind = 0;
        this.layoutHolder = mutableBoolState;
        this.view = view;
    }

}
