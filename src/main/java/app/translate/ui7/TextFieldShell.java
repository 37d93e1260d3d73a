/*
 * Draws a Compose text-entry row: a BasicTextField in a weighted Box inside a Row inside a Column.
 * When showLabel is true it adds a white error icon beside the box and a white label line under
 * the row. render folds changed, changed1 and defaults into dirty bit sets, one slot per
 * parameter. It then either skips the group when nothing changed, or resolves defaults and emits
 * the nodes. Callbacks handed to the field are wrapped and remembered, and are rebuilt only when
 * their slot or the keyboard controller changes. A restart object holding the resolved values is
 * registered last.
 */
package app.translate.ui7;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import actions.DefaultActions;
import androidx.compose.foundation.ImageKt;
import callbacks.ForwardingCallbacks;
import com.zoho.translate.R;
import decoration.DecorationBoxes;
import defaults.DefaultCallbacks;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.ColorSchemeKt;
import keyboard.ImeActionCallbacks;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.LambdaBridge;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.bridge.TextStyleCopyBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import restart.TextFieldShellRestart;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import app.theme.AppTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class TextFieldShell {
    /**
     * The last three ints carry Compose's per-parameter state. changed covers the first ten
     * parameters and changed1 the rest. In the defaults mask, bit i asks for parameter i's
     * default, counting modifier as bit 0; for example, defaults 0x40 sets bit 6, so maxLines
     * becomes Integer.MAX_VALUE.
     */
    public static final void render(Modifier modifier, String valueText, String hintText, TextStyle textValueStyle,
            Function1 onTextChange, boolean singleLine, int maxLines, int minLines, boolean showLabel, boolean readOnly,
            String resendLabel, long labelFontSize, Alignment contentAlignment, Function1 onTextLayout,
            FontWeight fontWeight, Function0 onImeAction, Composer composer, int changed, int changed1, int defaults) {
        // valueText and hintText are the only references checked. A null for either throws at
        // once, before any composer call, so no group is left open.
        Intrinsics.checkNotNullParameter(valueText, "valueText");
        Intrinsics.checkNotNullParameter(hintText, "hintText");
        // Opens the restart group that endRestartGroup closes near the end. Both the skip branch
        // and the full branch reach that call, so the group stays balanced.
        composer.startRestartGroup(-1834949339);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter owns a three-bit slot at bits 3i+1 to 3i+3, where 1 means same as last
        // time, 2 different and 3 static. The composer is asked only when the caller left the
        // slot's low two bits zero, so modifier gets 4 if it changed and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(valueText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(hintText) ? 256 : 128;
        }
        TextStyle style;
        if ((changed & 0xc00) == 0) {
            int styleBits;
            // A defaulted style is marked same whatever was passed, because the style actually
            // used is computed further down, not taken from the argument.
            if ((defaults & 8) == 0) {
                style = textValueStyle;
                if (composer.changed(textValueStyle)) {
                    styleBits = 2048;
                } else {
                    styleBits = 1024;
                }
            } else {
                style = textValueStyle;
                styleBits = 1024;
            }
            dirty |= styleBits;
        } else {
            style = textValueStyle;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 16384 : 8192;
        }
        // Default flags such as this one are kept in locals because the same bits are tested again
        // when defaults are resolved. A defaulted parameter gets both state bits, meaning static,
        // and the composer is not asked about it.
        int singleLineDefault = defaults & 0x20;
        if (singleLineDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(singleLine) ? 131072 : 65536;
        }
        int dirtyAll = dirty | 0x180000;
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirtyAll = dirty | 0xd80000;
        } else if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changed(minLines) ? 8388608 : 4194304;
        }
        int showLabelDefault = defaults & 0x100;
        if (showLabelDefault != 0) {
            dirtyAll |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changed(showLabel) ? 67108864 : 33554432;
        }
        int readOnlyDefault = defaults & 0x200;
        if (readOnlyDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(readOnly) ? 536870912 : 268435456;
        }
        int labelDefault = defaults & 0x400;
        int dirty1Base;
        if (labelDefault != 0) {
            dirty1Base = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.changed(resendLabel) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        // The slots for labelFontSize, contentAlignment, onTextLayout and fontWeight are filled
        // like the others: all bits when defaulted, otherwise the composer is asked.
        int dirty1 = dirty1Base;
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(labelFontSize) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(contentAlignment) ? 256 : 128;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onTextLayout) ? 2048 : 1024;
        }
        if ((defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(fontWeight) ? 16384 : 8192;
        }
        int imeActionDefault = defaults & 0x8000;
        if (imeActionDefault != 0) {
            // When onImeAction is defaulted, 0x30000 fills that slot.
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onImeAction) ? 131072 : 65536;
        }
        Alignment alignment;
        Function1 layoutCallback;
        FontWeight weight;
        Function0 imeAction;
        String label;
        // Skips only when three things hold: every slot in both words has its low bit set (same or
        // static), bit 0 of each word is clear, and the composer allows skipping. 0x12492493 picks
        // bit 0 plus each slot's low bit, and 306783378 is that pattern without bit 0; 0x12493 and
        // 74898 do the same for changed1. On a skip the raw arguments go to the restart object.
        if ((dirtyAll & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            alignment = contentAlignment;
            layoutCallback = onTextLayout;
            weight = fontWeight;
            imeAction = onImeAction;
            label = resendLabel;
        } else {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            Function1 layoutCallbackValue;
            Function0 imeActionValue;
            // If bit 0 of changed is set and the composer reports the stored defaults still valid,
            // the arguments are reused as passed and no default is recomputed. The style slot is
            // still cleared when style is defaulted, which matches the other path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                style = textValueStyle;
                label = resendLabel;
                layoutCallbackValue = onTextLayout;
                weight = fontWeight;
                imeActionValue = onImeAction;
                dirtyAll = (defaults & 8) != 0 ? dirtyAll & ~0x1c00 : dirtyAll;
                alignment = contentAlignment;
            } else {
                if ((defaults & 8) != 0) {
                    // The default style has font size 20 and the theme's divider-line colour. Its
                    // slot bits 10-12 are then cleared, so later checks read the style as
                    // uncertain rather than same.
                    long fontSize = UnitBridge.textUnit(20.0F, 4294967296L);
                    long color = AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                    style = TextStyleBridge.textStyle(color, fontSize, null, null, 0L, 0, 0, 0L, 16777212);
                    dirtyAll &= ~0x1c00;
                } else {
                    style = textValueStyle;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (showLabelDefault != 0) {
                    showLabel = false;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if (labelDefault != 0) {
                    label = "";
                } else {
                    label = resendLabel;
                }
                if ((defaults & 0x800) != 0) {
                    labelFontSize = UnitBridge.sp(12);
                }
                Alignment center = (defaults & 0x1000) != 0 ? Alignment.Companion.getCenter() : contentAlignment;
                // Default callbacks are remembered inside their own replaceable groups, so the
                // same DefaultCallbacks or DefaultActions object is reused across recompositions.
                // The empty marker identifies a slot being written for the first time.
                if ((defaults & 0x2000) != 0) {
                    composer.startReplaceableGroup(567659666);
                    Object rememberedLayout = composer.rememberedValue();
                    if (rememberedLayout == empty) {
                        rememberedLayout = new DefaultCallbacks(13);
                        composer.updateRememberedValue(rememberedLayout);
                    }
                    layoutCallbackValue = (Function1) rememberedLayout;
                    composer.endReplaceGroup();
                } else {
                    layoutCallbackValue = onTextLayout;
                }
                weight = (defaults & 0x4000) != 0 ? FontWeight.Companion.getNormal() : fontWeight;
                if ((defaults & 0x40) != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (imeActionDefault != 0) {
                    composer.startReplaceableGroup(567662322);
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new DefaultActions(1);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    imeActionValue = (Function0) rememberedAction;
                    composer.endReplaceGroup();
                    alignment = center;
                } else {
                    alignment = center;
                    imeActionValue = onImeAction;
                }
            }
            composer.endDefaults();
            // Column > Row > Box holding the text field, with an optional icon and label
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The column uses top arrangement and start alignment with a bare modifier. The
            // caller's modifier goes to the field and the label, not to the column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // On first composition a new layout node is created; later passes reuse the existing
            // one. Each UpdaterBridge.set then pushes the policy, locals and modifier onto that
            // node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, columnModifier, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, rowModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // With the icon shown, the box takes weight 0.9 and the icon 0.1. In a 300 px row the
            // box gets about 270 px and the icon about 30; without the icon the box takes the
            // whole row.
            Modifier boxWeight = rowScope.weight(SizeKt.fillMaxWidth(emptyModifier, 1.0F), showLabel ? 0.9F : 1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxWeight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, boxModifier, setModifier);
            SoftwareKeyboardController keyboard = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // singleLine overrides maxLines: when true, the field gets one line whatever maxLines
            // says. With both defaulted, singleLine is false and the field gets Integer.MAX_VALUE
            // lines.
            int fieldMaxLines = singleLine ? 1 : maxLines;
            // The field uses the resolved style with the resolved font weight applied. The hint
            // decoration below receives the style without that weight.
            TextStyle fieldStyle = TextStyleCopyBridge.copyTextStyle(style, 0L, 0L, weight, null, null, 0L, null, 0, 4, 0L, null, null, 0, 0, 16711675);
            KeyboardOptions keyboardOptions = MaterialWidgetBridge.keyboardOptions(2);
            composer.startReplaceableGroup(-2033101283);
            // The non-short-circuit | makes composer.changed(keyboard) run on every pass, so the
            // composer's slot reads stay in the same order. The onImeAction slot counts as changed
            // only when bits 16-18 equal 2; a defaulted action has 3 there, so by itself it never
            // forces a rebuild.
            boolean actionChanged = composer.changed(keyboard) | (0x70000 & dirty1) == 131072;
            Object rememberedAction = composer.rememberedValue();
            if (!actionChanged && rememberedAction != empty) {
                imeAction = imeActionValue;
            } else {
                imeAction = imeActionValue;
                rememberedAction = new ImeActionCallbacks(keyboard, 16, imeAction);
                composer.updateRememberedValue(rememberedAction);
            }
            Function1 imeCallback = (Function1) rememberedAction;
            composer.endReplaceGroup();
            // Only the second handler position is filled, so other IME actions get no handler from
            // this field.
            KeyboardActions keyboardActions = new KeyboardActions(null, imeCallback, null, null, null, null);
            SolidColor cursorBrush = ColorBridge.solidColor(AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer));
            composer.startReplaceableGroup(-2033119697);
            // The text-change wrapper is rebuilt when onTextChange's slot, bits 13-15, reads 2, or
            // on first composition. This check relies on the dirty bits alone and does not ask the
            // composer.
            boolean textChangeChanged = (dirtyAll & 0xe000) == 16384;
            Object rememberedChange = composer.rememberedValue();
            if (textChangeChanged || rememberedChange == empty) {
                rememberedChange = new ForwardingCallbacks(8, onTextChange);
                composer.updateRememberedValue(rememberedChange);
            }
            Function1 valueChange = (Function1) rememberedChange;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-2033096524);
            // This reads dirty1 bits 0x1c00, the onTextLayout slot. The layout wrapper is rebuilt
            // when that slot reads changed, or on first composition.
            boolean layoutChanged = (dirty1 & 0x1c00) == 2048;
            Object rememberedLayoutCallback = composer.rememberedValue();
            if (!layoutChanged && rememberedLayoutCallback != empty) {
                layoutCallback = layoutCallbackValue;
            } else {
                layoutCallback = layoutCallbackValue;
                rememberedLayoutCallback = new ForwardingCallbacks(9, layoutCallback);
                composer.updateRememberedValue(rememberedLayoutCallback);
            }
            Function1 textLayoutCallback = (Function1) rememberedLayoutCallback;
            composer.endReplaceGroup();
            // The packed change words move this method's slots to BasicTextField's positions.
            // valueText bits 4-6 shift right 3 to bits 1-3, readOnly bits 28-30 shift right 15 to
            // 13-15, singleLine bits 16-18 shift left 9 to 25-27, and minLines bits 22-24 shift
            // right 21 into the second word. The last mask, 10248, sets bits 3, 11 and 13, so
            // enabled, visual transformation and interaction source take their defaults.
            BasicTextFieldKt.BasicTextField(valueText, valueChange, fieldModifier, false, readOnly, fieldStyle, keyboardOptions,
                    keyboardActions, singleLine, fieldMaxLines, minLines, null, textLayoutCallback, null, cursorBrush,
                    LambdaBridge.rememberComposableLambda(1592029480, new DecorationBoxes(alignment, valueText, style, hintText, 3), composer), composer,
                    dirtyAll >> 3 & 0xe | 0x180000 | dirtyAll >> 15 & 0xe000 | dirtyAll << 9 & 0xe000000, dirtyAll >> 21 & 0xe | 0x30000, 10248);
            composer.endNode();
            composer.startReplaceableGroup(1772038022);
            if (showLabel) {
                Modifier iconModifier = rowScope.weight(emptyModifier, 0.1F, true);
                Painter icon = PainterResources_androidKt.painterResource(R.drawable.baseline_error_24, composer, 6);
                long tint = ColorBridge.getWhite();
                // Image's defaults mask 56 sets bits 3-5, so alignment, content scale and alpha
                // use Image's defaults rather than the null and 0.0F passed. From API 29 the
                // platform blend-mode filter is used; older devices get a PorterDuffColorFilter
                // built from the white tint.
                ImageKt.Image(icon, "", iconModifier, null, null, 0.0F,
                        ColorBridge.blendModeColorFilter(tint, 5,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(tint, 5)
                        : new PorterDuffColorFilter(ColorBridge.toArgb(tint), ColorBridge.toPorterDuffMode(5))), composer, 1572912, 56);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceableGroup(1047018714);
            if (showLabel) {
                // The label sits in the column under the row, with the caller's modifier, white
                // text and labelFontSize. Its change word moves the label, modifier and
                // labelFontSize slots to Text's positions 0, 1 and 3, and marks the colour as
                // static.
                TextBridge.Text(label, modifier, ColorBridge.getWhite(), labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty1 & 0xe | 0x180 | dirtyAll << 3 & 0x70 | dirty1 << 6 & 0x1c00, 0, 131056);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // endRestartGroup may return null, and then nothing is registered. Otherwise the restart
        // object receives the resolved style, label, alignment, callbacks and weight, together
        // with the original changed, changed1 and defaults masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldShellRestart(modifier, valueText, hintText, style, onTextChange, singleLine, maxLines, minLines,
                    showLabel, readOnly, label, labelFontSize, alignment, layoutCallback, weight, imeAction, changed, changed1, defaults));
        }
    }
}
