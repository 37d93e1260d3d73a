package app.theme;

/**
 * Sizes of the language bar and its buttons at the top of the camera and translation screens.
 */
public final class HeaderDimens {
    public final float languageComponentPadding;
    public final float buttonSize;

    public HeaderDimens() {
        this(5, 32);
    }

    public HeaderDimens(float languageComponentPadding, float buttonSize) {
        this.languageComponentPadding = languageComponentPadding;
        this.buttonSize = buttonSize;
    }
}
