/*
 * Draws a bottom control panel: a full-width column padded for the navigation bar, with a dimmed
 * label on top and a width-capped row of controls below it. In order, the row holds an auto-speak
 * toggle, a copy button, a wider mic status header, a share button and a text-size selector.
 * Layout nodes are emitted by hand: each container starts a reusable node, sets its measure
 * policy, composition locals, key hash and modifier, and its children follow until the matching
 * endNode. The copy and share buttons and the status header read the enabled flag; the toggle does
 * not.
 */
package app.translate.ui4;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.Role;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.compose.bridge.ColorBridge;
import app.theme.AppTheme;
import app.translate.TextSize;
import app.translate.ui7.CaptionComposables;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorSchemeKt;
import app.compose.bridge.TextBridge;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.bridge.SurfaceBridge;
import app.compose.bridge.ScaffoldBridge;

public final class MicPanelContent implements Function2 {
    public final String label;
    public final boolean isChecked;
    public final Function1 onCheck;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean recording;
    public final boolean processing;
    public final boolean smartMic;
    public final Function0 onAction;
    public final Function0 onOther;
    public final TextSize state;
    public final Function1 onChange;

    public MicPanelContent(String str, boolean checked, Function1 check, boolean enabled, Function0 onClick, boolean recording, boolean processing, boolean smartMic, Function0 onAction, Function0 onOther, TextSize state, Function1 function1) {
        this.label = str;
        this.isChecked = checked;
        this.onCheck = check;
        this.enabled = enabled;
        this.onClick = onClick;
        this.recording = recording;
        this.processing = processing;
        this.smartMic = smartMic;
        this.onAction = onAction;
        this.onOther = onOther;
        this.state = state;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer permits skipping,
        // the earlier output is kept and no nodes are touched.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Stretches the column across the full width and keeps it clear of the navigation bar
            // insets.
            Modifier panelModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(modifier, 1.0F));
            // The same value 8 is used in the column padding and again as the row padding below.
            float padding = 8;
            Modifier columnModifier = PaddingBridge.padding(panelModifier, 0.0F, 10, 0.0F, padding, 5);
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The first composition creates the layout node; later passes reuse the existing one,
            // so the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, columnLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids a redundant apply on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, columnMaterialized, setModifier);

            TextStyle labelStyle = composer.consume(TypographyKt.getLocalTypography()).getLabelMedium();
            // The label colour is the theme's divider-line colour at 70% alpha.
            long labelColor = ColorBridge.copy(AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), 0.7F);
            composer.startReplaceGroup(1689142482);
            Object labelSemantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This semantics block takes no inputs, so it is built once and then read back from
            // the remembered slot.
            if (labelSemantics == empty) {
                labelSemantics = new SemanticsBlock(4);
                composer.updateRememberedValue(labelSemantics);
            }
            Function1 labelSemanticsBlock = (Function1) labelSemantics;
            composer.endReplaceGroup();
            Modifier labelModifier = SemanticsModifierKt.semantics(modifier, false, labelSemanticsBlock);
            TextBridge.Text(this.label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);

            // Row of mic options below the label, limited in width
            Modifier rowModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(SizeBridge.widthIn(modifier,
                    0.0F, 560, 1), 1.0F), padding, 6);
            // The row centres its children vertically and packs them from the start; each child's
            // width comes from the weight it is given.
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Follows the same node steps as the column and reuses the factory and setter
            // functions fetched above.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, rowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, rowMaterialized, setModifier);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String micTitle = StringResources_androidKt.stringResource(R.string.live_auto_speak, composer, 0);
            boolean checked = this.isChecked;
            // The checked state picks both the state text and the icon. True gives the
            // auto-speak-on string with ic_hearing; false gives the off string with
            // ic_hearing_off.
            String micStateLabel = StringResources_androidKt.stringResource(checked ? R.string.live_caption_auto_speak_on : R.string.live_caption_auto_speak_off, composer, 0);
            int micIcon = checked ? R.drawable.ic_hearing : R.drawable.ic_hearing_off;
            // Toggle handling lives in this modifier, which hands the new checked value to
            // onCheck.
            Modifier micModifier = SurfaceBridge.toggleable(rowScope.weight(modifier, 1.0F, true), checked, ScaffoldBridge.role(2), this.onCheck);
            composer.startReplaceGroup(1052043852);
            boolean labelChanged = composer.changed(micStateLabel);
            Object micSemantics = composer.rememberedValue();
            // Rebuilt whenever the state text changes, so the semantics report the current on or
            // off label; otherwise the remembered block is reused.
            if (labelChanged || micSemantics == empty) {
                micSemantics = new SemanticsAction(micStateLabel, 4);
                composer.updateRememberedValue(micSemantics);
            }
            Function1 micSemanticsBlock = (Function1) micSemantics;
            composer.endReplaceGroup();
            CaptionComposables.IconTextButton(micTitle, micIcon, SemanticsModifierKt.semantics(micModifier, false, micSemanticsBlock), false, checked, composer, 0, 8);

            String sendTitle = StringResources_androidKt.stringResource(R.string.copy, composer, 0);
            Modifier sendWeight = rowScope.weight(modifier, 1.0F, true);
            Role buttonRole = ScaffoldBridge.role(0);
            boolean isEnabled = this.enabled;
            // The copy button reacts to clicks only while enabled, and then calls onClick.
            CaptionComposables.IconTextButton(sendTitle, R.drawable.ic_content_copy, ClickableBridge.clickable(sendWeight, isEnabled, null, buttonRole, this.onClick, 2), isEnabled, false, composer, 48, 16);

            boolean isProcessing = this.processing;
            boolean isRecording = this.recording;
            // Busy is true while either flag is set; for example, recording false and processing
            // true still marks the header busy.
            boolean busy = isProcessing || isRecording;
            // The status header gets weight 1.4 against 1 for the other cells, making it the
            // widest slot in the row.
            Modifier micButtonModifier = rowScope.weight(modifier, 1.4F, true);
            CaptionComposables.StatusHeader(isRecording, busy, isEnabled, this.smartMic, this.onAction, micButtonModifier, composer, 0);

            // Share follows the copy button's pattern with the same enabled flag and calls
            // onOther.
            CaptionComposables.IconTextButton(StringResources_androidKt.stringResource(R.string.share, composer, 0), R.drawable.ic_share,
                    ClickableBridge.clickable(rowScope.weight(modifier, 1.0F, true), isEnabled, null, ScaffoldBridge.role(0), this.onOther, 2), isEnabled, false,
                    composer, 48, 16);
            Modifier selectorModifier = rowScope.weight(modifier, 1.0F, true);
            // The selector shows the current size and reports changes through onChange.
            CaptionComposables.TextSizeSelector(this.state, this.onChange, selectorModifier, composer, 0);
            // The first endNode closes the row and the second closes the column; dropping either
            // would leave the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
