/*
 * Draws four pieces of Compose UI behind one Function3: a sheet for choosing source and target
 * languages, a privacy settings screen, a dropdown of languages, and a text-field decoration box
 * with a placeholder. Each constructor stores its captured values in the same five untyped fields
 * and fixes kind, and invoke reads kind to pick the body, which decides how those fields are cast.
 * Every body first checks the change mask and may skip; otherwise it opens layout nodes by hand
 * and composes children inside them. Callbacks made during composition are remembered and rebuilt
 * only when what they capture changes.
 */
package app.firstrun2;

import app.camera2.SettingsCallback;

import app.firstrun.CameraMode;

import app.lambdas.EmptyAction;

import app.prefs.UserPreferences;

import app.privacy.PrivacyToggleHandler;

import app.theme.ColorTokens;
import app.theme.Typography;
import app.theme.Dimens;
import app.theme.ThemeDefaults;
import app.theme.AppTheme;

import app.translate.PreferenceViewModel;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import app.translate.ui2.ActionCallback;
import app.translate.ui2.LanguageItemContent;

import app.translate.ui4.IconOrLabelContent;
import app.translate.ui4.SemanticsAction;

import java.util.List;

import com.zoho.translate.viewmodels.PrivacyUiState;

import app.translate.ui7.ButtonRow;
import app.translate.ui7.ComposeWidgets;
import app.translate.ui7.SwitchRows;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.IconButtonColors;
import app.compose.bridge.IconBridge;
import app.compose.bridge.DrawScopeBridge;
import app.compose.bridge.RectBridge;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextStyleCopyBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambdas; {@code kind} selects which body runs and how the captured values are read.
 */
public final class TranslateComposables implements Function3 {
    /**
     * Selects the body: 0 language sheet, 1 privacy settings, 2 language menu, and any other value
     * the placeholder box.
     */
    public final int kind;
    /**
     * The five fields from here on mean different things per kind and are cast by each body.
     * callback is the box Modifier for the placeholder box, the navigation Function1 for the
     * privacy screen, the OcrLanguage handler for the menu, and the icon button action for the
     * sheet.
     */
    public final Object callback;
    /**
     * Text style for the placeholder box, the filled button's action for the sheet, the Language
     * handler for the menu, and a MutableState of Boolean that hides the anonymous-data row on the
     * privacy screen.
     */
    public final Object state;
    /**
     * Current text for the placeholder box, source label for the sheet, Language list for the
     * menu, PreferenceViewModel for the privacy screen.
     */
    public final Object primaryValue;
    /**
     * Placeholder text, target label, OcrLanguage list, or UserPreferences, in the same order of
     * kinds.
     */
    public final Object secondaryValue;
    /**
     * Alignment for the placeholder box, target-label action for the sheet, expanded MutableState
     * for the menu, MutableState of PrivacyUiState for the privacy screen.
     */
    public final Object options;

    /**
     * Takes kind from the caller; function1 goes to callback, mutableState0 to options, and first,
     * second, third to primaryValue, secondaryValue and state, so callers must order them the way
     * the chosen body casts them.
     */
    public TranslateComposables(Object first, Object second, Function1 function1, MutableState mutableState0, Object third, int kind) {
        this.kind = kind;
        this.primaryValue = first;
        this.secondaryValue = second;
        this.callback = function1;
        this.options = mutableState0;
        this.state = third;
    }

    /**
     * Builds the placeholder box (kind 3): s is the field's current text and placeholder the hint
     * drawn while s is empty.
     */
    public TranslateComposables(Modifier modifier0, Alignment alignment0, String s, String placeholder, TextStyle textStyle0) {
        this.kind = 3;
        this.callback = modifier0;
        this.options = alignment0;
        this.primaryValue = s;
        this.secondaryValue = placeholder;
        this.state = textStyle0;
    }

    /**
     * Builds the language sheet (kind 0): s and targetLabel are the source and target labels,
     * firstAction runs from the icon button, secondAction from the target label and outlined
     * button, thirdAction from the filled button.
     */
    public TranslateComposables(String s, Function0 firstAction, String targetLabel, Function0 secondAction, Function0 thirdAction) {
        this.kind = 0;
        this.primaryValue = s;
        this.callback = firstAction;
        this.secondaryValue = targetLabel;
        this.options = secondAction;
        this.state = thirdAction;
    }

    /**
     * p3 is the Compose change mask, unboxed to an int; p1 is cast without checks to whatever the
     * chosen body expects, so a kind that does not match the arguments throws ClassCastException.
     * Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch(this.kind) {
            case 0:
                languageSheet((ColumnScopeInstance) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 1:
                privacySettings((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 2:
                languageMenu((ColumnScopeInstance) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            default:
                placeholderBox((Function2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Lays out a column holding a title, a row with the From label, an icon button and the To
     * label, a hint, and a row of two equal buttons. Nodes nest as column then row, and later
     * column then button row; each endNode closes the node opened most recently.
     */
    private void languageSheet(ColumnScopeInstance columnScope, Composer composer0, int i) {
        // A mask value of 16 means the parameters are unchanged. Composition is skipped only when
        // that holds and composer0.getSkipping() allows skipping.
        if((i & 17) != 16 || !composer0.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width and stays above the navigation bar before the horizontal
            // sheet padding is added.
            Modifier modifier0 = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(companion, 1.0F));
            float horizontalPadding = Dimens.sheetHorizontalPadding;
            Modifier modifier1 = PaddingBridge.padding(modifier0, horizontalPadding, 0.0F, horizontalPadding, 12, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer0, 0);
            int v = composer0.getCompoundKeyHash();
            CompositionLocalMap locals0 = composer0.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer0, modifier1);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A layout node is created only on first insertion; on later passes useNode reuses the
            // existing one, and the setters that follow apply measure policy, locals, key hash and
            // modifier to it.
            composer0.startReusableNode();
            if(composer0.getInserting()) {
                composer0.createNode(nodeFactory);
            }
            else {
                composer0.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer0, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer0, locals0, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered hash; the remembered slot is updated first so the next pass compares
            // against the new value.
            if(composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), v)) {
                composer0.updateRememberedValue(v); composer0.apply(v, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer0, modifier2, setModifier);
            // Spacer heights of 20, 18, 14 and 24 set the gaps around the title, the label row,
            // the hint and the button row.
            SpacerKt.Spacer(SizeBridge.height(companion, 20), composer0, 0);
            String title = StringResources_androidKt.stringResource(R.string.language_sheet_title, composer0, 0);
            TextStyle titleStyle = Typography.textStyle;
            TextBridge.Text(title, null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer0,
                    0, 1572864, 65530);
            SpacerKt.Spacer(SizeBridge.height(companion, 18), composer0, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getBottom();
            float spacing = 8;
            // Row children sit on the row's bottom edge with gaps of spacing; the same spacing
            // value also pads the icon button below.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(spacing), centerVertically, composer0, 54);
            int v1 = composer0.getCompoundKeyHash();
            CompositionLocalMap locals1 = composer0.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer0, companion);
            composer0.startReusableNode();
            if(composer0.getInserting()) {
                composer0.createNode(nodeFactory);
            }
            else {
                composer0.useNode();
            }
            UpdaterBridge.set(composer0, rowPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer0, locals1, setLocals);
            if(composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), v1)) {
                composer0.updateRememberedValue(v1); composer0.apply(v1, setCompositeKey);
            }
            UpdaterBridge.set(composer0, modifier3, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String sourceLabel;
            // The assignment inside the argument list stores primaryValue in sourceLabel, which
            // the icon-button state below is computed from, so it must run before that code.
            ComposeWidgets.LabeledText(StringResources_androidKt.stringResource(R.string.language_sheet_from, composer0, 0), rowScope.weight(companion, 1.0F, true), null,
                    LambdaBridge.rememberComposableLambda(1451333310, new IconOrLabelContent(sourceLabel = (String) this.primaryValue, 1), composer0), composer0, 3072, 4);
            // The action button is only enabled once a source label is present.
            boolean enabled = sourceLabel != null;
            Modifier iconModifier = androidx.compose.ui.draw.AlphaKt.alpha(SizeBridge.size(PaddingBridge.padding(companion,
                    0.0F, 0.0F, 0.0F, spacing, 7), Dimens.iconButtonSize), enabled ? 1.0F : 0.38F);
            long iconTint = ColorTokens.tileIconBackground;
            // Two nested groups wrap the icon-colour lookup and are closed in reverse order by the
            // two endReplaceGroup calls; they must stay balanced for the slot table to line up.
            composer0.startReplaceableGroup(999008085);
            ProvidableCompositionLocal localContentColor = androidx.compose.material3.ContentColorKt.getLocalContentColor();
            long contentColor = ColorBridge.value((Color) composer0.consume(localContentColor));
            // Disabled content uses the local content colour at 38% alpha, matching the 0.38 alpha
            // the modifier applies to the whole button when disabled.
            long disabledContentColor = ColorBridge.copy(contentColor, 0.38F);
            ColorScheme colorScheme = composer0.consume(ColorSchemeKt.getLocalColorScheme());
            composer0.startReplaceableGroup(1437915677);
            IconButtonColors defaultColors = colorScheme.getDefaultIconButtonColorsCached$material3_release();
            if(defaultColors == null) {
                // Build the default colours once and cache them on the colour scheme.
                long color = ColorBridge.value((Color) composer0.consume(localContentColor));
                long transparent;
                colorScheme.setDefaultIconButtonColorsCached$material3_release(defaultColors = IconBridge.iconButtonColors(transparent = ColorBridge.getTransparent(), color, transparent, ColorBridge.copy(color, 0.38F)));
            }
            composer0.endReplaceGroup();
            // Container colour is tileIconBackground in both enabled and disabled states; only the
            // content colour differs between them.
            IconButtonColors iconColors = IconBridge.copy(defaultColors, iconTint, contentColor, iconTint, disabledContentColor);
            composer0.endReplaceGroup();
            Function2 iconContent = TextStyles.secondaryStyle;
            // Clicks run callback; with no source label the button is disabled, so that action
            // cannot fire.
            IconButtonKt.IconButton((Function0) this.callback, iconModifier, enabled, iconColors, null, iconContent, composer0, 196608, 16);
            Object[] formatArgs = new Object[1];
            String targetLabel = (String) this.secondaryValue;
            formatArgs[0] = targetLabel;
            // The accessibility description is the target label formatted into
            // language_sheet_to_desc, while the visible text comes from language_sheet_to.
            String description = StringResources_androidKt.stringResource(R.string.language_sheet_to_desc, formatArgs, composer0, 0);
            String label = StringResources_androidKt.stringResource(R.string.language_sheet_to, composer0, 0);
            Modifier modifier4 = rowScope.weight(companion, 1.0F, true);
            Function0 onTargetClick = (Function0) this.options;
            // The whole target label is clickable and runs options, the same action the outlined
            // button runs further down.
            Modifier modifier5 = ClickableBridge.clickable(companion, false, null, null, onTargetClick, 7);
            composer0.startReplaceGroup(-1672873076);
            // The semantics lambda is rebuilt only when the description string changes; otherwise
            // the remembered one is reused.
            boolean z = composer0.changed(description);
            Object object0 = composer0.rememberedValue();
            if(z || object0 == Composer.Companion.getEmpty()) {
                object0 = new SemanticsAction(description, 6);
                composer0.updateRememberedValue(object0);
            }
            Function1 semantics = (Function1) object0;
            composer0.endReplaceGroup();
            // clearAndSetSemantics drops the semantics of the label's children and exposes only
            // the remembered description, so screen readers announce the target as one item.
            ComposeWidgets.LabeledText(label, modifier4, SemanticsModifierKt.clearAndSetSemantics(modifier5, semantics),
                    LambdaBridge.rememberComposableLambda(1831488181, new IconOrLabelContent(targetLabel, 2), composer0), composer0, 3072, 0);
            // Closes the label row; the hint and the button row are children of the column again.
            composer0.endNode();
            SpacerKt.Spacer(SizeBridge.height(companion, 14), composer0, 0);
            String hint = StringResources_androidKt.stringResource(R.string.language_sheet_hint, composer0, 0);
            TextStyle captionStyle = Typography.captionStyle;
            TextBridge.Text(hint, null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer0, 0, 1572864, 65530);
            SpacerKt.Spacer(SizeBridge.height(companion, 24), composer0, 0);
            // Both buttons get weight 1 with the same height and corner radius, so they split this
            // row evenly.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(Dimens.buttonSpacing), Alignment.Companion.getTop(), composer0, 6);
            int v2 = composer0.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer0.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(composer0, companion);
            composer0.startReusableNode();
            if(composer0.getInserting()) {
                composer0.createNode(nodeFactory);
            }
            else {
                composer0.useNode();
            }
            UpdaterBridge.set(composer0, buttonRowPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer0, locals2, setLocals);
            if(composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), v2)) {
                composer0.updateRememberedValue(v2); composer0.apply(v2, setCompositeKey);
            }
            UpdaterBridge.set(composer0, modifier6, setModifier);
            Modifier modifier7 = rowScope.weight(companion, 1.0F, true);
            float buttonHeight = Dimens.buttonHeight;
            Modifier modifier8 = SizeBridge.height(modifier7, buttonHeight);
            float cornerRadius = Dimens.buttonCornerRadius;
            // The outlined button has a 1-unit border in strokeColor and repeats the target-label
            // action.
            ButtonKt.OutlinedButton(onTargetClick, modifier8, false, ShapeBridge.RoundedCornerShape(cornerRadius), null, null, DrawScopeBridge.borderStrokeColor(1, ColorTokens.strokeColor), null, null,
                    TextStyles.tertiaryStyle, composer0, 805306368, 436);
            Modifier modifier9 = SizeBridge.height(rowScope.weight(companion, 1.0F, true), buttonHeight);
            RoundedCornerShape shape = ShapeBridge.RoundedCornerShape(cornerRadius);
            PaddingValues buttonDefaultsPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors buttonColors = RectBridge.buttonColors(ColorTokens.primary, ColorTokens.onPrimary, composer0, 0);
            Function3 buttonContent = TextStyles.quaternaryStyle;
            // The filled button uses the primary and onPrimary colours and runs the action held in
            // state.
            ButtonKt.Button((Function0) this.state, modifier9, false, shape, buttonColors, null, null, null, null, buttonContent, composer0,
                    805306368, 484);
            // The first endNode closes the button row and the second the outer column; dropping
            // either leaves a node open and breaks the tree.
            composer0.endNode();
            composer0.endNode();
            return;
        }
        // Reached only when the mask marks the inputs unchanged and the composer can skip; the
        // nodes from the previous pass are kept as they are.
        composer0.skipToGroupEnd();
    }

    /**
     * Decoration box for a text field: a Box with the captured modifier and alignment that draws
     * the placeholder only for empty text, then the inner field handed in by the text field.
     */
    private void placeholderBox(Function2 innerTextField, Composer composer0, int i) {
        // Bits 1 and 2 of i carry innerTextField's change state; when both are 0 the state is
        // unknown, so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if((i & 6) == 0) {
            i |= (composer0.changedInstance(innerTextField) ? 4 : 2);
        }
        // Skipping needs bits 0, 1 and 4 to read 18: the field unchanged and bit 4 set by the
        // caller. Example: i = 16 with an unchanged field becomes 18 and may skip; i = 0 becomes
        // 2, so the body runs.
        if((i & 19) != 18 || !composer0.getSkipping()) {
            // The alignment in options places both the placeholder and the field inside the box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy((Alignment) this.options, false);
            int v = composer0.getCompoundKeyHash();
            CompositionLocalMap locals0 = composer0.getCurrentCompositionLocalMap();
            Modifier modifier0 = ComposedModifierKt.materializeModifier(composer0, (Modifier) this.callback);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer0.startReusableNode();
            if(composer0.getInserting()) {
                composer0.createNode(nodeFactory);
            }
            else {
                composer0.useNode();
            }
            UpdaterBridge.set(composer0, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer0, locals0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if(composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), v)) {
                composer0.updateRememberedValue(v); composer0.apply(v, setCompositeKey);
            }
            UpdaterBridge.set(composer0, modifier0, ComposeUiNode.Companion.getSetModifier());
            // The group wraps the optional Text so the slot layout stays consistent whether the
            // placeholder appears or not.
            composer0.startReplaceGroup(-616523383);
            // The placeholder is shown only while the text is empty.
            if(((String)this.primaryValue).length() == 0) {
                long placeholderColor = ColorBridge.getGray();
                // The placeholder reuses the field's text style with only its colour replaced by
                // gray.
                TextStyle placeholderStyle = TextStyleCopyBridge.copyTextStyle((TextStyle) this.state, placeholderColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null,
                        0, 0, 16777214);
                TextBridge.Text(((String)this.secondaryValue), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer0, 0, 0, 65534);
            }
            composer0.endReplaceGroup();
            // Composed after the placeholder, so the field is drawn above it in the box; i & 14
            // forwards bits 1 to 3 of the mask, so 18 becomes 2.
            innerTextField.invoke(composer0, i & 14);
            composer0.endNode();
            return;
        }
        composer0.skipToGroupEnd();
    }

    /**
     * Fills a dropdown with one item and one divider per language. When primaryValue is null the
     * OcrLanguage list in secondaryValue is used with callback as handler; otherwise the Language
     * list is used with state, and the OCR list is ignored. If both lists are null the menu stays
     * empty.
     */
    private void languageMenu(ColumnScopeInstance columnScope, Composer composer0, int i) {
        if((i & 17) != 16 || !composer0.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            MutableState expanded = (MutableState) this.options;
            Iterable languages = (List) this.primaryValue;
            if(languages == null) {
                // Each branch has its own group key, so switching between the two lists replaces
                // the menu content instead of reusing slots across the two item types.
                composer0.startReplaceGroup(-210784265);
                Iterable ocrLanguages = (List) this.secondaryValue;
                if(ocrLanguages != null) {
                    for(OcrLanguage language : (Iterable<OcrLanguage>) ocrLanguages) {
                        // Item text is a remembered lambda built from the language, the selection
                        // handler and the expanded state.
                        Function2 itemText = LambdaBridge.rememberComposableLambda(479237036, new LanguageItemContent(language, (Function1) this.callback, expanded, 4), composer0);
                        composer0.startReplaceGroup(1685788298);
                        // The item's onClick captures nothing, so it is created once for its slot
                        // and reused on every later pass.
                        Object object0 = composer0.rememberedValue();
                        if(object0 == Composer.Companion.getEmpty()) {
                            object0 = new EmptyAction(1);
                            composer0.updateRememberedValue(object0);
                        }
                        Function0 onClick = (Function0) object0;
                        composer0.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(itemText, onClick, null, null, null, false, null, null, null, composer0, 54, 508);
                        // Each divider is inset by the theme's medium spacing and drawn in the
                        // theme's divider colour.
                        Modifier dividerModifier = PaddingBridge.padding(companion, ThemeDefaults.current(composer0).spacing.medium, 0.0F, 2);
                        DividerBridge.HorizontalDivider(dividerModifier, 0.0F, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer0, 6), composer0), composer0, 0, 2);
                    }
                }
                composer0.endReplaceGroup();
                return;
            }
            composer0.startReplaceGroup(-210172511);
            // Same item-and-divider sequence as the OCR branch, but the handler comes from state
            // instead of callback.
            for(Language language : (Iterable<Language>) languages) {
                Function2 itemText = LambdaBridge.rememberComposableLambda(716876460, new LanguageItemContent(language, (Function1) this.state, expanded, 5), composer0);
                composer0.startReplaceGroup(1685807914);
                Object object1 = composer0.rememberedValue();
                if(object1 == Composer.Companion.getEmpty()) {
                    object1 = new EmptyAction(1);
                    composer0.updateRememberedValue(object1);
                }
                Function0 onClick = (Function0) object1;
                composer0.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem(itemText, onClick, null, null, null, false, null, null, null, composer0, 54, 508);
                Modifier dividerModifier = PaddingBridge.padding(companion, ThemeDefaults.current(composer0).spacing.medium, 0.0F, 2);
                DividerBridge.HorizontalDivider(dividerModifier, 0.0F, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer0, 6), composer0), composer0, 0, 2);
            }
            composer0.endReplaceGroup();
            return;
        }
        composer0.skipToGroupEnd();
    }

    /**
     * Privacy screen: a full-size Box on the header background, padded by the given padding
     * values, holding a column of switch rows for usage reports, crash reports, optional anonymous
     * data and text copy, then three navigation rows.
     */
    private void privacySettings(PaddingValues paddingValues, Composer composer0, int v) {
        // Same mask handling as placeholderBox, but through changed, so padding values that are
        // equal count as unchanged even when they are different objects.
        if((v & 6) == 0) {
            v |= (composer0.changed(paddingValues) ? 4 : 2);
        }
        // 0x13 is 19, the same test as in placeholderBox: the body may skip only when the masked
        // value is 18.
        if((v & 0x13) != 18 || !composer0.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier0 = PaddingKt.padding(BackgroundBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    AppTheme.headerBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer0, 6), composer0), RectangleShapeKt.getRectangleShape()), paddingValues);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int v2 = composer0.getCompoundKeyHash();
            CompositionLocalMap locals0 = composer0.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer0, modifier0);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer0.startReusableNode();
            if(composer0.getInserting()) {
                composer0.createNode(nodeFactory);
            }
            else {
                composer0.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer0, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer0, locals0, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if(composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), v2)) {
                composer0.updateRememberedValue(v2); composer0.apply(v2, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer0, modifier1, setModifier);
            Modifier modifier2 = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer0, 0);
            int v3 = composer0.getCompoundKeyHash();
            CompositionLocalMap locals1 = composer0.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer0, modifier2);
            composer0.startReusableNode();
            if(composer0.getInserting()) {
                composer0.createNode(nodeFactory);
            }
            else {
                composer0.useNode();
            }
            UpdaterBridge.set(composer0, columnPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer0, locals1, setLocals);
            if(composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), v3)) {
                composer0.updateRememberedValue(v3); composer0.apply(v3, setCompositeKey);
            }
            UpdaterBridge.set(composer0, modifier3, setModifier);
            Modifier modifier4 = PaddingBridge.padding(companion, ThemeDefaults.current(composer0).screenPadding.horizontal, 0.0F, 2);
            String s = StringResources_androidKt.stringResource(R.string.send_usage_reports, composer0, 0);
            State uiState = (MutableState) this.options;
            // Every switch state is read from the PrivacyUiState in options on each pass, so an
            // update to that state redraws the rows with the new values.
            boolean analyticsEnabled = ((PrivacyUiState) uiState.getValue()).getSendUsageReports();
            composer0.startReplaceGroup(805825423);
            PreferenceViewModel viewModel = (PreferenceViewModel) this.primaryValue;
            // Each toggle handler is remembered and rebuilt only when the view model instance
            // changes; the second argument 0, 1 or 2 tells the three rows' handlers apart.
            boolean z11 = composer0.changedInstance(viewModel);
            Object object4 = composer0.rememberedValue();
            if(z11 || object4 == Composer.Companion.getEmpty()) {
                object4 = new PrivacyToggleHandler(viewModel, 0);
                composer0.updateRememberedValue(object4);
            }
            Function1 onAnalyticsChange = (Function1) object4;
            composer0.endReplaceGroup();
            SwitchRows.switchRow(modifier4, s, analyticsEnabled, onAnalyticsChange, composer0, 0);
            Modifier modifier5 = PaddingBridge.padding(companion, ThemeDefaults.current(composer0).screenPadding.horizontal, 0.0F, 2);
            String crashLabel = StringResources_androidKt.stringResource(R.string.send_crash_reports, composer0, 0);
            boolean crashReportsEnabled = ((PrivacyUiState) uiState.getValue()).getSendCrashReports();
            composer0.startReplaceGroup(805857489);
            boolean z21 = composer0.changedInstance(viewModel);
            Object object5 = composer0.rememberedValue();
            if(z21 || object5 == Composer.Companion.getEmpty()) {
                object5 = new PrivacyToggleHandler(viewModel, 1);
                composer0.updateRememberedValue(object5);
            }
            Function1 onCrashReportsChange = (Function1) object5;
            composer0.endReplaceGroup();
            SwitchRows.switchRow(modifier5, crashLabel, crashReportsEnabled, onCrashReportsChange, composer0, 0);
            composer0.startReplaceGroup(805882923);
            // The anonymous-data row appears only while the Boolean in state is false; its group
            // keeps the slots consistent as the row comes and goes.
            if(!(Boolean) ((MutableState) this.state).getValue()) {
                Modifier modifier6 = PaddingBridge.padding(companion, ThemeDefaults.current(composer0).screenPadding.horizontal, 0.0F, 2);
                String s2 = StringResources_androidKt.stringResource(R.string.send_anonymous, composer0, 0);
                String s3 = StringResources_androidKt.stringResource(R.string.crash_reports_description, composer0, 0);
                boolean anonymousAnalyticsEnabled = ((PrivacyUiState) uiState.getValue()).getSendAnonymous();
                composer0.startReplaceGroup(805897360);
                boolean z31 = composer0.changedInstance(viewModel);
                Object object6 = composer0.rememberedValue();
                if(z31 || object6 == Composer.Companion.getEmpty()) {
                    object6 = new PrivacyToggleHandler(viewModel, 2);
                    composer0.updateRememberedValue(object6);
                }
                Function1 onAnonymousAnalyticsChange = (Function1) object6;
                composer0.endReplaceGroup();
                SwitchRows.describedSwitchRow(modifier6, s2, 0L, 0L, 0L, 0L, s3, anonymousAnalyticsEnabled, onAnonymousAnalyticsChange, composer0, 0);
            }
            composer0.endReplaceGroup();
            long dividerColor = AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer0, 6), composer0);
            // Separates the report switches from the text-copy row, padded by the theme's medium
            // spacing.
            DividerBridge.HorizontalDivider(PaddingBridge.padding(companion, 0.0F, ThemeDefaults.current(composer0).spacing.medium, 1), 0.0F, dividerColor, composer0, 0,
                    2);
            Modifier modifier7 = PaddingBridge.padding(companion, ThemeDefaults.current(composer0).screenPadding.horizontal, 0.0F, 2);
            String s4 = StringResources_androidKt.stringResource(R.string.text_copy_capt, composer0, 0);
            String s5 = StringResources_androidKt.stringResource(R.string.text_copy_desc, composer0, 0);
            boolean diagnosticsEnabled = ((PrivacyUiState) uiState.getValue()).getTextCopy();
            composer0.startReplaceGroup(805933222);
            boolean z3 = composer0.changedInstance(viewModel);
            UserPreferences preferences = (UserPreferences) this.secondaryValue;
            // Using | rather than || makes both changedInstance calls run on every pass, so the
            // composer sees the same sequence of checks; the handler is rebuilt if either the view
            // model or the preferences instance changed.
            boolean z4 = z3 | composer0.changedInstance(preferences);
            Object object7 = composer0.rememberedValue();
            if(z4 || object7 == Composer.Companion.getEmpty()) {
                object7 = new ActionCallback(viewModel, 9, preferences);
                composer0.updateRememberedValue(object7);
            }
            Function1 onDiagnosticsChange = (Function1) object7;
            composer0.endReplaceGroup();
            SwitchRows.describedSwitchRow(modifier7, s4, 0L, 0L, 0L, 0L, s5, diagnosticsEnabled, onDiagnosticsChange, composer0, 0);
            SpacerKt.Spacer(SizeBridge.height(companion, ThemeDefaults.current(composer0).spacing.large), composer0, 0);
            DividerBridge.HorizontalDivider(null, 0.0F, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer0, 6), composer0), composer0, 0, 3);
            String s6 = StringResources_androidKt.stringResource(R.string.terms_of_service, composer0, 0);
            composer0.startReplaceGroup(805958731);
            Function1 onNavigate = (Function1) this.callback;
            // The navigation handlers depend only on onNavigate and are rebuilt when it no longer
            // equals the remembered one; 17, 18 and 19 tell the three rows apart.
            boolean z5 = composer0.changed(onNavigate);
            Object object8 = composer0.rememberedValue();
            if(z5 || object8 == Composer.Companion.getEmpty()) {
                object8 = new SettingsCallback(17, onNavigate);
                composer0.updateRememberedValue(object8);
            }
            Function0 onFirstRowClick = (Function0) object8;
            composer0.endReplaceGroup();
            ButtonRow.textRow(s6, onFirstRowClick, composer0, 0);
            DividerBridge.HorizontalDivider(null, 0.0F, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer0, 6), composer0), composer0, 0, 3);
            String s7 = StringResources_androidKt.stringResource(R.string.privacy_policy, composer0, 0);
            composer0.startReplaceGroup(805966377);
            boolean z6 = composer0.changed(onNavigate);
            Object object9 = composer0.rememberedValue();
            if(z6 || object9 == Composer.Companion.getEmpty()) {
                object9 = new SettingsCallback(18, onNavigate);
                composer0.updateRememberedValue(object9);
            }
            Function0 onSecondRowClick = (Function0) object9;
            composer0.endReplaceGroup();
            ButtonRow.textRow(s7, onSecondRowClick, composer0, 0);
            DividerBridge.HorizontalDivider(null, 0.0F, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer0, 6), composer0), composer0, 0, 3);
            String s8 = StringResources_androidKt.stringResource(R.string.third_party_attributions, composer0, 0);
            composer0.startReplaceGroup(805974271);
            boolean z7 = composer0.changed(onNavigate);
            Object object10 = composer0.rememberedValue();
            if(z7 || object10 == Composer.Companion.getEmpty()) {
                object10 = new SettingsCallback(19, onNavigate);
                composer0.updateRememberedValue(object10);
            }
            Function0 onThirdRowClick = (Function0) object10;
            composer0.endReplaceGroup();
            ButtonRow.textRow(s8, onThirdRowClick, composer0, 0);
            DividerBridge.HorizontalDivider(null, 0.0F, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer0, 6), composer0), composer0, 0, 3);
            // Closes the column first, then the Box.
            composer0.endNode();
            composer0.endNode();
            return;
        }
        composer0.skipToGroupEnd();
    }
}
