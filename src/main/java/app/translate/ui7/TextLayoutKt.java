package app.translate.ui7;

import androidx.compose.foundation.layout.a_2;
import java.util.List;
import java.util.Map;
import s9.IntProgression;
import x0.ComposableHelper;
import x0.Composer;
import x0.ComposerEmpty;
import x0.ProvidableKey;
import x0.ScopeUpdate;
import x1.FontStyle;
import x1.FontSynthesis;
import x1.FontWeight;
import D1.TextDecoration;
import K0.AlignmentCompanion;
import K0.InteractionSource;
import K0.Modifier;
import m9.Function1;
import s1.AnnotatedString;
import s1.TextValue;
import c0.PaddingValues;
import app.autosize.ui.AnnotatedTextContent;
import app.autosize.ui.AutoSizeMode;
import app.autosize.ui.AutoSizeTextComposable;
import app.autosize.ui.TextContent;
import app.translate.ui4.SemanticsBlock;
import F1.DensityScope;
import F1.DensityValue;
import F1.SpFormatter;
import F0.ComposableLambdaFactory;
import R0.Colors;
import u0.Text;
import a9.EmptyListKt;
import a9.EmptyMap;
import k1.Locals;
import n9.Intrinsics;

public abstract class TextLayoutKt {
    public static final void Text(String text, Modifier modifier, long color, List styles, AutoSizeMode sizeMode, long minSize, long maxSize, long stepSize, FontStyle fontStyle, FontWeight fontWeight, FontSynthesis fontSynthesis, long letterSpacing, TextDecoration textDecoration, InteractionSource interactionSource, int minLines, boolean softWrap, int maxLines, int overflow, Function1 onTextLayout, TextValue textValue, float scale, PaddingValues padding, Composer composer, int changed, int changed1, int changed2, int defaults) {
		Intrinsics.checkNotNullParameter(text, "text");
    	composer.startRestartGroup(-412691180);
    	int dirty;
    	// Each parameter takes a 3-bit slot in changed, changed1 and changed2. Masks like 0x180 or
    	// 0x180000 test whether the caller already decided a slot.
    	if ((changed & 6) == 0) {
    		dirty = (composer.changed(text) ? 4 : 2) | changed;
    	} else {
    		dirty = changed;
    	}
    	if ((changed & 0x30) == 0) {
    		dirty |= composer.changed(modifier) ? 32 : 16;
    	}
    	// Each bit in defaults marks an omitted parameter. A defaulted slot is set to 0x180-style
    	// "static" bits so it never forces recomposition.
    	int colorDefault = defaults & 4;
    	if (colorDefault != 0) {
    		dirty |= 0x180;
    	} else if ((changed & 0x180) == 0) {
    		dirty |= composer.changedLong(color) ? 256 : 128;
    	}
    	// 0x36c00 pre-marks the slots for sizeMode, minSize and the neighbouring slots as static,
    	// because those values are always replaced with defaults below.
    	int dirtyWithSizes = 0x36c00 | dirty;
    	int maxSizeDefault = defaults & 0x40;
    	int changedFlag = 1048576;
    	if (maxSizeDefault != 0) {
    		dirtyWithSizes = 0x1b6c00 | dirty;
    	} else if ((changed & 0x180000) == 0) {
    		dirtyWithSizes |= composer.changedLong(maxSize) ? 1048576 : 524288;
    	}
    	int stepSizeDefault = defaults & 0x80;
    	if (stepSizeDefault != 0) {
    		dirtyWithSizes |= 0xc00000;
    	} else if ((changed & 0xc00000) == 0) {
    		dirtyWithSizes |= composer.changedLong(stepSize) ? 8388608 : 4194304;
    	}
    	int dirty0 = dirtyWithSizes | 0x36000000;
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
    		dirty1 |= composer.changedInt(minLines) ? 16384 : 8192;
    	}
    	int dirty1WithLines = 0x30000 | dirty1;
    	int maxLinesDefault = defaults & 0x10000;
    	if (maxLinesDefault != 0) {
    		dirty1WithLines = 0x1b0000 | dirty1;
    	} else if ((0x180000 & changed1) == 0) {
    		// The operands here are inverted compared with the neighbouring checks: unchanged
    		// gives 524288 and changed gives 1048576, which is the same meaning written the other
    		// way round.
    		dirty1WithLines |= !composer.changedInt(maxLines) ? 524288 : changedFlag;
    	}
    	int dirty1Final = dirty1WithLines | 0x6c00000;
    	if ((changed1 & 0x30000000) == 0) {
    		// A defaulted textValue always counts as unchanged, because its real value is read
    		// from LocalTextStyle below.
    		dirty1Final |= (defaults & 0x80000) == 0 && composer.changed(textValue) ? 536870912 : 268435456;
    	}
    	int dirty2;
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
    	FontSynthesis fontSynthesis1;
    	TextDecoration textDecoration1;
    	InteractionSource interactionSource1;
    	Function1 onTextLayout1;
    	TextValue textValue1;
    	PaddingValues padding1;
    	// 0x12492493 keeps the "changed" bits plus bit 0 of every slot; 306783378 is the pattern
    	// where all slots say "same", so recomposition can be skipped only when every mask
    	// matches.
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
    		// Bit 0 of changed set together with valid defaults means the defaults were already
    		// computed on an earlier pass, so they are reused.
    		if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
    			composer.skipToGroupEnd();
    			if ((defaults & 0x80000) != 0) {
    				// Clears the textValue slot so a value taken from the composition local is not
    				// treated as a static argument.
    				dirty1Final &= 0x8fffffff;
    			}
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
    			color = colorDefault != 0 ? Colors.UNSPECIFIED : color;
    			EmptyListKt emptyList = EmptyListKt.INSTANCE;
    			sizeMode1 = AutoSizeMode.UNKNOWN;
    			minSize = SpFormatter.UNSPECIFIED;
    			// A defaulted maxSize or stepSize becomes SpFormatter.UNSPECIFIED, the same value
    			// given to minSize.
    			maxSize = maxSizeDefault != 0 ? minSize : maxSize;
    			stepSize = stepSizeDefault != 0 ? minSize : stepSize;
    			interactionSource1 = interactionSourceDefault != 0 ? AlignmentCompanion.DEFAULT : interactionSource;
    			minLines = minLinesDefault != 0 ? 1 : minLines;
    			// Integer.MAX_VALUE means there is no line limit.
    			maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
    			composer.startReplaceGroup(-372858417);
    			Object block = composer.rememberedValue();
    			// The layout callback is created once and remembered, so its identity stays the
    			// same across recompositions.
    			if (block == ComposerEmpty.EMPTY) {
    				block = new SemanticsBlock(12);
    				composer.updateRememberedValue(block);
    			}
    			onTextLayout1 = (Function1) block;
    			composer.end(false);
    			if ((defaults & 0x80000) != 0) {
    				textValue1 = (TextValue) composer.consume(Text.LocalTextStyle);
    				dirty1Final &= 0x8fffffff;
    			} else {
    				textValue1 = textValue;
    			}
    			// line height relative to font size
    			scale = SpFormatter.getValue(textValue1.paragraphStyle.lineHeight) / SpFormatter.getValue(textValue1.spanStyle.fontSize);
    			dirty2Final = dirty2 & ~0xe;
    			if (paddingDefault != 0) {
    				padding1 = a_2.a(8, 0.0F, 2);
    			} else {
    				padding1 = padding;
    			}
    			styles1 = emptyList;
    			letterSpacing = minSize;
    			fontStyle1 = null;
    			fontWeight1 = null;
    			fontSynthesis1 = null;
    			textDecoration1 = null;
    			softWrap = true;
    			// overflow 1 and softWrap true are always forced here, whatever the caller passed.
    			overflow = 1;
    		}
    		composer.endDefaults();
    		// The three masks are reshuffled to match TextLayout's parameter order; shifts such as
    		// <<3 move the later slots into the positions TextLayout expects.
    		TextLayout(new AnnotatedString(text, null, 6), modifier, color, styles1, sizeMode1, minSize, maxSize, stepSize, fontStyle1, fontWeight1, fontSynthesis1, letterSpacing, textDecoration1, interactionSource1, minLines, softWrap, maxLines, overflow, null,
    				onTextLayout1, textValue1, scale, padding1, composer, dirty0 & 0x7ffffff0, 0x1fffffe & dirty1Final | dirty1Final << 3 & 0x70000000,
    				dirty1Final >> 27 & 0xe | dirty2Final << 3 & 0x380);
    	}
    	ScopeUpdate endRestartGroup = composer.endRestartGroup();
    	if (endRestartGroup != null) {
    		endRestartGroup.updateBlock = new TextContent(text, modifier, color, styles1, sizeMode1, minSize, maxSize, stepSize, fontStyle1, fontWeight1, fontSynthesis1, letterSpacing, textDecoration1, interactionSource1, minLines, softWrap, maxLines, overflow, onTextLayout1, textValue1,
    				scale, padding1, changed, changed1, changed2, defaults);
    	}
	}
	public static final void TextLayout(AnnotatedString annotatedString, Modifier modifier, long color, List styles, AutoSizeMode sizeMode, long minSize, long maxSize, long stepSize, FontStyle fontStyle, FontWeight fontWeight, FontSynthesis fontSynthesis, long letterSpacing, TextDecoration textDecoration, InteractionSource interactionSource, int minLines, boolean softWrap, int maxLines, int overflow, Map inlineContent, Function1 onTextLayout, TextValue textValue, float scale, PaddingValues padding, Composer composer, int changed, int changed1, int changed2) {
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
			dirty |= composer.changedLong(color) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.changedInstance(styles) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= composer.changed(sizeMode) ? 16384 : 8192;
		}
		if ((changed & 196608) == 0) {
			dirty |= composer.changedLong(minSize) ? 131072 : 65536;
		}
		if ((changed & 1572864) == 0) {
			dirty |= composer.changedLong(maxSize) ? 1048576 : 524288;
		}
		if ((changed & 12582912) == 0) {
			dirty |= composer.changedLong(stepSize) ? 8388608 : 4194304;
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
			dirty1 |= composer.changedLong(letterSpacing) ? 32 : 16;
		}
		if ((dirty1 & 384) == 0) {
			dirty1 |= composer.changed(textDecoration) ? 256 : 128;
		}
		if ((dirty1 & 3072) == 0) {
			dirty1 |= composer.changed(interactionSource) ? 2048 : 1024;
		}
		if ((dirty1 & 24576) == 0) {
			dirty1 |= composer.changedInt(minLines) ? 16384 : 8192;
		}
		if ((196608 & dirty1) == 0) {
			dirty1 |= composer.changedBoolean(softWrap) ? 131072 : 65536;
		}
		if ((1572864 & dirty1) == 0) {
			dirty1 |= composer.changedInt(maxLines) ? 1048576 : 524288;
		}
		if ((dirty1 & 12582912) == 0) {
			dirty1 |= composer.changedInt(overflow) ? 8388608 : 4194304;
		}
		// 100663296 marks the inline-content slot as static, because that value is resolved to a
		// default here.
		dirty1 |= 100663296;
		if ((changed1 & 805306368) == 0) {
			dirty1 |= composer.changedInstance(onTextLayout) ? 536870912 : 268435456;
		}
		int dirty2 = changed2;
		if ((dirty2 & 6) == 0) {
			dirty2 |= composer.changed(textValue) ? 4 : 2;
		}
		if ((dirty2 & 48) == 0) {
			dirty2 |= composer.changedFloat(scale) ? 32 : 16;
		}
		if ((dirty2 & 384) == 0) {
			dirty2 |= composer.changed(padding) ? 256 : 128;
		}
		Map inlineContent1;
		// The same all-"same" check as in Text, using 306783379 (which includes bit 0) and 147 for
		// the three trailing slots.
		if ((dirty & 306783379) == 306783378 && (dirty1 & 306783379) == 306783378 && (dirty2 & 147) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			inlineContent1 = inlineContent;
		} else {
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				inlineContent1 = inlineContent;
			} else {
				inlineContent1 = EmptyMap.INSTANCE;
			}
			composer.endDefaults();
			ProvidableKey localDensity = Locals.LocalDensityScope;
			float density = ((DensityScope)composer.consume(localDensity)).getDensity();
			// Supplies a density with font scale 1.0, so the auto-sized text ignores the system
			// font scale while keeping the pixel density.
			ComposableHelper.provide(localDensity.provides(new DensityValue(density, 1.0F)), ComposableLambdaFactory.rememberComposableLambda(162634502, new AutoSizeTextComposable(modifier, interactionSource, color, textValue, fontStyle, fontWeight, fontSynthesis, letterSpacing, textDecoration, scale, annotatedString, maxLines, softWrap, styles, padding, minLines, overflow, inlineContent1, onTextLayout, sizeMode, maxSize, stepSize, minSize), composer), composer, 56);
		}
		ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new AnnotatedTextContent(annotatedString, modifier, color, styles, sizeMode, minSize, maxSize, stepSize, fontStyle, fontWeight, fontSynthesis, letterSpacing, textDecoration, interactionSource, minLines, softWrap, maxLines, overflow, inlineContent1, onTextLayout, textValue,
					scale, padding, changed, changed1, changed2);
		}
	}
	/**
	 * Binary search over the progression's index space for the last index whose offset fails the
	 * predicate. The predicate must be monotonic: false, then true.
	 */
	public static final Object findNearestOffset(IntProgression computeNearestOffset, Function1 offsetAt, Function1 predicate) {

		// Dividing by step gives indices; the division truncates, so first and last should be
		// multiples of step.
		int left = computeNearestOffset.first / computeNearestOffset.step;
		int right = computeNearestOffset.last / computeNearestOffset.step;
		// binary search for the last index whose offset does not match the predicate
		while(left <= right) {
			int mid = ((right - left) / 2) + left;
			if(((Boolean)predicate.invoke(offsetAt.invoke(mid * computeNearestOffset.step))).booleanValue()) {
				right = mid - 1;
			} else {
				left = mid + 1;
			}
		}
		// right ends one below the first index that matches, so it may fall below the start. The
		// result is clamped to first * step.
		int left3 = right * computeNearestOffset.step;
		int range = computeNearestOffset.first * computeNearestOffset.step;
		int nearest = left3;
		if(left3 < range) {
			nearest = range;
		}

		// Example: with step 1 over 0..10, if the predicate turns true from offset 6, right ends
		// at 5 and offsetAt(5) is returned.
		return offsetAt.invoke(nearest);
	}
}
