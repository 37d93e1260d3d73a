package app.theme;

/**
 * Shared sizes of ScreenDimens.dimens, in dp: the content padding and the height of the popup action bar
 * shown over a recognised text block.
 */
public final class CommonDimens {
    public float padding = 16;
    public float popupPadding = 48;
}
