/*
 * Zero-argument callback whose behaviour depends on a variant number, a boolean and one stored
 * target. Variant 0 runs a stored function if the flag is set. Variant 1 copies the flag into a
 * menu host's enabled field and notifies its listener. Variant 2 reports whether the flag is set
 * or a progress value is past half. Any other variant triggers a UI state holder.
 */
package ui.contextmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import menu.MenuVisibility;

import menuhost.MenuHost;

import progress.ProgressState;

import uistate.UiStateHolder;

public final class ContextMenuCallback extends Lambda implements Function0 {
    public final int variant;
    public final boolean dismissOnSelect;
    public final Object target;

    /**
     * The target's type must match the variant, because invoke casts it without checking.
     */
    public ContextMenuCallback(int i2, Object obj, boolean z8) {
        super(0);
        this.variant = i2;
        this.target = obj;
        this.dismissOnSelect = z8;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.dismissOnSelect) {
                    ((Function0) (Lambda) this.target).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                MenuVisibility menuVisibility = (MenuHost) this.target;
                menuVisibility.enabled = this.dismissOnSelect;
                Object callback = menuVisibility.onEnabledChanged;
                if (callback != null) {
                    ((Function0) callback).invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // Returns a Boolean rather than Unit: TRUE when the flag is set or the animated
                // value exceeds 0.5. So exactly 0.5 gives FALSE when the flag is clear.
                if (this.dismissOnSelect || ((ProgressState) this.target).animatedValue.floatValue() > 0.5f) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                if (this.dismissOnSelect) {
                    ((UiStateHolder) this.target).trigger();
                }
                return Unit.INSTANCE;
        }
    }

    public ContextMenuCallback(MenuHost menuHost, boolean z8) {
        super(0);
        this.variant = 1;
        this.target = menuHost;
        this.dismissOnSelect = z8;
    }

    public ContextMenuCallback(Function0 function0, boolean z8) {
        super(0);
        this.variant = 0;
        this.dismissOnSelect = z8;
        this.target = (Lambda) function0;
    }
}
