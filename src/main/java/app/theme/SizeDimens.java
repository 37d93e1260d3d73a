package app.theme;

/**
 * Size group of ScreenDimens: fixed element sizes, in dp.
 */
public final class SizeDimens {
    /** The settings header's profile picture (SettingsDimens.profileImageSize of com.zoho.translate.ui.theme). */
    public float avatar = 56;
    /** The camera screen's capture button. */
    public float captureButton = 72;
    /** The ring around the camera screen's capture button. */
    public float captureButtonBorder = 4;
    /** A round icon button (the close box of the share toolbar), as Dimens.iconButtonSize. */
    public float iconButton = Dimens.iconButtonSize;
}
