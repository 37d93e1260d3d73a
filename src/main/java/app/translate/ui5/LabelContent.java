/*
 * Captures every argument of one TranslateOutlinedButton call so that the same call can be made
 * again later with a fresh Composer. invoke ignores the changed value it receives and replays the
 * stored changedFlags instead. All fields are final and set only by the constructor.
 */
package app.translate.ui5;

import androidx.compose.ui.graphics.Shape;

import app.translate.ui7.LanguageSelectorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelContent implements Function2 {
    public final float horizontalPadding;
    public final String text;
    public final float fontSize;
    public final long color;
    public final long backgroundColor;
    public final Shape style;
    public final boolean singleLine;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Changed bitmask of the original call. invoke replays it rather than using the value passed
     * to invoke.
     */
    public final int changedFlags;

    public LabelContent(float horizontalPadding, String text, float fontSize, long color, long backgroundColor, Shape style, boolean singleLine, boolean enabled, Function0 onClick, int changedFlags) {
        this.horizontalPadding = horizontalPadding;
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.style = style;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Sets the lowest bit before updateChangedFlags. For example, a stored 0x10 is replayed as
        // updateChangedFlags(0x11), so the button never receives the saved flags exactly as they
        // were.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LanguageSelectorComposables.TranslateOutlinedButton(this.horizontalPadding, this.text, this.fontSize, this.color, this.backgroundColor, this.style, this.singleLine, this.enabled, this.onClick, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
