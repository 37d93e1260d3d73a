/*
 * Holds the saved arguments of one of two composables so it can be called again as a Function2
 * with a composer. Kind 0 calls ToggleAction with a Function0, and kind 1 calls StatusIndicator
 * with a Boolean. Each constructor fixes the kind and stores its payload in the shared content
 * field, whose runtime type depends on that kind.
 */
package app.autosize.ui;

import app.translate.ui7.StatusIndicatorKt;
import app.translate.ui7.ToggleActionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AutoSizeTextWrapper implements Function2 {
    /**
     * Set to 0 or 1 by the constructors. Any value other than 0 takes the StatusIndicator branch.
     */
    public final int kind;
    /**
     * A Function0 when kind is 0 and a Boolean otherwise. invoke casts it according to kind.
     */
    public final Object content;
    public final boolean enabled;
    public final boolean visible;
    public final int changedFlags;
    public final int defaultFlags;

    public AutoSizeTextWrapper(Function0 action, boolean enabled, boolean visible, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.content = action;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public AutoSizeTextWrapper(boolean enabled, boolean visible, Boolean state, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.visible = visible;
        this.content = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer cacheValue = (Composer) composerObject;
                // The incoming changed argument is ignored. The saved flags with bit 1 set go
                // through updateChangedFlags, while defaultFlags is passed unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ToggleActionKt.ToggleAction((Function0) this.content, this.enabled, this.visible, cacheValue, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer cacheValue2 = (Composer) composerObject;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StatusIndicatorKt.StatusIndicator(this.enabled, this.visible, (Boolean) this.content, cacheValue2, updatedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
