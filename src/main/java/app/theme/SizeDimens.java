package app.theme;

/**
 * Size group of ScreenDimens: fixed element sizes, in dp.
 */
public final class SizeDimens {
    /** The settings header's profile picture (SettingsDimens.profileImageSize of com.zoho.translate.ui.theme). */
    public float avatar = 56;
}
