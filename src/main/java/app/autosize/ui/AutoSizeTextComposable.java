/*
 * Captures every argument of an auto-sizing text call and, when invoked as a composable lambda
 * with a composer and changed flags, places the text inside BoxWithConstraints so its size can be
 * chosen from the box's constraints. invoke either skips its group or builds a fresh
 * AutoSizeTextContent that carries each stored value unchanged, wrapped in a remembered composable
 * lambda. Only the modifier and the alignment are also used by the box itself. The instance is
 * immutable, so a recomposition sees new values only when a new instance is built.
 */
package app.autosize.ui;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * Invoked as (composer, changed flags) and always returns Unit.
 */
public final class AutoSizeTextComposable implements Function2 {
    public final Modifier modifier;
    /**
     * Holds the Alignment from the constructor's alignment argument. The box uses it to position
     * its content, and AutoSizeTextContent also uses it to pick the text's horizontal alignment.
     */
    public final Alignment density;
    /**
     * Packed color value. When it is unspecified, AutoSizeTextContent uses the color stored in
     * textStyleHolder instead.
     */
    public final long textColor;
    public final TextStyle textStyleHolder;
    public final FontStyle textAlignHolder;
    public final FontWeight fontStyleHolder;
    public final FontFamily fontFamilyHolder;
    public final long fontSizeHolder;
    public final TextDecoration textDecorationHolder;
    public final float sizeScaleHolder;
    public final AnnotatedString measureStyleHolder;
    public final int maxLinesHolder;
    public final boolean softWrapHolder;
    /**
     * Candidate font sizes as TextUnit values. Unless the mode is VALID, they are filtered and
     * sorted before the size search, and an empty result makes the search fall back to the
     * min/max/step range.
     */
    public final List suggestedFontSizesHolder;
    public final PaddingValues insetsHolder;
    public final int minLinesHolder;
    public final int overflowHolder;
    public final Map inlineContentHolder;
    public final Function1 onTextLayoutHolder;
    /**
     * Set from the AutoSizeMode constructor parameter named inlineContentHolder. Only the value
     * VALID is tested, and it keeps the suggested size list exactly as given.
     */
    public final AutoSizeMode autoSizeModeHolder;
    /**
     * These three packed sizes set the bounds and step of the pixel range that is searched when no
     * suggested size is available.
     */
    public final long minTextSizeHolder;
    public final long maxTextSizeHolder;
    public final long stepGranularityHolder;

    /**
     * Arguments are stored one to one in the order given. Several neighbouring parameters share a
     * type, such as three trailing longs and two ints, so a positional caller that swaps any of
     * them still compiles but silently passes wrong values.
     */
    public AutoSizeTextComposable(
            Modifier modifier,
            Alignment alignment,
            long color,
            TextStyle textValue,
            FontStyle textAlign,
            FontWeight fontStyle,
            FontFamily fontFamily,
            long fontSize,
            TextDecoration textDecorationHolder,
            float sizeScaleHolder,
            AnnotatedString measureStyleHolder,
            int maxLinesHolder,
            boolean softWrapHolder,
            List suggestedFontSizesHolder,
            PaddingValues paddingValues,
            int minLinesHolder,
            int overflowHolder,
            Map map,
            Function1 onTextLayoutHolder,
            AutoSizeMode inlineContentHolder,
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

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer cacheValue = (Composer) composerObject;
        // The group is skipped only when the low two bits of the changed flags equal 2 (no change
        // reported) and the composer is currently allowed to skip. Any other combination re-emits
        // the box.
        if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue.getSkipping()) {
            // The fields are copied into locals in the exact order the AutoSizeTextContent
            // constructor expects. stepGranularityHolder is read directly in the call instead.
            long color = this.textColor;
            TextStyle textValue = this.textStyleHolder;
            FontStyle textAlign = this.textAlignHolder;
            FontWeight fontWeight = this.fontStyleHolder;
            FontFamily fontFamily = this.fontFamilyHolder;
            long fontSize = this.fontSizeHolder;
            TextDecoration textDecoration = this.textDecorationHolder;
            Alignment alignment = this.density;
            float sizeScaleHolder = this.sizeScaleHolder;
            AnnotatedString measureStyleHolder = this.measureStyleHolder;
            int maxLinesHolder = this.maxLinesHolder;
            boolean softWrapHolder = this.softWrapHolder;
            List suggestedFontSizes = this.suggestedFontSizesHolder;
            PaddingValues insets = this.insetsHolder;
            int minLinesHolder = this.minLinesHolder;
            int overflowHolder = this.overflowHolder;
            Map inlineContent = this.inlineContentHolder;
            Function1 onTextLayoutHolder = this.onTextLayoutHolder;
            AutoSizeMode autoSizeModeHolder = this.autoSizeModeHolder;
            long minTextSizeHolder = this.minTextSizeHolder;
            long maxTextSizeHolder = this.maxTextSizeHolder;
            // propagateMinConstraints is false. The content object is rebuilt on every non-skipped
            // pass so it holds current values, and LambdaBridge.rememberComposableLambda receives
            // it under a fixed key together with the same composer.
            BoxWithConstraintsKt.BoxWithConstraints(
                    this.modifier, alignment, false,
                    LambdaBridge.rememberComposableLambda(1450845020,
                            new AutoSizeTextContent(
                                    color, textValue, textAlign, fontWeight, fontFamily, fontSize, textDecoration, alignment,
                                    sizeScaleHolder, measureStyleHolder, maxLinesHolder, softWrapHolder,
                                    suggestedFontSizes, insets, minLinesHolder, overflowHolder, inlineContent,
                                    onTextLayoutHolder, autoSizeModeHolder, minTextSizeHolder, maxTextSizeHolder,
                                    this.stepGranularityHolder),
                            cacheValue),
                    cacheValue, 3072, 4);
        } else {
            // Keeps the previous output of this group when nothing changed.
            cacheValue.skipToGroupEnd();
        }
        // Unit is returned on both paths, as Function2 requires.
        return Unit.INSTANCE;
    }
}
