package app.theme;

/**
 * Spacing group of ScreenDimens: paddings, gaps and strokes shared by the screens, in dp.
 */
public final class SpacingDimens {
    public float small = 4;
    public float medium = 8;
    public float large = 16;
    public float value = 8;
    public float horizontal = 16;
    public float vertical = 12;
    public float horizontalPadding = 16;
    public float contentPadding = 16;
    public float paddingSmall = 4;
    public float paddingMedium = 8;
    public float paddingLarge = 16;
    public float itemPadding = 12;
    public float itemSpacing = 8;
    public float cardPadding = 12;
    public float card = 12;
    public float iconPadding = 8;
    public float textPadding = 4;
    public float titleTop = 10;
    public float sectionSpacing = 24;
    public float dividerThickness = 1;
    public float borderWidth = 1;
    public float overlayButtonSize = 48;
    /** Below the conversation screen's mic buttons (MicButtonsLayout). */
    public float bottomPadding = 16;
}
