package app.firstrun2;

/**
 * Icon and label content for buttons; the group keys must stay fixed and distinct, like those in
 * TileStyles.
 */
public abstract class TextStyles {

    public static final F0.d_2 primaryStyle;
    public static final F0.d_2 secondaryStyle;
    public static final F0.d_2 tertiaryStyle;
    public static final F0.d_2 quaternaryStyle;

    static {
        ButtonIconContent buttonIconContent = ButtonIconContent.micIcon;
        primaryStyle = new F0.d_2(660739565, buttonIconContent, false);
        ButtonIconContent buttonIconContent2 = ButtonIconContent.speakerIcon;
        secondaryStyle = new F0.d_2(509220836, buttonIconContent2, false);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.outlinedButtonText;
        tertiaryStyle = new F0.d_2(-1225878160, buttonLabelContent, false);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.buttonText;
        quaternaryStyle = new F0.d_2(-396937106, buttonLabelContent2, false);
    }
}
