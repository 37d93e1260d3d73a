/*
 * Chooses a font size for auto-sizing text from its box's constraints and then draws the text at
 * that size. invoke first resolves each style attribute, with explicit arguments overriding the
 * given TextStyle, and merges the result over LocalTextStyle. It then remembers a TextMeasurer and
 * a TextLayoutMeasurer that acts as the fit predicate. With a usable suggested size list it
 * searches that list; otherwise it derives a pixel range from the box size and the min, max and
 * step sizes, and searches that range. Each derived value is cached in remembered slots inside
 * balanced replace groups, and the chosen size feeds the final AnnotatedText call.
 */
package app.autosize.ui;

import android.util.Log;

import app.firstrun2.ListFilterLambda;
import app.translate.ui.DispatchLambda;
import app.translate.ui7.TextLayoutKt;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.material3.TextKt;

import app.compose.bridge.AutoSizeBridge;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamily.Resolver;
import app.compose.bridge.BoxedColorBridge;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.GeometryBridge;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.TextStyleCopyBridge;
import app.compose.bridge.UnitBridge;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Content lambda for BoxWithConstraints, receiving the box scope, the composer and the changed
 * flags. All inputs are fixed in the constructor.
 */
public final class AutoSizeTextContent implements Function3 {
    /**
     * Packed color. The value 16 is replaced by the color stored in textStyle.
     */
    public final long color;
    public final TextStyle textStyle;
    /**
     * FontStyle override. When it is null, the FontStyle stored in textStyle is used.
     */
    public final FontStyle textAlign;
    /**
     * FontWeight override. When it is null, textStyle's font weight is used.
     */
    public final FontWeight fontStyle;
    public final FontFamily fontFamily;
    /**
     * Packed font size. When it is unspecified, the size read from textStyle is used.
     */
    public final long fontSize;
    public final TextDecoration textDecorationHolder;
    /**
     * Compared against the nine Alignment companion constants to derive the horizontal text
     * alignment.
     */
    public final Alignment alignment;
    /**
     * Multiplier for the second size unit in the final style. NaN, infinite values and values
     * below 1 are treated as 1.
     */
    public final float sizeScale;
    /**
     * The text that is both measured by the predicate and drawn.
     */
    public final AnnotatedString measureStyle;
    public final int maxLines;
    public final boolean softWrap;
    public final List suggestedFontSizes;
    public final PaddingValues insets;
    public final int minLines;
    public final int overflow;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    /**
     * When it equals VALID, suggestedFontSizes is used without filtering or sorting.
     */
    public final AutoSizeMode autoSizeMode;
    /**
     * Together with maxTextSize and stepGranularity, defines the pixel range searched when no
     * suggested size is chosen.
     */
    public final long minTextSize;
    public final long maxTextSize;
    public final long stepGranularity;

    public AutoSizeTextContent(
            long color, TextStyle textStyle, FontStyle textAlign, FontWeight fontStyle, FontFamily fontFamily, long fontSize,
            TextDecoration textDecorationHolder, Alignment alignment, float sizeScale, AnnotatedString measureStyle, int maxLines,
            boolean softWrap, List suggestedFontSizes, PaddingValues insets, int minLines, int overflow, Map inlineContent,
            Function1 onTextLayout, AutoSizeMode autoSizeMode, long minTextSize, long maxTextSize,
            long stepGranularity) {
        this.color = color;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.textDecorationHolder = textDecorationHolder;
        this.alignment = alignment;
        this.sizeScale = sizeScale;
        this.measureStyle = measureStyle;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.suggestedFontSizes = suggestedFontSizes;
        this.insets = insets;
        this.minLines = minLines;
        this.overflow = overflow;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.autoSizeMode = autoSizeMode;
        this.minTextSize = minTextSize;
        this.maxTextSize = maxTextSize;
        this.stepGranularity = stepGranularity;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When the caller gave no change information for the scope, the scope is compared here and
        // the result is recorded as 4 (changed) or 2 (unchanged). The later check (changed & 14)
        // == 4 depends on these bits.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Skips the whole body only when the flags match 18 under mask 19 and the composer allows
        // skipping.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Ambient text style. The resolved attributes are merged over it, so explicit values take
        // precedence over ambient ones.
        TextStyle textValue = composer.consume(TextKt.getLocalTextStyle());
        long colorValue = this.color;
        // The color is boxed before the check, so specifiedColor is non-null unless the packed
        // value is 16.
        Color specifiedColor = BoxedColorBridge.boxColor(colorValue);
        // 16 marks an unspecified color
        if (colorValue == 16L) {
            specifiedColor = null;
        }
        TextStyle textValue2 = this.textStyle;
        // An explicit color wins; otherwise the color stored in textStyle is used.
        long resolvedColor = specifiedColor != null ? ColorBridge.value(specifiedColor) : AutoSizeBridge.styleColor(textValue2);
        FontStyle textAlignValue = this.textAlign;
        // FontStyle, weight, family and decoration each use the field when it is non-null and
        // otherwise read the value from textStyle.
        FontStyle resolvedTextAlign = textAlignValue == null ? AutoSizeBridge.styleFontStyle(textValue2) : textAlignValue;
        FontWeight fontWeight = this.fontStyle;
        if (fontWeight == null) {
            fontWeight = textValue2.getFontWeight();
        }
        FontFamily fontFamilyValue = this.fontFamily;
        if (fontFamilyValue == null) {
            fontFamilyValue = textValue2.getFontFamily();
        }
        long fontSizeValue = this.fontSize;
        TextUnit spFormatter = UnitBridge.box(fontSizeValue);
        if (AutoSizeBridge.isUnspecified(fontSizeValue)) {
            spFormatter = null;
        }
        // An unspecified size nulls spFormatter, so the style's font size is used. For example, an
        // unspecified 16-sp style gives 16 sp.
        long resolvedFontSize = spFormatter != null ? UnitBridge.packed(spFormatter) : MaterialWidgetBridge.fontSize(textValue2);
        TextDecoration textDecoration = this.textDecorationHolder;
        if (textDecoration == null) {
            textDecoration = textValue2.getTextDecoration();
        }
        // Start-aligned positions map to 5, centered ones to 3, end-aligned ones to 6
        int horizontalTextAlign = (Intrinsics.areEqual(this.alignment, Alignment.Companion.getTopStart()) || Intrinsics.areEqual(this.alignment, Alignment.Companion.getCenterStart()) || Intrinsics.areEqual(this.alignment, Alignment.Companion.getBottomStart())) ? 5 : (Intrinsics.areEqual(this.alignment, Alignment.Companion.getTopCenter()) || Intrinsics.areEqual(this.alignment, Alignment.Companion.getCenter()) || Intrinsics.areEqual(this.alignment, Alignment.Companion.getBottomCenter())) ? 3 : (Intrinsics.areEqual(this.alignment, Alignment.Companion.getTopEnd()) || Intrinsics.areEqual(this.alignment, Alignment.Companion.getCenterEnd()) || Intrinsics.areEqual(this.alignment, Alignment.Companion.getBottomEnd())) ? 6 : Integer.MIN_VALUE;
        // Any alignment not equal to one of the nine companion constants yields Integer.MIN_VALUE.
        // The copied textStyle carries every resolved value, and because merge lets its specified
        // attributes override LocalTextStyle, explicit arguments end up on top.
        TextStyle mergedStyle = textValue.merge(TextStyleCopyBridge.copyTextStyle(this.textStyle, resolvedColor, 0L, fontWeight, resolvedTextAlign, fontFamilyValue, resolvedFontSize, textDecoration, horizontalTextAlign, 3, 0L, null, null, 0, 0, 16674642));
        // Layout direction and density are read twice: once for padding and measuring, and once as
        // keys for the remembered TextMeasurer. Both reads return the same local values.
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        Resolver fontResolver = composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
        Resolver measurerFontResolver = composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
        Density measurerDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection measurerLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        // The measurer is rebuilt when the font resolver, density or layout direction changes. The
        // constant 8 is passed as the measurer's cache size and also as a key.
        boolean measurerChanged = composer.changed(measurerFontResolver) | composer.changed(measurerDensity) | composer.changed(measurerLayoutDirection) | composer.changed(8);
        Object cachedMeasurer = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // An empty slot on first composition also forces creation, so the cast below always sees a
        // TextMeasurer.
        if (measurerChanged || cachedMeasurer == empty) {
            cachedMeasurer = new TextMeasurer(measurerFontResolver, measurerDensity, measurerLayoutDirection, 8);
            composer.updateRememberedValue(cachedMeasurer);
        }
        TextMeasurer textMeasurer = (TextMeasurer) cachedMeasurer;
        Float scaleValue = Float.valueOf(this.sizeScale);
        // Only finite scales of at least 1 survive. For example, 1.5 stays 1.5, while 0.5 or NaN
        // become 1.0 through the null fallback.
        if (Float.isInfinite(scaleValue.floatValue()) || Float.isNaN(scaleValue.floatValue()) || !(scaleValue.floatValue() >= 1.0f)) {
            scaleValue = null;
        }
        float fontScale = scaleValue != null ? scaleValue.floatValue() : 1.0f;
        PaddingValues padding = this.insets;
        // Each side is rounded to pixels separately before summing. For example, at density 2 with
        // 8.dp and 4.dp on the two sides, the sum is 16 + 8 = 24.
        int horizontalPadding = MaterialWidgetBridge.roundToPx(density, AutoSizeBridge.leftPadding(padding, layoutDirection)) + MaterialWidgetBridge.roundToPx(density, AutoSizeBridge.rightPadding(padding, layoutDirection));
        int verticalPadding = MaterialWidgetBridge.roundToPx(density, AutoSizeBridge.topPadding(padding)) + MaterialWidgetBridge.roundToPx(density, AutoSizeBridge.bottomPadding(padding));
        // Every startReplaceGroup below has a matching endReplaceGroup on all paths. This keeps
        // each cached value's remembered slot in a fixed position even when branches change
        // between passes.
        composer.startReplaceGroup(-612981156);
        // (changed & 14) == 4 means the box scope changed. The predicate is rebuilt if the scope
        // or any text, style, scale, line limit, direction, wrap, density, font, measurer or
        // padding input differs.
        boolean checkChanged = (((changed & 14) == 4) | composer.changed(this.measureStyle) | composer.changed(mergedStyle) | composer.changed(fontScale) | composer.changed(this.maxLines) | composer.changed(layoutDirection) | composer.changed(this.softWrap) | composer.changed(density) | composer.changedInstance(fontResolver) | composer.changed(textMeasurer) | composer.changed(horizontalPadding)) | composer.changed(verticalPadding);
        Object cachedCheck = composer.rememberedValue();
        if (checkChanged || cachedCheck == empty) {
            boolean z = this.softWrap;
            // The predicate receives the scope and both pixel paddings, so it can relate a
            // candidate's measured layout to the space left inside the padding. Both searches
            // below share this remembered instance.
            cachedCheck = new TextLayoutMeasurer(boxWithConstraintsScope, this.measureStyle, mergedStyle, fontScale, this.maxLines, layoutDirection, z, density, fontResolver, textMeasurer, horizontalPadding, verticalPadding);
            composer.updateRememberedValue(cachedCheck);
        }
        Function1 shouldMoveBackward = (Function1) cachedCheck;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-612958391);
        // The list is the only key for this cache.
        List sizes = this.suggestedFontSizes;
        boolean sizesChanged = composer.changed(sizes);
        Object cachedSizes = composer.rememberedValue();
        if (sizesChanged || cachedSizes == empty) {
            // In VALID mode the list is kept exactly as given. In any other mode, an empty list or
            // one with no specified sizes becomes null, and otherwise only the specified sizes are
            // sorted with FontSizeComparator. For example, [unspecified, 18.sp, 12.sp] keeps 18.sp
            // and 12.sp in comparator order.
            if (this.autoSizeMode != AutoSizeMode.VALID) {
                if (sizes.isEmpty()) {
                    sizes = null;
                }
                if (sizes != null) {
                    ArrayList tempSortedFontSizesList = new ArrayList();
                    Iterator it = sizes.iterator();
                    while (it.hasNext()) {
                        Object candidate = it.next();
                        if (AutoSizeBridge.isSpecified(UnitBridge.packed((TextUnit) candidate))) {
                            tempSortedFontSizesList.add(candidate);
                        }
                    }
                    if (tempSortedFontSizesList.isEmpty()) {
                        tempSortedFontSizesList = null;
                    }
                    if (tempSortedFontSizesList != null) {
                        sizes = CollectionsKt.sortedWith(tempSortedFontSizesList, new FontSizeComparator());
                    } else {
                        sizes = null;
                    }
                } else {
                    sizes = null;
                }
            }
            // A null result is still stored, and because it differs from the empty marker, it is
            // reused on later passes without recomputation.
            composer.updateRememberedValue(sizes);
            cachedSizes = sizes;
        }
        List sortedSizes = (List) cachedSizes;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-612950211);
        TextUnit suggestedSize;
        // A null list means no suggested size, which sends control to the range search below.
        if (sortedSizes == null) {
            suggestedSize = null;
        } else {
            composer.startReplaceGroup(-1450013864);
            // The remembered search result is recomputed when the sorted list or the predicate
            // instance changes.
            boolean searchChanged = composer.changed(sortedSizes) | composer.changed(shouldMoveBackward);
            Object cachedSuggested = composer.rememberedValue();
            if (searchChanged || cachedSuggested == empty) {
                // findNearestOffset runs over the list's index range, with a ListFilterLambda
                // holding the sorted list and the shared predicate. The TextUnit it returns is
                // cached.
                long nearest = UnitBridge.packed((TextUnit) TextLayoutKt.findNearestOffset(
                        CollectionsKt.getIndices(sortedSizes),
                        new ListFilterLambda(1, sortedSizes),
                        shouldMoveBackward));
                TextUnit nearestSize = UnitBridge.box(nearest);
                composer.updateRememberedValue(nearestSize);
                cachedSuggested = nearestSize;
            }
            long suggestedValue = UnitBridge.packed((TextUnit) cachedSuggested);
            composer.endReplaceGroup();
            suggestedSize = UnitBridge.box(suggestedValue);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-612957357);
        long textSize;
        if (suggestedSize == null) {
            // The box's maximum width and height in dp, packed into one long.
            long constraintsSize = GeometryBridge.dpSize(MaterialWidgetBridge.maxWidth(boxWithConstraintsScope), MaterialWidgetBridge.maxHeight(boxWithConstraintsScope));
            composer.startReplaceGroup(-1364974886);
            composer.startReplaceGroup(-1937640063);
            boolean densityChanged = composer.changed(density);
            long maxTextSizeValue = this.maxTextSize;
            boolean upperChanged = densityChanged | composer.changed(maxTextSizeValue) | composer.changed(constraintsSize);
            Object cachedUpper = composer.rememberedValue();
            if (upperChanged || cachedUpper == empty) {
                long pixelSize;
                // 9205357640488583168L marks an unspecified size
                if (constraintsSize != 9205357640488583168L) {
                    // Both sides are rounded to whole pixels. An unspecified size leaves pixelSize
                    // at 0, so the upper bound becomes 0.
                    pixelSize = IntSizeKt.IntSize(MaterialWidgetBridge.roundToPx(density, GeometryBridge.dpWidth(constraintsSize)), MaterialWidgetBridge.roundToPx(density, GeometryBridge.dpHeight(constraintsSize)));
                } else {
                    pixelSize = 0L;
                }
                // IntSize keeps the width in the high 32 bits and the height in the low 32 bits.
                // upper is the smaller side, so a 300 x 120 px box gives 120.
                int upper = Math.min((int) (pixelSize >> 32), (int) (pixelSize & 0xffffffffL));
                TextUnit maxSize = UnitBridge.box(maxTextSizeValue);
                if (!AutoSizeBridge.isSpecified(maxTextSizeValue)) {
                    maxSize = null;
                }
                if (maxSize != null) {
                    long maxSizeValue = UnitBridge.packed(maxSize);
                    // A specified max size is rounded to pixels and clamped into 0..upper. For
                    // example, with upper 120, a max of 200 px gives 120 and a max of 50 px gives
                    // 50.
                    upper = RangesKt.coerceIn(!AutoSizeBridge.isUnspecified(maxSizeValue) ? AutoSizeBridge.roundToPx(density, maxSizeValue) : 0, new IntRange(0, upper));
                }
                cachedUpper = upper;
                composer.updateRememberedValue(cachedUpper);
            }
            int upperBound = ((Number) cachedUpper).intValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1937627369);
            long minTextSizeValue = this.minTextSize;
            boolean lowerChanged = composer.changed(density) | composer.changed(minTextSizeValue) | composer.changed(upperBound);
            Object cachedLower = composer.rememberedValue();
            if (lowerChanged || cachedLower == empty) {
                TextUnit minSize = UnitBridge.box(minTextSizeValue);
                if (!AutoSizeBridge.isSpecified(minTextSizeValue)) {
                    minSize = null;
                }
                int lower;
                if (minSize != null) {
                    long minSizeValue = UnitBridge.packed(minSize);
                    // The min size is converted with toPx and truncated by the int cast instead of
                    // rounded, so 12.7 px gives 12. It is then clamped into 0..upperBound, so
                    // lower never exceeds upper.
                    lower = RangesKt.coerceIn(!AutoSizeBridge.isUnspecified(minSizeValue) ? (int) AutoSizeBridge.toPx(density, minSizeValue) : 0, new IntRange(0, upperBound));
                } else {
                    lower = 0;
                }
                cachedLower = lower;
                composer.updateRememberedValue(cachedLower);
            }
            int lowerBound = ((Number) cachedLower).intValue();
            composer.endReplaceGroup();
            long stepGranularityValue = this.stepGranularity;
            // The step cache is keyed on this list as one value, so a change in density, either
            // bound or the step size recomputes it.
            List stepKeys = CollectionsKt.listOf(new Object[]{density, lowerBound, upperBound, UnitBridge.box(stepGranularityValue)});
            composer.startReplaceGroup(-1937619819);
            boolean stepChanged = composer.changed(stepKeys);
            Object cachedStep = composer.rememberedValue();
            if (stepChanged || cachedStep == empty) {
                TextUnit stepSize = UnitBridge.box(stepGranularityValue);
                if (!AutoSizeBridge.isSpecified(stepGranularityValue)) {
                    stepSize = null;
                }
                int step;
                if (stepSize != null) {
                    long stepSizeValue = UnitBridge.packed(stepSize);
                    // The step is at least 1 and at most the range width, or 1 for a zero-width
                    // range; for example a range 10..40 allows steps 1..30.
                    step = RangesKt.coerceIn(!AutoSizeBridge.isUnspecified(stepSizeValue) ? (int) AutoSizeBridge.toPx(density, stepSizeValue) : 0, 1, Math.max(1, upperBound - lowerBound));
                } else {
                    // An unspecified step searches every pixel size in the range.
                    step = 1;
                }
                cachedStep = step;
                composer.updateRememberedValue(cachedStep);
            }
            int stepPx = ((Number) cachedStep).intValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1937609713);
            boolean rangeChanged = composer.changed(lowerBound) | composer.changed(upperBound) | composer.changed(stepPx);
            Object cachedRange = composer.rememberedValue();
            if (rangeChanged || cachedRange == empty) {
                // The progression can stop short of upperBound. For example, 10..40 with step 7
                // yields 10, 17, 24, 31 and 38, so 40 is a candidate only when the range width is
                // a multiple of the step.
                cachedRange = RangesKt.step(new IntRange(lowerBound, upperBound), stepPx);
                composer.updateRememberedValue(cachedRange);
            }
            IntProgression candidateSizes = (IntProgression) cachedRange;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1449993668);
            boolean resultChanged = composer.changed(candidateSizes) | composer.changed(shouldMoveBackward);
            Object cachedResult = composer.rememberedValue();
            if (resultChanged || cachedResult == empty) {
                // Searches the pixel candidates with a DispatchLambda built from the density and
                // the shared predicate. The TextUnit found is cached until the progression or the
                // predicate changes.
                long found = UnitBridge.packed((TextUnit) TextLayoutKt.findNearestOffset(candidateSizes, new DispatchLambda(14, density), shouldMoveBackward));
                cachedResult = UnitBridge.box(found);
                composer.updateRememberedValue(cachedResult);
            }
            textSize = UnitBridge.packed((TextUnit) cachedResult);
            composer.endReplaceGroup();
        } else {
            // A size found in the suggested list bypasses the pixel range completely.
            textSize = UnitBridge.packed(suggestedSize);
        }
        composer.endReplaceGroup();
        // A zero result only logs a warning. The text is still drawn at 0 sp.
        if ((textSize == UnitBridge.sp(0))) {
            Log.w("AutoSizeText", "The text cannot be displayed. Please consider the following options:\n  1. Providing 'suggestedFontSizes' with smaller values that can be utilized.\n  2. Decreasing the 'stepGranularityTextSize' value.\n  3. Adjusting the 'minTextSize' parameter to a suitable value and ensuring the overflow parameter is set to \"TextOverflow.Ellipsis\".");
        }
        // Fills the box and then applies the original padding, matching the pixel padding given to
        // the predicate.
        Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
        // An unspecified size stops here with an exception before anything is drawn.
        if (AutoSizeBridge.isUnspecified(textSize)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // The final style is mergedStyle with textSize plus a second unit equal to textSize times
        // fontScale; for example, 20 at scale 1.5 gives 30. The mask takes textSize's upper bits
        // for that second unit.
        TextStyle textStyle = TextStyleCopyBridge.copyTextStyle(mergedStyle, 0L, textSize, null, null, null, 0L, null, 0, 0, UnitBridge.textUnit(AutoSizeBridge.textUnitValue(textSize) * fontScale, 0xff00000000L & textSize), null, null, 0, 0, 16646141);
        // Draws measureStyle with the caller's minLines, softWrap, maxLines, overflow, inline
        // content and layout callback. Color and the other styling come only from textStyle.
        MaterialWidgetBridge.AnnotatedText(this.measureStyle, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, this.minLines, this.softWrap, this.maxLines, this.overflow, this.inlineContent, this.onTextLayout, textStyle, composer, 0, 0, 2044);
        return Unit.INSTANCE;
    }
}
