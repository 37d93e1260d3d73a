package app.autosize.ui;

import c0.h0_2;

import java.util.List;
import java.util.Map;

/**
 * Outer composable body: wraps the auto-size content in a box whose constraints give the available
 * size.
 */
public final class AutoSizeTextComposable implements m9.e_2 {
    public final K0.r_2 modifier;
    /**
     * Despite its name this field holds the alignment, passed both to the box and to the content.
     */
    public final K0.d_2 density;
    public final long textColor;
    public final s1.I_2 textStyleHolder;
    public final x1.i textAlignHolder;
    public final x1.k_2 fontStyleHolder;
    public final x1.q_2 fontFamilyHolder;
    public final long fontSizeHolder;
    public final D1.h_2 textDecorationHolder;
    public final float sizeScaleHolder;
    public final s1.f_2 measureStyleHolder;
    public final int maxLinesHolder;
    public final boolean softWrapHolder;
    public final List suggestedFontSizesHolder;
    public final h0_2 insetsHolder;
    public final int minLinesHolder;
    public final int overflowHolder;
    public final Map inlineContentHolder;
    public final m9.c_2 onTextLayoutHolder;
    /**
     * Holds the value the constructor names inlineContentHolder; it is the auto-size mode, while
     * inline content comes from map.
     */
    public final CrashStatsDao autoSizeModeHolder;
    public final long minTextSizeHolder;
    public final long maxTextSizeHolder;
    public final long stepGranularityHolder;

    public AutoSizeTextComposable(
            K0.r_2 modifier,
            K0.d_2 alignment,
            long color,
            s1.I_2 textValue,
            x1.i textAlign,
            x1.k_2 fontStyle,
            x1.q_2 fontFamily,
            long fontSize,
            D1.h_2 textDecorationHolder,
            float sizeScaleHolder,
            s1.f_2 measureStyleHolder,
            int maxLinesHolder,
            boolean softWrapHolder,
            List suggestedFontSizesHolder,
            h0_2 paddingValues,
            int minLinesHolder,
            int overflowHolder,
            Map map,
            m9.c_2 onTextLayoutHolder,
            CrashStatsDao inlineContentHolder,
            long minTextSizeHolder,
            long maxTextSizeHolder,
            long stepGranularityHolder) {
        this.modifier = modifier;
        this.density = alignment;
        this.textColor = color;
        this.textStyleHolder = textValue;
        this.textAlignHolder = textAlign;
        this.fontStyleHolder = fontStyle;
        this.fontFamilyHolder = fontFamily;
        this.fontSizeHolder = fontSize;
        this.textDecorationHolder = textDecorationHolder;
        this.sizeScaleHolder = sizeScaleHolder;
        this.measureStyleHolder = measureStyleHolder;
        this.maxLinesHolder = maxLinesHolder;
        this.softWrapHolder = softWrapHolder;
        this.suggestedFontSizesHolder = suggestedFontSizesHolder;
        this.insetsHolder = paddingValues;
        this.minLinesHolder = minLinesHolder;
        this.overflowHolder = overflowHolder;
        this.inlineContentHolder = map;
        this.onTextLayoutHolder = onTextLayoutHolder;
        this.autoSizeModeHolder = inlineContentHolder;
        this.minTextSizeHolder = minTextSizeHolder;
        this.maxTextSizeHolder = maxTextSizeHolder;
        this.stepGranularityHolder = stepGranularityHolder;
    }

    /**
     * Skips only when bit pattern 2 in the low bits says inputs are unchanged and the composer may
     * skip.
     */
    @Override
    public final Object g(Object composerObject, Object changedObject) {
        x0.o_2 cacheValue = (x0.o_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue.D()) {
            long color = this.textColor;
            s1.I_2 textValue = this.textStyleHolder;
            x1.i textAlign = this.textAlignHolder;
            x1.k_2 fontWeight = this.fontStyleHolder;
            x1.q_2 fontFamily = this.fontFamilyHolder;
            long fontSize = this.fontSizeHolder;
            D1.h_2 textDecoration = this.textDecorationHolder;
            K0.d_2 alignment = this.density;
            float sizeScaleHolder = this.sizeScaleHolder;
            s1.f_2 measureStyleHolder = this.measureStyleHolder;
            int maxLinesHolder = this.maxLinesHolder;
            boolean softWrapHolder = this.softWrapHolder;
            List suggestedFontSizes = this.suggestedFontSizesHolder;
            h0_2 insets = this.insetsHolder;
            int minLinesHolder = this.minLinesHolder;
            int overflowHolder = this.overflowHolder;
            Map inlineContent = this.inlineContentHolder;
            m9.c_2 onTextLayoutHolder = this.onTextLayoutHolder;
            CrashStatsDao autoSizeModeHolder = this.autoSizeModeHolder;
            long minTextSizeHolder = this.minTextSizeHolder;
            long maxTextSizeHolder = this.maxTextSizeHolder;
            // The content lambda is recreated every pass with the current field values; 3072 and 4
            // are the change and default flags for the box call.
            c0.c_2.a(
                    this.modifier, alignment, false,
                    F0.e_2.c(1450845020,
                            new AutoSizeTextContent(
                                    color, textValue, textAlign, fontWeight, fontFamily, fontSize, textDecoration, alignment,
                                    sizeScaleHolder, measureStyleHolder, maxLinesHolder, softWrapHolder,
                                    suggestedFontSizes, insets, minLinesHolder, overflowHolder, inlineContent,
                                    onTextLayoutHolder, autoSizeModeHolder, minTextSizeHolder, maxTextSizeHolder,
                                    this.stepGranularityHolder),
                            cacheValue),
                    cacheValue, 3072, 4);
        } else {
            cacheValue.R();
        }
        return Z8.p_2.a;
    }
}
