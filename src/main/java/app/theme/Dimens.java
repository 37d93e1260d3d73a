package app.theme;

/** Sizes (dp) of the first-run language sheet: its side padding, the swap button, and the two buttons at its foot. */
public abstract class Dimens {
    public static final float sheetHorizontalPadding = 24;
    public static final float iconButtonSize = 40;
    public static final float buttonSpacing = 12;
    public static final float buttonHeight = 48;
    public static final float buttonCornerRadius = 24;
}
