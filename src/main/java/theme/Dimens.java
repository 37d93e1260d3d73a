package theme;

/** Sizes (dp) of the first-run guide sheet: its panel, status row icon and button, and the target marker. */
public abstract class Dimens {
    public static final float panelCornerRadius = 16;
    public static final float iconBackgroundSize = 36;
    public static final float iconSize = 20;
    public static final float buttonHeight = 36;
    public static final float buttonCornerRadius = 18;
    public static final float colorFillInset = 4;
    public static final float colorFillSize = 12;
}
