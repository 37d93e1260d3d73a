package app.translate.ui4;

import app.base.Unit;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.ColorUtils;
import app.theme.AppTheme;
import app.translate.LanguageState;
import app.translate.ui7.CaptionComposables;
import app.translate.ui7.StringResources;
import app.ui.layout.ArrangementCompanion;
import app.ui.layout.ColumnLayout;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.LayoutPadding;
import app.ui.layout.RowLayout;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.RowScope;
import app.ui.material.ColorLocal;
import app.ui.material.ContentColorLocal;
import app.ui.material.Text;
import app.ui.material.Typography;
import app.ui.material.TypographyLocals;
import app.ui.modifier.AlignmentCompanion;
import app.ui.modifier.HorizontalAlignment;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierMaterializer;
import app.ui.modifier.VerticalAlignment;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetter;
import app.ui.node.UiNodeCompanion;
import app.ui.pointer.Role;
import app.ui.pointer.SemanticsModifier;
import app.ui.runtime.ComposableHelper;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerEmpty;
import app.ui.runtime.CompositionLocalMap;
import app.ui.text.TextValue;
import app.ui.update.KeyHashUpdater;
import app.utilities.Intrinsics;

/**
 * Bottom control panel: a label, then a row holding the mic toggle, send, the main mic button,
 * another action and the language selector.
 */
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
    public final LanguageState state;
    public final Function1 onChange;

    public MicPanelContent(String str, boolean checked, Function1 check, boolean enabled, Function0 onClick, boolean recording, boolean processing, boolean smartMic, Function0 onAction, Function0 onOther, LanguageState state, Function1 function1) {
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
        // Changed bits 0 and 1 equal to 2 mean the arguments are unchanged; when the composer can
        // skip, the whole body is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Full width, with insets padding applied before the inner padding.
            Modifier panelModifier = LayoutPadding.insetsPadding(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F));
            float padding = 8;
            // Top padding 10 and bottom padding 8; the mask 5 leaves start and end at their
            // defaults.
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.o(panelModifier, 0.0F, 10, 0.0F, padding, 5);
            HorizontalAlignment columnAlignment = AlignmentCompanion.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementCompanion.top, columnAlignment, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
            NodeFactory nodeFactory = UiNodeCompanion.constructor;
            // Node setup order: create or reuse the node, then set the measure policy, locals, key
            // hash and modifier. The start is balanced by composer.end(true) at the end.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            ComposableHelper.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
            ComposableHelper.set(columnLocals, setLocalMap, composer);
            NodeSetter setKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only when the node is being inserted or the hash has
            // changed, so existing nodes are not rewritten needlessly.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            ComposableHelper.set(columnMaterialized, setModifier, composer);

            TextValue labelStyle = ((Typography) composer.consume(TypographyLocals.current)).labelStyle;
            // The label uses the divider colour at 70% alpha.
            long labelColor = ColorUtils.withAlpha(0.7F, AppTheme.dividerLineColor((ColorLocal) composer.consume(ContentColorLocal.key), composer));
            // The semantics block is remembered once and reused across recompositions; the group
            // key has to stay stable.
            composer.startReplaceableGroup(1689142482);
            Object labelSemantics = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (labelSemantics == empty) {
                labelSemantics = new SemanticsBlock(4);
                composer.updateRememberedValue(labelSemantics);
            }
            Function1 labelSemanticsBlock = (Function1) labelSemantics;
            composer.end(false);
            Modifier labelModifier = SemanticsModifier.semantics(modifier, false, labelSemanticsBlock);
            Text.render(this.label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);

            // Row of mic options below the label, limited in width
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.s(modifier,
                    0.0F, 560, 1), 1.0F), padding, 6);
            VerticalAlignment rowAlignment = AlignmentCompanion.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(ArrangementCompanion.start, rowAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(rowPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(rowLocals, setLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposableHelper.set(rowMaterialized, setModifier, composer);

            RowScope rowScope = RowScope.INSTANCE;
            String micTitle = StringResources.getString(2131886371, composer);
            boolean checked = this.isChecked;
            String micStateLabel = StringResources.getString(checked ? 2131886376 : 2131886375, composer);
            int micIcon = checked ? 2131230974 : 2131230975;
            // This is a toggleable modifier with role 2; onCheck receives the new checked value.
            Modifier micModifier = androidx.compose.foundation.selection.b_2.c(rowScope.weight(modifier, 1.0F, true), checked, new Role(2), this.onCheck);
            composer.startReplaceableGroup(1052043852);
            // The semantics are rebuilt whenever the state label text changes, so accessibility
            // reads the current on or off state.
            boolean labelChanged = composer.changed(micStateLabel);
            Object micSemantics = composer.rememberedValue();
            if (labelChanged || micSemantics == empty) {
                micSemantics = new TextSemanticsBlock(micStateLabel, 4);
                composer.updateRememberedValue(micSemantics);
            }
            Function1 micSemanticsBlock = (Function1) micSemantics;
            composer.end(false);
            CaptionComposables.optionButton(micTitle, micIcon, SemanticsModifier.semantics(micModifier, false, micSemanticsBlock), false, checked, composer, 0, 8);

            String sendTitle = StringResources.getString(2131886254, composer);
            Modifier sendWeight = rowScope.weight(modifier, 1.0F, true);
            Role buttonRole = new Role(0);
            boolean isEnabled = this.enabled;
            // The send button is clickable only when enabled.
            CaptionComposables.optionButton(sendTitle, 2131230967, androidx.compose.foundation.a_2.f(sendWeight, isEnabled, null, buttonRole, this.onClick, 2), isEnabled, false, composer, 48, 16);

            boolean isProcessing = this.processing;
            boolean isRecording = this.recording;
            // The mic button shows busy while either recording or processing.
            boolean busy = isProcessing || isRecording;
            // The main mic button gets weight 1.4 against 1.0 for the others, so it is the widest
            // item.
            Modifier micButtonModifier = rowScope.weight(modifier, 1.4F, true);
            CaptionComposables.micButton(isRecording, busy, isEnabled, this.smartMic, this.onAction, micButtonModifier, composer, 0);

            CaptionComposables.optionButton(StringResources.getString(2131886712, composer), 2131231007,
                    androidx.compose.foundation.a_2.f(rowScope.weight(modifier, 1.0F, true), isEnabled, null, new Role(0), this.onOther, 2), isEnabled, false,
                    composer, 48, 16);
            Modifier selectorModifier = rowScope.weight(modifier, 1.0F, true);
            CaptionComposables.languageSelector(this.state, this.onChange, selectorModifier, composer, 0);
            // These two end calls close the row node and then the column node.
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
