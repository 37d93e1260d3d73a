/*
 * Draws auto-sizing text: Text fills in defaults for a plain string and forwards to TextLayout,
 * which pins the font scale to 1 and hands every setting to an AutoSizeTextComposable. Both keep
 * per-argument change bits in their changed words, skip when nothing changed and register restart
 * blocks that carry their arguments. findNearestOffset binary-searches an IntProgression for the
 * boundary where a predicate turns true and returns offsetAt there.
 */
package app.translate.ui7;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import app.compose.bridge.PaddingBridge;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;
import kotlin.ranges.IntProgression;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.text.TextStyle;
import app.autosize.ui.AnnotatedTextContent;
import app.autosize.ui.AutoSizeMode;
import app.autosize.ui.AutoSizeTextComposable;
import app.autosize.ui.TextContent;
import app.translate.ui4.SemanticsBlock;
import androidx.compose.ui.unit.Density;
import app.compose.bridge.AutoSizeBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.LambdaBridge;
import androidx.compose.material3.TextKt;
import kotlin.collections.CollectionsKt;
import app.compose.bridge.MaterialWidgetBridge;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class TextLayoutKt {
    /**
     * Wraps the string in an AnnotatedString with no spans and calls TextLayout. Bits of defaults
     * mark arguments left at default: 4 color, 0x40 maxSize, 0x80 stepSize, 0x2000
     * interactionSource, 0x4000 minLines, 0x10000 maxLines, 0x80000 text style, 0x200000 padding.
     */
    public static final void Text(String text, Modifier modifier, long color, List styles, AutoSizeMode sizeMode, long minSize, long maxSize, long stepSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontSynthesis, long letterSpacing, TextDecoration textDecoration, Alignment interactionSource, int minLines, boolean softWrap, int maxLines, int overflow, Function1 onTextLayout, TextStyle textValue, float scale, PaddingValues padding, Composer composer, int changed, int changed1, int changed2, int defaults) {
		Intrinsics.checkNotNullParameter(text, "text");
    	composer.startRestartGroup(-412691180);
    	int dirty;
    	// Argument i owns the slot mask 6 << 3i of its changed word (text 6, modifier 0x30, color
    	// 0x180); a zero slot makes the composer compare, storing 4 for changed or 2 for same.
    	if ((changed & 6) == 0) {
    		dirty = (composer.changed(text) ? 4 : 2) | changed;
    	} else {
    		dirty = changed;
    	}
    	if ((changed & 0x30) == 0) {
    		dirty |= composer.changed(modifier) ? 32 : 16;
    	}
    	// A defaulted color slot is filled with 0x180 without comparing, because the value is
    	// computed below.
    	int colorDefault = defaults & 4;
    	if (colorDefault != 0) {
    		dirty |= 0x180;
    	} else if ((changed & 0x180) == 0) {
    		dirty |= composer.changed(color) ? 256 : 128;
    	}
    	// 0x36c00 fills the styles, sizeMode and minSize slots outright, since the default branch
    	// always replaces these three.
    	int dirtyWithSizes = 0x36c00 | dirty;
    	int maxSizeDefault = defaults & 0x40;
    	int changedFlag = 1048576;
    	if (maxSizeDefault != 0) {
    		dirtyWithSizes = 0x1b6c00 | dirty;
    	} else if ((changed & 0x180000) == 0) {
    		dirtyWithSizes |= composer.changed(maxSize) ? 1048576 : 524288;
    	}
    	int stepSizeDefault = defaults & 0x80;
    	if (stepSizeDefault != 0) {
    		dirtyWithSizes |= 0xc00000;
    	} else if ((changed & 0xc00000) == 0) {
    		dirtyWithSizes |= composer.changed(stepSize) ? 8388608 : 4194304;
    	}
    	// 0x36000000 fills the fontStyle and fontWeight slots, which the default branch always
    	// sets to null.
    	int dirty0 = dirtyWithSizes | 0x36000000;
    	// 0x1b6 fills the fontSynthesis, letterSpacing and textDecoration slots; 0x30000 and
    	// 0x6c00000 below do the same for softWrap, overflow and onTextLayout, all set by the
    	// default branch.
    	int dirty1 = changed1 | 0x1b6;
    	int interactionSourceDefault = defaults & 0x2000;
    	if (interactionSourceDefault != 0) {
    		dirty1 = changed1 | 0xdb6;
    	} else if ((changed1 & 0xc00) == 0) {
    		dirty1 |= composer.changed(interactionSource) ? 2048 : 1024;
    	}
    	int minLinesDefault = defaults & 0x4000;
    	if (minLinesDefault != 0) {
    		dirty1 |= 0x6000;
    	} else if ((changed1 & 0x6000) == 0) {
    		dirty1 |= composer.changed(minLines) ? 16384 : 8192;
    	}
    	int dirty1WithLines = 0x30000 | dirty1;
    	int maxLinesDefault = defaults & 0x10000;
    	if (maxLinesDefault != 0) {
    		dirty1WithLines = 0x1b0000 | dirty1;
    	} else if ((0x180000 & changed1) == 0) {
    		dirty1WithLines |= !composer.changed(maxLines) ? 524288 : changedFlag;
    	}
    	int dirty1Final = dirty1WithLines | 0x6c00000;
    	if ((changed1 & 0x30000000) == 0) {
    		// The text style is compared only when passed explicitly; a defaulted one records
    		// 268435456 and is read from LocalTextStyle.
    		dirty1Final |= (defaults & 0x80000) == 0 && composer.changed(textValue) ? 536870912 : 268435456;
    	}
    	int dirty2;
    	// Scale's slot is never compared: it is marked 2 here and cleared before forwarding.
    	if ((changed2 & 6) == 0) {
    		dirty2 = changed2 | 2;
    	} else {
    		dirty2 = changed2;
    	}
    	int paddingDefault = defaults & 0x200000;
    	if (paddingDefault != 0) {
    		dirty2 |= 0x30;
    	} else if ((changed2 & 0x30) == 0) {
    		dirty2 |= composer.changed(padding) ? 32 : 16;
    	}
    	List styles1;
    	AutoSizeMode sizeMode1;
    	FontStyle fontStyle1;
    	FontWeight fontWeight1;
    	FontFamily fontSynthesis1;
    	TextDecoration textDecoration1;
    	Alignment interactionSource1;
    	Function1 onTextLayout1;
    	TextStyle textValue1;
    	PaddingValues padding1;
    	// Mask 0x12492493 tests bit 0 and the low bit of each slot; a skip needs bit 0 clear and
    	// each low bit set, true for 2 and the fixed fills but not for 4. A new text stores 4 in
    	// slot 0, giving 0x12492490 instead of 0x12492492, so Text runs.
    	if ((dirty0 & 0x12492493) == 306783378 && (dirty1Final & 0x12492493) == 306783378 && (dirty2 & 0x13) == 18 && composer.getSkipping()) {
    		composer.skipToGroupEnd();
    		styles1 = styles;
    		sizeMode1 = sizeMode;
    		fontStyle1 = fontStyle;
    		fontWeight1 = fontWeight;
    		fontSynthesis1 = fontSynthesis;
    		textDecoration1 = textDecoration;
    		interactionSource1 = interactionSource;
    		onTextLayout1 = onTextLayout;
    		textValue1 = textValue;
    		padding1 = padding;
    	} else {
    		composer.startDefaults();
    		int dirty2Final;
    		// With bit 0 of changed set and defaults still valid, the passed values are kept
    		// instead of recomputed, scale included.
    		if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
    			composer.skipToGroupEnd();
    			if ((defaults & 0x80000) != 0) {
    				// Clearing bits 28-30 drops the text style slot, since a defaulted style did
    				// not come from the caller.
    				dirty1Final &= 0x8fffffff;
    			}
    			// Scale's slot is cleared in both branches so that TextLayout compares scale
    			// itself.
    			dirty2Final = dirty2 & ~0xe;
    			styles1 = styles;
    			sizeMode1 = sizeMode;
    			fontStyle1 = fontStyle;
    			fontWeight1 = fontWeight;
    			fontSynthesis1 = fontSynthesis;
    			textDecoration1 = textDecoration;
    			interactionSource1 = interactionSource;
    			onTextLayout1 = onTextLayout;
    			textValue1 = textValue;
    			padding1 = padding;
    		} else {
    			color = colorDefault != 0 ? ColorBridge.getUnspecified() : color;
    			List emptyList = CollectionsKt.emptyList();
    			sizeMode1 = AutoSizeMode.UNKNOWN;
    			minSize = AutoSizeBridge.unspecifiedTextUnit();
    			// A defaulted maxSize or stepSize takes the unspecified size just assigned to
    			// minSize.
    			maxSize = maxSizeDefault != 0 ? minSize : maxSize;
    			stepSize = stepSizeDefault != 0 ? minSize : stepSize;
    			interactionSource1 = interactionSourceDefault != 0 ? Alignment.Companion.getTopStart() : interactionSource;
    			minLines = minLinesDefault != 0 ? 1 : minLines;
    			// Defaults of 1 and Integer.MAX_VALUE leave no effective line limit.
    			maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
    			composer.startReplaceGroup(-372858417);
    			// The onTextLayout callback is remembered once, so each recomposition passes the
    			// same instance.
    			Object block = composer.rememberedValue();
    			if (block == Composer.Companion.getEmpty()) {
    				block = new SemanticsBlock(12);
    				composer.updateRememberedValue(block);
    			}
    			onTextLayout1 = (Function1) block;
    			composer.endReplaceGroup();
    			// A defaulted style comes from LocalTextStyle; scale below divides its line height
    			// by its font size, so 24.sp over 16.sp gives 1.5.
    			if ((defaults & 0x80000) != 0) {
    				textValue1 = composer.consume(TextKt.getLocalTextStyle());
    				dirty1Final &= 0x8fffffff;
    			} else {
    				textValue1 = textValue;
    			}
    			// line height relative to font size
    			scale = AutoSizeBridge.textUnitValue(AutoSizeBridge.styleLineHeight(textValue1)) / AutoSizeBridge.textUnitValue(MaterialWidgetBridge.fontSize(textValue1));
    			dirty2Final = dirty2 & ~0xe;
    			if (paddingDefault != 0) {
    				padding1 = PaddingBridge.PaddingValues(8, 0.0F, 2);
    			} else {
    				padding1 = padding;
    			}
    			styles1 = emptyList;
    			// letterSpacing takes the unspecified size from minSize, and softWrap and overflow
    			// become true and 1 whatever was passed.
    			letterSpacing = minSize;
    			fontStyle1 = null;
    			fontWeight1 = null;
    			fontSynthesis1 = null;
    			textDecoration1 = null;
    			softWrap = true;
    			overflow = 1;
    		}
    		composer.endDefaults();
    		// The changed words are re-packed for TextLayout. Bit 0 and the text slot are dropped,
    		// since the AnnotatedString is new, and inlineContent becomes slot 8 of changed1.
    		// onTextLayout moves from bits 25-27 to 28-30, the style from bits 28-30 to bits 1-3
    		// of changed2, and padding from bits 4-6 to 7-9, which leaves the scale slot clear.
    		TextLayout(new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList()), modifier, color, styles1, sizeMode1, minSize, maxSize, stepSize, fontStyle1, fontWeight1, fontSynthesis1, letterSpacing, textDecoration1, interactionSource1, minLines, softWrap, maxLines, overflow, null,
    				onTextLayout1, textValue1, scale, padding1, composer, dirty0 & 0x7ffffff0, 0x1fffffe & dirty1Final | dirty1Final << 3 & 0x70000000,
    				dirty1Final >> 27 & 0xe | dirty2Final << 3 & 0x380);
    	}
    	ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    	if (endRestartGroup != null) {
    		endRestartGroup.updateScope(new TextContent(text, modifier, color, styles1, sizeMode1, minSize, maxSize, stepSize, fontStyle1, fontWeight1, fontSynthesis1, letterSpacing, textDecoration1, interactionSource1, minLines, softWrap, maxLines, overflow, onTextLayout1, textValue1,
    				scale, padding1, changed, changed1, changed2, defaults));
    	}
	}
	/**
	 * Compares every argument except inlineContent, whose slot is filled with 100663296 because
	 * the default branch replaces it.
	 */
	public static final void TextLayout(AnnotatedString annotatedString, Modifier modifier, long color, List styles, AutoSizeMode sizeMode, long minSize, long maxSize, long stepSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontSynthesis, long letterSpacing, TextDecoration textDecoration, Alignment interactionSource, int minLines, boolean softWrap, int maxLines, int overflow, Map inlineContent, Function1 onTextLayout, TextStyle textValue, float scale, PaddingValues padding, Composer composer, int changed, int changed1, int changed2) {
		int dirty;
		composer.startRestartGroup(-972286394);
		if ((changed & 6) == 0) {
			dirty = (composer.changed(annotatedString) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changed(modifier) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.changed(color) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.changedInstance(styles) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= composer.changed(sizeMode) ? 16384 : 8192;
		}
		if ((changed & 196608) == 0) {
			dirty |= composer.changed(minSize) ? 131072 : 65536;
		}
		if ((changed & 1572864) == 0) {
			dirty |= composer.changed(maxSize) ? 1048576 : 524288;
		}
		if ((changed & 12582912) == 0) {
			dirty |= composer.changed(stepSize) ? 8388608 : 4194304;
		}
		int dirty1 = changed1;
		if ((changed & 100663296) == 0) {
			dirty |= composer.changed(fontStyle) ? 67108864 : 33554432;
		}
		if ((changed & 805306368) == 0) {
			dirty |= composer.changed(fontWeight) ? 536870912 : 268435456;
		}
		if ((dirty1 & 6) == 0) {
			dirty1 |= composer.changed(fontSynthesis) ? 4 : 2;
		}
		if ((dirty1 & 48) == 0) {
			dirty1 |= composer.changed(letterSpacing) ? 32 : 16;
		}
		if ((dirty1 & 384) == 0) {
			dirty1 |= composer.changed(textDecoration) ? 256 : 128;
		}
		if ((dirty1 & 3072) == 0) {
			dirty1 |= composer.changed(interactionSource) ? 2048 : 1024;
		}
		if ((dirty1 & 24576) == 0) {
			dirty1 |= composer.changed(minLines) ? 16384 : 8192;
		}
		if ((196608 & dirty1) == 0) {
			dirty1 |= composer.changed(softWrap) ? 131072 : 65536;
		}
		if ((1572864 & dirty1) == 0) {
			dirty1 |= composer.changed(maxLines) ? 1048576 : 524288;
		}
		if ((dirty1 & 12582912) == 0) {
			dirty1 |= composer.changed(overflow) ? 8388608 : 4194304;
		}
		dirty1 |= 100663296;
		if ((changed1 & 805306368) == 0) {
			dirty1 |= composer.changedInstance(onTextLayout) ? 536870912 : 268435456;
		}
		int dirty2 = changed2;
		if ((dirty2 & 6) == 0) {
			dirty2 |= composer.changed(textValue) ? 4 : 2;
		}
		if ((dirty2 & 48) == 0) {
			dirty2 |= composer.changed(scale) ? 32 : 16;
		}
		if ((dirty2 & 384) == 0) {
			dirty2 |= composer.changed(padding) ? 256 : 128;
		}
		Map inlineContent1;
		// A skip needs bit 0 clear and each low slot bit set in all three words; a changed padding
		// stores 256, not 128, so dirty2 & 147 is 18 instead of 146.
		if ((dirty & 306783379) == 306783378 && (dirty1 & 306783379) == 306783378 && (dirty2 & 147) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			inlineContent1 = inlineContent;
		} else {
			composer.startDefaults();
			// Bit 0 with valid defaults keeps the passed inlineContent; otherwise an empty map is
			// used.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				inlineContent1 = inlineContent;
			} else {
				inlineContent1 = MapsKt.emptyMap();
			}
			composer.endDefaults();
			ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
			// LocalDensity is re-provided with the same density but a font scale of 1, so sp sizes
			// inside ignore the system font scale: density 2.75 with font scale 1.3 becomes 2.75
			// and 1.0.
			float density = ((Density)composer.consume(localDensity)).getDensity();
			CompositionLocalKt.CompositionLocalProvider(localDensity.provides(DensityKt.Density(density, 1.0F)), LambdaBridge.rememberComposableLambda(162634502, new AutoSizeTextComposable(modifier, interactionSource, color, textValue, fontStyle, fontWeight, fontSynthesis, letterSpacing, textDecoration, scale, annotatedString, maxLines, softWrap, styles, padding, minLines, overflow, inlineContent1, onTextLayout, sizeMode, maxSize, stepSize, minSize), composer), composer, 56);
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new AnnotatedTextContent(annotatedString, modifier, color, styles, sizeMode, minSize, maxSize, stepSize, fontStyle, fontWeight, fontSynthesis, letterSpacing, textDecoration, interactionSource, minLines, softWrap, maxLines, overflow, inlineContent1, onTextLayout, textValue,
					scale, padding, changed, changed1, changed2));
		}
	}
	/**
	 * Searches indices first/step to last/step and probes offsetAt(mid * step); the predicate must
	 * go from false to true along the progression. Over 0..10 step 1 with the predicate true from
	 * 4, mids 5, 2, 3 and 4 leave right at 3, so offsetAt(3) is returned. A predicate that is true
	 * everywhere ends at offsetAt(first).
	 */
	public static final Object findNearestOffset(IntProgression computeNearestOffset, Function1 offsetAt, Function1 predicate) {

		int left = computeNearestOffset.getFirst() / computeNearestOffset.getStep();
		int right = computeNearestOffset.getLast() / computeNearestOffset.getStep();
		// binary search for the last index whose offset does not match the predicate
		while(left <= right) {
			// Left plus half the distance avoids the int overflow of left + right.
			int mid = ((right - left) / 2) + left;
			if(((Boolean)predicate.invoke(offsetAt.invoke(mid * computeNearestOffset.getStep()))).booleanValue()) {
				right = mid - 1;
			} else {
				left = mid + 1;
			}
		}
		// right ends one below the first index that matches, so it may fall below the start. The
		// result is clamped to first.
		int left3 = right * computeNearestOffset.getStep();
		int range = computeNearestOffset.getFirst();
		int nearest = left3;
		if(left3 < range) {
			nearest = range;
		}

		return offsetAt.invoke(nearest);
	}
}
