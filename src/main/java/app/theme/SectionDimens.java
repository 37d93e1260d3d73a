package app.theme;

/**
 * Sizes of the conversation screen: the dock's bottom margin, the sheet's swipe icon and the
 * welcome text (a packed TextUnit).
 */
public final class SectionDimens {
    public final float dockBottomMargin;
    public final float swipeIconSize;
    public final long welcomeMessageTextSize;

    public SectionDimens(float dockBottomMargin, float swipeIconSize, long welcomeMessageTextSize) {
        this.dockBottomMargin = dockBottomMargin;
        this.swipeIconSize = swipeIconSize;
        this.welcomeMessageTextSize = welcomeMessageTextSize;
    }
}
