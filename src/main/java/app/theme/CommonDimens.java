package app.theme;

/**
 * Shared sizes of ScreenDimens.dimens, in dp: the content padding, the height of the popup action bar
 * shown over a recognised text block, the gap between stacked controls, the padding inside cards and the
 * elevation of the result-actions card.
 */
public final class CommonDimens {
    public float padding = 16;
    public float popupPadding = 48;
    public float gap = 8;
    public float cardPadding = 12;
    public float elevation = 5;
    /** The corner radius and the label's side padding of the good-feedback pill (ActionButtonKt). */
    public float cornerRadius = 5;
    public float horizontalPadding = 10;
    /** A menu row's minimum height (the material menu item height). */
    public float itemMinHeight = 48;
}
