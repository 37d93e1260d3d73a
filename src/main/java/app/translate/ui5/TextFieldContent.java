/*
 * Captures all arguments of one TranslateActionButton call, including both horizontal and vertical
 * padding, so the call can be replayed later with a new Composer. invoke ignores the changed value
 * passed in and replays the stored changedFlags, with its lowest bit set, through
 * updateChangedFlags. All fields are final and set only by the constructor.
 */
package app.translate.ui5;

import androidx.compose.ui.graphics.Shape;

import app.translate.ui7.LanguageSelectorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldContent implements Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final String label;
    public final float textSize;
    public final long textColor;
    public final long backgroundColor;
    public final Shape textStyle;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Changed bitmask of the original call. For example, 0x20 is replayed as
     * updateChangedFlags(0x21).
     */
    public final int changedFlags;

    public TextFieldContent(float horizontalPadding, float verticalPadding, String label, float textSize, long textColor, long backgroundColor, Shape textStyle, boolean enabled, Function0 onClick, int changedFlags) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.label = label;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow the constructor order, with the Composer and flags added last.
        LanguageSelectorComposables.TranslateActionButton(this.horizontalPadding, this.verticalPadding, this.label, this.textSize, this.textColor, this.backgroundColor, this.textStyle, this.enabled, this.onClick, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
