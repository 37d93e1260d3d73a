package app.translate.ui7;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import actions.DefaultActions;
import androidx.compose.foundation.layout.c_2;
import callbacks.ForwardingCallbacks;
import decoration.DecorationBoxes;
import defaults.DefaultCallbacks;
import font.FontWeight;
import functions.Lambda0;
import functions.Lambda1;
import graphics.BlendModeFilters;
import graphics.ColorConversions;
import graphics.Colors;
import graphics.SolidColor;
import graphics.TintColorFilter;
import helpers.CompositeKeyHash;
import internal.Checks;
import keyboard.ImeActionCallbacks;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.Rows;
import material.ColorLocal;
import material.ContentColorLocal;
import material.Texts;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import painter.Painter;
import platform.KeyboardController;
import platform.PlatformLocals;
import restart.TextFieldShellRestart;
import runtime.ComposableHelper;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.EmptySlot;
import runtime.RecomposeScope;
import text.TextValue;
import textfield.BasicTextFields;
import textfield.KeyboardActions;
import textfield.KeyboardOptions;
import app.theme.AppTheme;
import ui.Alignment;
import ui.Alignments;
import ui.BiasAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import widgets.ImageComposables;
import app.layout.measure.TextUnits;

/**
 * Renders a text field inside a Column > Row > Box layout, with an icon and a text label shown
 * beside it only when showLabel is true. The trailing changed, changed1 and defaults ints carry
 * per-parameter change and default state supplied by the caller.
 */
public abstract class TextFieldShell {
    public static final void render(Modifier modifier, String valueText, String hintText, TextValue textValueStyle,
            Lambda1 onTextChange, boolean singleLine, int maxLines, int minLines, boolean showLabel, boolean readOnly,
            String resendLabel, long labelFontSize, Alignment contentAlignment, Lambda1 onTextLayout,
            FontWeight fontWeight, Lambda0 onImeAction, Composer composer, int changed, int changed1, int defaults) {
        // Both strings are checked before any group is opened, so a null fails before the
        // composer's group stack is touched.
        Checks.checkNotNullParameter(valueText, "valueText");
        Checks.checkNotNullParameter(hintText, "hintText");
        // The restart group must be closed by endRestartGroup at the end on both the skipped and
        // the executed path, or the group stack goes out of balance.
        composer.startRestartGroup(-1834949339);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter owns a bit slot in changed. When the caller left a slot at zero, the
        // composer is asked directly, and 4 or 2 is recorded as changed or unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // valueText uses the next slot, shifted by 4 bits per parameter: 32 means changed and 16
        // means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(valueText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(hintText) ? 256 : 128;
        }
        TextValue style;
        if ((changed & 0xc00) == 0) {
            int styleBits;
            // Defaults bit 8 means no style was passed in, so the slot is marked unchanged (1024)
            // even though a default style is built further down.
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
        // A defaulted parameter has both bits of its slot forced on (0x30000 here). That lets it
        // pass the skip test without asking the composer.
        int singleLineDefault = defaults & 0x20;
        if (singleLineDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(singleLine) ? 131072 : 65536;
        }
        // 0x180000 fills the maxLines slot with no composer check, so a changed maxLines alone
        // never blocks skipping.
        int dirtyAll = dirty | 0x180000;
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            // 0xd80000 combines the maxLines slot with minLines forced to its defaulted pattern.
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
        // 0x6db0 fills the slots for labelFontSize, contentAlignment, onTextLayout and fontWeight
        // with no checks, so changes to those never block skipping.
        int dirty1 = dirty1Base | 0x6db0;
        int imeActionDefault = defaults & 0x8000;
        if (imeActionDefault != 0) {
            // When onImeAction is defaulted, 0x36db0 adds that slot to the pre-filled ones.
            dirty1 = 0x36db0 | dirty1Base;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onImeAction) ? 131072 : 65536;
        }
        Alignment alignment;
        Lambda1 layoutCallback;
        FontWeight weight;
        Lambda0 imeAction;
        String label;
        // The body is skipped only if every checked slot reads "unchanged" and the composer
        // permits skipping. The 0x12492493 and 0x12493 masks test the "changed" bit of each slot.
        if ((dirtyAll & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            alignment = contentAlignment;
            layoutCallback = onTextLayout;
            weight = fontWeight;
            imeAction = onImeAction;
            label = resendLabel;
        } else {
            composer.startDefaults();
            EmptySlot empty = ComposerDefaults.EMPTY;
            Lambda1 layoutCallbackValue;
            Lambda0 imeActionValue;
            // Bit 1 of changed together with valid defaults means the defaults were already
            // computed in an earlier pass, so the caller's values are reused.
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
                    // The default style is 20 sp text in the theme's divider colour, taken from
                    // the current content colour.
                    long fontSize = TextUnits.pack(20.0F, 4294967296L);
                    long color = AppTheme.dividerLineColor((ColorLocal) composer.consume(ContentColorLocal.INSTANCE), composer);
                    style = new TextValue(color, fontSize, null, null, 0L, 0, 0, 0L, 16777212);
                    // Clearing the style slot makes later checks treat a freshly built default
                    // style as not changed.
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
                // labelFontSize, contentAlignment, onTextLayout, fontWeight and maxLines are
                // overwritten here whether or not the caller passed them. Only the other
                // parameters respect their default bits.
                labelFontSize = TextUnits.sp(12);
                BiasAlignment center = Alignments.Center;
                composer.startReplaceableGroup(567659666);
                // The default layout callback is remembered, so its identity stays stable across
                // recompositions and the remember checks below see no change.
                Object rememberedLayout = composer.rememberedValue();
                if (rememberedLayout == empty) {
                    rememberedLayout = new DefaultCallbacks(13);
                    composer.updateRememberedValue(rememberedLayout);
                }
                layoutCallbackValue = (Lambda1) rememberedLayout;
                composer.end(false);
                weight = FontWeight.Regular;
                // Integer.MAX_VALUE means no line limit. A singleLine field still gets 1 further
                // down.
                maxLines = Integer.MAX_VALUE;
                if (imeActionDefault != 0) {
                    composer.startReplaceableGroup(567662322);
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new DefaultActions(1);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    imeActionValue = (Lambda0) rememberedAction;
                    composer.end(false);
                    alignment = center;
                } else {
                    alignment = center;
                    imeActionValue = onImeAction;
                }
            }
            composer.endDefaults();
            // Column > Row > Box holding the text field, with an optional icon and label
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            // Each layout node is opened with startNode and reuses the existing node when not
            // inserting. Its key hash is set again only if it differs from the remembered one.
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(emptyModifier, composer);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposableHelper.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            ComposableHelper.set(columnLocals, setLocals, composer);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositeKeyHash.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposableHelper.set(columnModifier, setModifier, composer);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.Start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(emptyModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(rowPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(rowLocals, setLocals, composer);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CompositeKeyHash.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposableHelper.set(rowModifier, setModifier, composer);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // With the label shown, the field takes 0.9 of the row and the icon takes 0.1. Without
            // it, the field fills the row.
            Modifier boxWeight = rowScope.weight(c_2.f(emptyModifier, 1.0F), showLabel ? 0.9F : 1.0F, true);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(alignment, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(boxWeight, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(boxPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(boxLocals, setLocals, composer);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CompositeKeyHash.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposableHelper.set(boxModifier, setModifier, composer);
            KeyboardController keyboard = (KeyboardController) composer.consume(PlatformLocals.KEYBOARD_CONTROLLER);
            Modifier fieldModifier = c_2.f(modifier, 1.0F);
            // singleLine wins over maxLines.
            int fieldMaxLines = singleLine ? 1 : maxLines;
            TextValue fieldStyle = TextValue.copy(style, 0L, 0L, weight, null, null, 0L, null, 0, 4, 0L, null, null, 0, 0, 16711675);
            KeyboardOptions keyboardOptions = new KeyboardOptions(2, 119);
            composer.startReplaceableGroup(-2033101283);
            // The IME callback is rebuilt when the keyboard controller changes, or when the
            // onImeAction slot reads changed (131072).
            boolean actionChanged = composer.changed(keyboard) | (0x70000 & dirty1) == 131072;
            Object rememberedAction = composer.rememberedValue();
            if (!actionChanged && rememberedAction != empty) {
                imeAction = imeActionValue;
            } else {
                imeAction = imeActionValue;
                rememberedAction = new ImeActionCallbacks(keyboard, 16, imeAction);
                composer.updateRememberedValue(rememberedAction);
            }
            Lambda1 imeCallback = (Lambda1) rememberedAction;
            composer.end(false);
            KeyboardActions keyboardActions = new KeyboardActions(null, imeCallback, 61);
            SolidColor cursorBrush = new SolidColor(AppTheme.dividerLineColor((ColorLocal) composer.consume(ContentColorLocal.INSTANCE), composer));
            composer.startReplaceableGroup(-2033119697);
            // 16384 is the "changed" pattern of the onTextChange slot. A new forwarding wrapper is
            // created only then, or on first composition.
            boolean textChangeChanged = (dirtyAll & 0xe000) == 16384;
            Object rememberedChange = composer.rememberedValue();
            if (textChangeChanged || rememberedChange == empty) {
                rememberedChange = new ForwardingCallbacks(8, onTextChange);
                composer.updateRememberedValue(rememberedChange);
            }
            Lambda1 valueChange = (Lambda1) rememberedChange;
            composer.end(false);
            composer.startReplaceableGroup(-2033096524);
            // This reads dirty1 bits 0x1c00, which were pre-filled to unchanged. So after the
            // first composition the layout wrapper is not rebuilt, even when a different
            // onTextLayout is passed.
            boolean layoutChanged = (dirty1 & 0x1c00) == 2048;
            Object rememberedLayoutCallback = composer.rememberedValue();
            if (!layoutChanged && rememberedLayoutCallback != empty) {
                layoutCallback = layoutCallbackValue;
            } else {
                layoutCallback = layoutCallbackValue;
                rememberedLayoutCallback = new ForwardingCallbacks(9, layoutCallback);
                composer.updateRememberedValue(rememberedLayoutCallback);
            }
            Lambda1 textLayoutCallback = (Lambda1) rememberedLayoutCallback;
            composer.end(false);
            BasicTextFields.basicTextField(valueText, valueChange, fieldModifier, false, readOnly, fieldStyle, keyboardOptions,
                    keyboardActions, singleLine, fieldMaxLines, minLines, null, textLayoutCallback, null, cursorBrush,
                    ComposableLambdas.rememberLambda(1592029480, new DecorationBoxes(alignment, valueText, style, hintText, 3), composer), composer,
                    dirtyAll >> 3 & 0xe | 0x180000 | dirtyAll >> 15 & 0xe000 | dirtyAll << 9 & 0xe000000, dirtyAll >> 21 & 0xe | 0x30000, 10248);
            // Closes the Box. The Row and the Column are closed by the later end(true) calls.
            composer.end(true);
            composer.startReplaceableGroup(1772038022);
            if (showLabel) {
                Modifier iconModifier = rowScope.weight(emptyModifier, 0.1F, true);
                Painter icon = PainterResources.painterResource(2131230854, 6, composer);
                // The icon is always tinted white through a colour filter. API 29 and later use a
                // BlendMode filter, older versions a PorterDuff filter.
                long tint = Colors.White;
                ImageComposables.image(icon, "", iconModifier, null, null, 0.0F,
                        new TintColorFilter(tint, 5,
                        Build.VERSION.SDK_INT >= 29 ? BlendModeFilters.INSTANCE.create(tint, 5)
                        : new PorterDuffColorFilter(ColorConversions.toArgb(tint), ColorConversions.toPorterDuffMode(5))), composer, 1572912, 56);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceableGroup(1047018714);
            // The label is placed in the Column under the Row, not inside the Row.
            if (showLabel) {
                Texts.text(label, modifier, Colors.White, labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty1 & 0xe | 0x180 | dirtyAll << 3 & 0x70 | dirty1 << 6 & 0x1c00, 0, 131056);
            }
            composer.end(false);
            composer.end(true);
        }
        // When a scope is returned, it re-invokes this function with the resolved values, so later
        // recompositions see the defaults that were computed here.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldShellRestart(modifier, valueText, hintText, style, onTextChange, singleLine, maxLines, minLines,
                    showLabel, readOnly, label, labelFontSize, alignment, layoutCallback, weight, imeAction, changed, changed1, defaults);
        }
    }
}
