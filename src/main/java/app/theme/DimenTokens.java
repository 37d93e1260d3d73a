/*
 * A flat table of float layout tokens shared by the screens, read as constants. Many entries alias
 * earlier ones, so changing a source value moves every alias with it. The last two groups hold the
 * welcome screen's layout and the first-run highlight overlay.
 */
package app.theme;

public abstract class DimenTokens {
    public static final float largeSpacing = 24;
    public static final float fieldHeight = 28;
    public static final float smallSpacing = 8;
    public static final float mediumSpacing = 19;
    public static final float regularSpacing = 10;
    public static final float listPadding = 18;
    public static final float itemSpacing = 26;
    public static final float tinySpacing = 12;
    public static final float headerHeight = 156;
    public static final float cardPadding = 20;
    /**
     * Aliases may only refer to fields declared above them, because Java rejects a simple-name
     * forward reference in a static initializer. Keep that order when moving lines.
     */
    public static final float baseMargin = regularSpacing;
    public static final float basePadding = smallSpacing;
    public static final float hairlineWidth = 1;
    public static final float buttonHeight = 66;
    public static final float iconSize = 14;
    public static final float microSpacing = 4;
    public static final float nanoSpacing = 2;
    public static final float cornerRadius = 36;
    public static final float avatarSize = 52;
    public static final float smallIconSize = itemSpacing;
    public static final float contentInset = cardPadding;
    public static final float contentPadding = basePadding;
    /**
     * Alias chain example: iconPadding equals contentInset, which equals cardPadding, so all three
     * are 20.
     */
    public static final float iconPadding = contentInset;
    public static final float bodySize = 16;
    public static final float captionSize = 22;
    public static final float dialogPadding = tinySpacing;
    public static final float listItemHeight = listPadding;
    /**
     * sectionPadding follows contentPadding, basePadding and smallSpacing, so it resolves to 8.
     */
    public static final float sectionPadding = contentPadding;
    public static final float labelSpacing = baseMargin;
    public static final float bodyPadding = iconSize;
    public static final float lineSpacing = 9;
    public static final float textSizeMedium = captionSize;
    public static final float titleSpacing = mediumSpacing;
    public static final float textSizeSmall = bodySize;
    /**
     * screenPadding and cardSpacing resolve through textSizeSmall to bodySize, so both are 16 even
     * though the names suggest unrelated uses.
     */
    public static final float screenPadding = textSizeSmall;
    public static final float minTouchTarget = 38;
    public static final float sheetHeight = avatarSize;
    public static final float dividerThickness = nanoSpacing;
    public static final float borderWidth = 5;
    public static final float shadowSize = 30;
    public static final float elevation = 32;
    /**
     * rowGap and sectionSpacing both resolve through listItemHeight to listPadding (18). rowHeight
     * takes cornerRadius (36), not a list value.
     */
    public static final float rowGap = listItemHeight;
    public static final float rowHeight = cornerRadius;
    public static final float sectionSpacing = rowGap;
    public static final float cardSpacing = screenPadding;
    public static final float inputHeight = fieldHeight;
    public static final float leadingPadding = largeSpacing;
    public static final float chipHeight = elevation;
    public static final float dividerDimension = microSpacing;
    public static final float fabSize = 56;
    public static final float rowSpacing = bodyPadding;
    public static final float appBarHeight = 40;
    public static final float headerPadding = 48;
    /**
     * tinyIconSize resolves through leadingPadding to largeSpacing, so it is 24, larger than
     * iconSize (14).
     */
    public static final float tinyIconSize = leadingPadding;
    public static final float chipPadding = dialogPadding;
    public static final float toolbarHeight = headerPadding;
    public static final float bannerHeight = 240;
    public static final float imageHeight = 116;
    public static final float thumbnailSize = 64;
    /**
     * listRowHeight resolves through toolbarHeight to headerPadding, so all three are 48.
     */
    public static final float listRowHeight = toolbarHeight;
    // The welcome (first-run sign-in) screen: logo header, service tiles, start button.
    public static final float logoBoxSize = 40;
    public static final float logoCorner = 10;
    public static final float logoImageSize = 28;
    public static final float headerGap = 10;
    public static final float headerBottomGap = 28;
    public static final float titleBottomGap = 24;
    public static final float tileGap = 12;
    public static final float buttonTopGap = 28;
    public static final float bottomGap = 24;
    public static final float bottomGapInset = 8;
    public static final float buttonCorner = 14;
    public static final float arrowGap = 8;
    public static final float arrowSize = 20;
    public static final float tileCorner = 16;
    public static final float tileMinHeight = 150;
    public static final float tileBorderWidth = 1;
    public static final float tilePadding = 12;
    public static final float tileIconBoxHeight = 72;
    public static final float tileIconBoxCorner = 12;
    public static final float tileIconGap = 12;
    public static final float tileTextPadding = 4;
    public static final float tileTextGap = 4;
    // The first-run highlight overlay: half the side of the square around the target's centre,
    // its corner radius, and the thickness of the target and slot markers.
    public static final float highlightPadding = 12;
    public static final float highlightRadius = 12;
    public static final float markerSize = 4;
    public static final float slotMarkerSize = 4;
}
