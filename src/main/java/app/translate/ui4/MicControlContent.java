/*
 * Wraps one call to the caption settings panel so Compose can run it again. It stores every
 * argument of that call and, when invoked with a composer, calls CaptionSettingsPanel with the
 * same values. Both branches of invoke make the identical call, so mode does not change what is
 * drawn.
 */
package app.translate.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.translate.TextSize;
import app.translate.ui7.CaptionComposables;

public final class MicControlContent implements Function2 {
    public final int mode;
    public final boolean isTalking;
    public final boolean isListening;
    public final boolean isDisabled;
    public final boolean isLoading;
    public final boolean isSmartMic;
    public final boolean isError;
    public final TextSize languageState;
    public final boolean isFocused;
    public final Function0 onClick;
    public final Function1 onToggle;
    public final Function0 onLongPress;
    public final Function0 onSend;
    public final Function1 onSelect;
    public final boolean isEnabled;
    /**
     * Changed flags from the first call. invoke passes them through updateChangedFlags after
     * setting the lowest bit, which Compose reads as a forced recomposition rather than a skip.
     */
    public final int changed;
    /**
     * Second group of changed flags, passed on without any bit added.
     */
    public final int changed1;

    public MicControlContent(boolean isTalking, boolean isListening, boolean isDisabled, boolean isLoading, boolean isSmartMic, boolean isError, TextSize languageState, boolean isFocused, Function0 onClick, Function1 toggle, Function0 longPress, Function0 send, Function1 select, boolean isEnabled, int changed, int changed1, int n) {
        this.mode = n;
        this.isTalking = isTalking;
        this.isListening = isListening;
        this.isDisabled = isDisabled;
        this.isLoading = isLoading;
        this.isSmartMic = isSmartMic;
        this.isError = isError;
        this.languageState = languageState;
        this.isFocused = isFocused;
        this.onClick = onClick;
        this.onToggle = toggle;
        this.onLongPress = longPress;
        this.onSend = send;
        this.onSelect = select;
        this.isEnabled = isEnabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.mode != 0) {
            Composer composer = (Composer) composerArg;
            // Only the composer comes from the runtime; every other argument is a stored value.
            CaptionComposables.CaptionSettingsPanel(this.isTalking, this.isListening, this.isDisabled, this.isLoading, this.isSmartMic, this.isError, this.languageState, this.isFocused, this.onClick, this.onToggle, this.onLongPress, this.onSend, this.onSelect, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) composerArg;
        CaptionComposables.CaptionSettingsPanel(this.isTalking, this.isListening, this.isDisabled, this.isLoading, this.isSmartMic, this.isError, this.languageState, this.isFocused, this.onClick, this.onToggle, this.onLongPress, this.onSend, this.onSelect, this.isEnabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
