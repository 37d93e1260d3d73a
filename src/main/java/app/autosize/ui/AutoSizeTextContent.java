package app.autosize.ui;

import android.util.Log;

import app.firstrun2.ListFilterLambda;
import app.translate.ui.DispatchLambda;
import app.translate.ui7.TextLayoutKt;

import c0.h0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import u0.g2_2;

import app.layout.measure.e0_2;
import app.layout.measure.i0_2;
import app.layout.measure.j0_2;

/**
 * Content lambda run inside a box-with-constraints scope: resolves the effective text style, picks
 * the largest font size that fits the box, then draws the text with that size.
 */
public final class AutoSizeTextContent implements m9.f_2 {
    public final long color;
    public final s1.I_2 textStyle;
    public final x1.i textAlign;
    public final x1.k_2 fontStyle;
    public final x1.q_2 fontFamily;
    public final long fontSize;
    public final D1.h_2 textDecorationHolder;
    public final K0.d_2 alignment;
    public final float sizeScale;
    public final s1.f_2 measureStyle;
    public final int maxLines;
    public final boolean softWrap;
    public final List suggestedFontSizes;
    public final h0_2 insets;
    public final int minLines;
    public final int overflow;
    public final Map inlineContent;
    public final m9.c_2 onTextLayout;
    public final CrashStatsDao autoSizeMode;
    public final long minTextSize;
    public final long maxTextSize;
    public final long stepGranularity;

    public AutoSizeTextContent(
            long color, s1.I_2 textStyle, x1.i textAlign, x1.k_2 fontStyle, x1.q_2 fontFamily, long fontSize,
            D1.h_2 textDecorationHolder, K0.d_2 alignment, float sizeScale, s1.f_2 measureStyle, int maxLines,
            boolean softWrap, List suggestedFontSizes, h0_2 insets, int minLines, int overflow, Map inlineContent,
            m9.c_2 onTextLayout, CrashStatsDao autoSizeMode, long minTextSize, long maxTextSize,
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
    public final Object e(Object scopeObject, Object composerObject, Object changedObject) {
        c0.t_2 boxWithConstraintsScope = (c0.t_2) scopeObject;
        x0.o_2 composer = (x0.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Compose change bits: if the caller left the scope's state unknown (bits 1-2 zero),
        // compare it now and record 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxWithConstraintsScope) ? 4 : 2;
        }
        // Skip only when the scope is known unchanged and the composer allows skipping; otherwise
        // every remembered value below must be re-read in the same slot order.
        if ((changed & 19) == 18 && composer.D()) {
            composer.R();
            return Z8.p_2.a;
        }
        s1.I_2 textValue = (s1.I_2) composer.k(g2_2.a);
        long colorValue = this.color;
        R0.w_2 specifiedColor = new R0.w_2(colorValue);
        // 16 marks an unspecified color
        if (colorValue == 16L) {
            specifiedColor = null;
        }
        s1.I_2 textValue2 = this.textStyle;
        // An explicit color wins; otherwise the style's own color is used.
        long resolvedColor = specifiedColor != null ? specifiedColor.a : textValue2.b();
        x1.i textAlignValue = this.textAlign;
        x1.i resolvedTextAlign = textAlignValue == null ? textValue2.a.d : textAlignValue;
        x1.k_2 fontWeight = this.fontStyle;
        if (fontWeight == null) {
            fontWeight = textValue2.a.c;
        }
        x1.q_2 fontFamilyValue = this.fontFamily;
        if (fontFamilyValue == null) {
            fontFamilyValue = textValue2.a.f;
        }
        long fontSizeValue = this.fontSize;
        F1.m_2 spFormatter = new F1.m_2(fontSizeValue);
        if (j0_2.d(fontSizeValue)) {
            spFormatter = null;
        }
        // An unspecified font size falls back to the style's size, the same pattern as color,
        // weight, family and decoration.
        long resolvedFontSize = spFormatter != null ? spFormatter.a : textValue2.a.h;
        D1.h_2 textDecoration = this.textDecorationHolder;
        if (textDecoration == null) {
            textDecoration = textValue2.a.m;
        }
        // Start-aligned positions map to 5, centered ones to 3, end-aligned ones to 6
        int horizontalTextAlign = (n9.k_2.a(this.alignment, K0.b_2.R) || n9.k_2.a(this.alignment, K0.b_2.U) || n9.k_2.a(this.alignment, K0.b_2.X)) ? 5 : (n9.k_2.a(this.alignment, K0.b_2.S) || n9.k_2.a(this.alignment, K0.b_2.V) || n9.k_2.a(this.alignment, K0.b_2.Y)) ? 3 : (n9.k_2.a(this.alignment, K0.b_2.T) || n9.k_2.a(this.alignment, K0.b_2.W) || n9.k_2.a(this.alignment, K0.b_2.Z)) ? 6 : Integer.MIN_VALUE;
        s1.I_2 mergedStyle = textValue.d(s1.I_2.a(this.textStyle, resolvedColor, 0L, fontWeight, resolvedTextAlign, fontFamilyValue, resolvedFontSize, textDecoration, horizontalTextAlign, 3, 0L, null, null, 0, 0, 16674642));
        F1.k_2 layoutDirection = (F1.k_2) composer.k(k1.h0_2.l);
        F1.b_2 density = (F1.b_2) composer.k(k1.h0_2.f);
        x1.d_2 fontResolver = (x1.d_2) composer.k(k1.h0_2.i);
        x1.d_2 measurerFontResolver = (x1.d_2) composer.k(k1.h0_2.i);
        F1.b_2 measurerDensity = (F1.b_2) composer.k(k1.h0_2.f);
        F1.k_2 measurerLayoutDirection = (F1.k_2) composer.k(k1.h0_2.l);
        // The measurer is rebuilt only when font resolver, density or layout direction change; the
        // trailing 8 is the cache size passed to the measurer and is keyed too.
        boolean measurerChanged = composer.f(measurerFontResolver) | composer.f(measurerDensity) | composer.f(measurerLayoutDirection) | composer.d(8);
        Object cachedMeasurer = composer.N();
        Object empty = x0.l_2.a;
        if (measurerChanged || cachedMeasurer == empty) {
            cachedMeasurer = new s1.G_2(measurerFontResolver, measurerDensity, measurerLayoutDirection, 8);
            composer.i0(cachedMeasurer);
        }
        s1.G_2 textMeasurer = (s1.G_2) cachedMeasurer;
        Float scaleValue = Float.valueOf(this.sizeScale);
        // A scale below 1, infinite or NaN is replaced by 1, so the scale never shrinks the chosen
        // size. For example 0.5 becomes 1 and 1.25 stays 1.25.
        if (Float.isInfinite(scaleValue.floatValue()) || Float.isNaN(scaleValue.floatValue()) || !(scaleValue.floatValue() >= 1.0f)) {
            scaleValue = null;
        }
        float fontScale = scaleValue != null ? scaleValue.floatValue() : 1.0f;
        h0_2 padding = this.insets;
        // Padding is converted to whole pixels per side and summed, so the fit test measures
        // against the box minus padding.
        int horizontalPadding = density.Q(padding.d(layoutDirection)) + density.Q(padding.a(layoutDirection));
        int verticalPadding = density.Q(padding.c()) + density.Q(padding.b());
        composer.Y(-612981156);
        // Every input the fit test reads is a key here; adding an input to the check without
        // adding it as a key would leave a stale check cached.
        boolean checkChanged = (((changed & 14) == 4) | composer.f(this.measureStyle) | composer.f(mergedStyle) | composer.c(fontScale) | composer.d(this.maxLines) | composer.f(layoutDirection) | composer.g(this.softWrap) | composer.f(density) | composer.h(fontResolver) | composer.f(textMeasurer) | composer.d(horizontalPadding)) | composer.d(verticalPadding);
        Object cachedCheck = composer.N();
        if (checkChanged || cachedCheck == empty) {
            boolean z = this.softWrap;
            cachedCheck = new ShouldMoveBackwardCheck(boxWithConstraintsScope, this.measureStyle, mergedStyle, fontScale, this.maxLines, layoutDirection, z, density, fontResolver, textMeasurer, horizontalPadding, verticalPadding);
            composer.i0(cachedCheck);
        }
        m9.c_2 shouldMoveBackward = (m9.c_2) cachedCheck;
        composer.p(false);
        composer.Y(-612958391);
        List sizes = this.suggestedFontSizes;
        boolean sizesChanged = composer.f(sizes);
        Object cachedSizes = composer.N();
        if (sizesChanged || cachedSizes == empty) {
            // In the VALID mode the suggested list is kept as given, unfiltered and unsorted; in
            // every other mode it is filtered and sorted.
            if (this.autoSizeMode != CrashStatsDao.VALID) {
                if (sizes.isEmpty()) {
                    sizes = null;
                }
                if (sizes != null) {
                    ArrayList tempSortedFontSizesList = new ArrayList();
                    Iterator it = sizes.iterator();
                    while (it.hasNext()) {
                        Object candidate = it.next();
                        // Only specified sizes survive; an empty or all-unspecified list becomes
                        // null, which selects the range search below instead.
                        if (F1.m_2.d(((F1.m_2) candidate).a)) {
                            tempSortedFontSizesList.add(candidate);
                        }
                    }
                    if (tempSortedFontSizesList.isEmpty()) {
                        tempSortedFontSizesList = null;
                    }
                    if (tempSortedFontSizesList != null) {
                        sizes = a9.l_2.P(tempSortedFontSizesList, new CrashDeleteOlderBlock());
                    } else {
                        sizes = null;
                    }
                } else {
                    sizes = null;
                }
            }
            composer.i0(sizes);
            cachedSizes = sizes;
        }
        List sortedSizes = (List) cachedSizes;
        composer.p(false);
        composer.Y(-612950211);
        F1.m_2 suggestedSize;
        if (sortedSizes == null) {
            suggestedSize = null;
        } else {
            composer.Y(-1450013864);
            boolean searchChanged = composer.f(sortedSizes) | composer.f(shouldMoveBackward);
            Object cachedSuggested = composer.N();
            if (searchChanged || cachedSuggested == empty) {
                // Searches the suggested sizes by index, keeping the largest one the check
                // accepts.
                long nearest = ((F1.m_2) TextLayoutKt.findNearestOffset(
                        a9.m_2.d(sortedSizes),
                        new ListFilterLambda(1, sortedSizes),
                        shouldMoveBackward)).a;
                F1.m_2 nearestSize = new F1.m_2(nearest);
                composer.i0(nearestSize);
                cachedSuggested = nearestSize;
            }
            long suggestedValue = ((F1.m_2) cachedSuggested).a;
            composer.p(false);
            suggestedSize = new F1.m_2(suggestedValue);
        }
        composer.p(false);
        composer.Y(-612957357);
        long textSize;
        if (suggestedSize == null) {
            // Without suggestions the candidates come from a pixel range between the min and max
            // text sizes, stepped by granularity.
            long constraintsSize = e0_2.a(boxWithConstraintsScope.b(), boxWithConstraintsScope.a());
            composer.Y(-1364974886);
            composer.Y(-1937640063);
            boolean densityChanged = composer.f(density);
            long maxTextSizeValue = this.maxTextSize;
            boolean upperChanged = densityChanged | composer.e(maxTextSizeValue) | composer.e(constraintsSize);
            Object cachedUpper = composer.N();
            if (upperChanged || cachedUpper == empty) {
                long pixelSize;
                // 9205357640488583168L marks an unspecified size
                if (constraintsSize != 9205357640488583168L) {
                    pixelSize = i0_2.a(density.Q(F1.g_2.b(constraintsSize)), density.Q(F1.g_2.a(constraintsSize)));
                } else {
                    pixelSize = 0L;
                }
                // The upper bound is the smaller of the box width and height in pixels, for
                // example 300x120 gives 120; an unspecified box gives 0.
                int upper = Math.min((int) (pixelSize >> 32), (int) (pixelSize & 0xffffffffL));
                F1.m_2 maxSize = new F1.m_2(maxTextSizeValue);
                if (!F1.m_2.d(maxTextSizeValue)) {
                    maxSize = null;
                }
                if (maxSize != null) {
                    long maxSizeValue = maxSize.a;
                    // A specified max size lowers the bound but is clamped into 0..upper, so it
                    // can never exceed the box.
                    upper = app.util.C_2.g(!j0_2.d(maxSizeValue) ? density.J(maxSizeValue) : 0, new s9.d_2(0, upper, 1));
                }
                cachedUpper = upper;
                composer.i0(cachedUpper);
            }
            int upperBound = ((Number) cachedUpper).intValue();
            composer.p(false);
            composer.Y(-1937627369);
            long minTextSizeValue = this.minTextSize;
            boolean lowerChanged = composer.f(density) | composer.e(minTextSizeValue) | composer.d(upperBound);
            Object cachedLower = composer.N();
            if (lowerChanged || cachedLower == empty) {
                F1.m_2 minSize = new F1.m_2(minTextSizeValue);
                if (!F1.m_2.d(minTextSizeValue)) {
                    minSize = null;
                }
                int lower;
                if (minSize != null) {
                    long minSizeValue = minSize.a;
                    // The lower bound is clamped into 0..upperBound, so lower is never above
                    // upper.
                    lower = app.util.C_2.g(!j0_2.d(minSizeValue) ? (int) density.g0(minSizeValue) : 0, new s9.d_2(0, upperBound, 1));
                } else {
                    lower = 0;
                }
                cachedLower = lower;
                composer.i0(cachedLower);
            }
            int lowerBound = ((Number) cachedLower).intValue();
            composer.p(false);
            long stepGranularityValue = this.stepGranularity;
            List stepKeys = a9.m_2.g(new Object[]{density, lowerBound, upperBound, new F1.m_2(stepGranularityValue)});
            composer.Y(-1937619819);
            boolean stepChanged = composer.f(stepKeys);
            Object cachedStep = composer.N();
            if (stepChanged || cachedStep == empty) {
                F1.m_2 stepSize = new F1.m_2(stepGranularityValue);
                if (!F1.m_2.d(stepGranularityValue)) {
                    stepSize = null;
                }
                int step;
                if (stepSize != null) {
                    long stepSizeValue = stepSize.a;
                    // The step is at least 1 and at most the range width; for example a range
                    // 10..40 allows steps 1..30.
                    step = app.util.C_2.f(!j0_2.d(stepSizeValue) ? (int) density.g0(stepSizeValue) : 0, 1, upperBound - lowerBound);
                } else {
                    step = 1;
                }
                cachedStep = step;
                composer.i0(cachedStep);
            }
            int stepPx = ((Number) cachedStep).intValue();
            composer.p(false);
            composer.Y(-1937609713);
            boolean rangeChanged = composer.d(lowerBound) | composer.d(upperBound) | composer.d(stepPx);
            Object cachedRange = composer.N();
            if (rangeChanged || cachedRange == empty) {
                cachedRange = app.util.C_2.k(stepPx, new s9.d_2(lowerBound, upperBound, 1));
                composer.i0(cachedRange);
            }
            s9.b_2 candidateSizes = (s9.b_2) cachedRange;
            composer.p(false);
            composer.p(false);
            composer.Y(-1449993668);
            boolean resultChanged = composer.f(candidateSizes) | composer.f(shouldMoveBackward);
            Object cachedResult = composer.N();
            if (resultChanged || cachedResult == empty) {
                // Binary-style search over the stepped pixel range, converting each candidate back
                // to a text unit with the current density.
                long found = ((F1.m_2) TextLayoutKt.findNearestOffset(candidateSizes, new DispatchLambda(14, density), shouldMoveBackward)).a;
                cachedResult = new F1.m_2(found);
                composer.i0(cachedResult);
            }
            textSize = ((F1.m_2) cachedResult).a;
            composer.p(false);
        } else {
            textSize = suggestedSize.a;
        }
        composer.p(false);
        // A zero result means not even the smallest candidate fitted; the text is still drawn,
        // only a warning is logged.
        if (F1.m_2.a(textSize, j0_2.c(0))) {
            Log.w("AutoSizeText", "The text cannot be displayed. Please consider the following options:\n  1. Providing 'suggestedFontSizes' with smaller values that can be utilized.\n  2. Decreasing the 'stepGranularityTextSize' value.\n  3. Adjusting the 'minTextSize' parameter to a suitable value and ensuring the overflow parameter is set to \"TextOverflow.Ellipsis\".");
        }
        K0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, padding);
        // Guards the multiplication below, which needs a concrete number and unit.
        if (j0_2.d(textSize)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // The line height scales with the chosen size, keeping its unit bits; for example a 20
        // size with scale 1.25 gives 25.
        s1.I_2 textStyle = s1.I_2.a(mergedStyle, 0L, textSize, null, null, null, 0L, null, 0, 0, j0_2.e(F1.m_2.c(textSize) * fontScale, 0xff00000000L & textSize), null, null, 0, 0, 16646141);
        g2_2.c(this.measureStyle, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, this.minLines, this.softWrap, this.maxLines, this.overflow, this.inlineContent, this.onTextLayout, textStyle, composer, 0, 0, 2044);
        return Z8.p_2.a;
    }
}
