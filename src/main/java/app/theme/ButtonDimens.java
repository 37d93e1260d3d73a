package app.theme;

import app.compose.bridge.UnitBridge;

/**
 * Sizes of the text buttons (e.g. "Clear all" on the history screens): the label text size, a packed TextUnit.
 */
public final class ButtonDimens {
    public final long textSize;

    public ButtonDimens(long textSize) {
        this.textSize = textSize;
    }

    public ButtonDimens() {
        this(UnitBridge.sp(14));
    }
}
