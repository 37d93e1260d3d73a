package app.firstrun2;

/**
 * Composable lambda holders for tile icons; the int keys must stay unique and stable across builds
 * so remembered state lines up.
 */
public abstract class TileStyles {

    public static final F0.d_2 conversationStyle;
    public static final F0.d_2 groupStyle;
    public static final F0.d_2 directStyle;
    public static final F0.d_2 channelStyle;
    public static final F0.d_2 moreStyle;

    static {
        ButtonIconContent buttonIconContent = ButtonIconContent.backIcon;
        conversationStyle = new F0.d_2(32554230, buttonIconContent, false);
        ButtonIconContent buttonIconContent2 = ButtonIconContent.menuIcon;
        groupStyle = new F0.d_2(914104621, buttonIconContent2, false);
        ButtonIconContent buttonIconContent3 = ButtonIconContent.closeIcon;
        directStyle = new F0.d_2(162804397, buttonIconContent3, false);
        ButtonIconContent buttonIconContent4 = ButtonIconContent.searchIcon;
        channelStyle = new F0.d_2(1224172836, buttonIconContent4, false);
        PaddedIconContent paddedIconContent = PaddedIconContent.INSTANCE;
        // moreStyle alone uses the padded icon rather than a button icon.
        moreStyle = new F0.d_2(-1196131561, paddedIconContent, false);
    }
}
