/*
 * Builds four Compose bodies, picked by the kind value set at construction: an expandable card
 * section with a header and an animated language panel, a text-size dropdown menu, a sign-in
 * bottom sheet with two outlined buttons and a text button, and a text-field decoration box with a
 * placeholder. Each body receives its scope or inner field, the Composer and change flags, and
 * reads its inputs from four untyped fields that it casts. Any body that creates a layout node
 * opens it, then sets the measure policy, composition locals, key hash and modifier, emits its
 * children, and closes the node.
 */
package app.translate.ui3;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.util.Map;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BorderStroke;
import app.compose.bridge.TextStyleCopyBridge;

import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.Icons;
import app.translate.ui7.SocialLoginSheetKt;

import app.translate.ui.LaunchScreenLambda;
import app.translate.ui.StateSetAction;

import app.camera2.SettingsCallback;
import app.camera2.TranslationLambdaFactory;

import app.firstrun.FirstRunStep;

import app.translate.ui2.LanguagePanelContent;

import app.firstrun2.ButtonLambdaHolder;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Typography;
import androidx.compose.material3.ButtonColors;
import app.theme.DimenTokens;
import app.theme.ThemeDefaults;

import app.translate.TextSize;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import app.compose.bridge.ProduceStateBridge;
import androidx.compose.material3.ButtonDefaults;

public final class FeedbackComposables implements Function3 {
    /**
     * Selects the body in invoke: 0 is the card section, 1 the dropdown, 2 the bottom sheet, and
     * any other value the text-field decoration box.
     */
    public final int kind;
    /**
     * Read as the MutableState holding the expanded flag in kind 0, the MutableState handed to the
     * selection action in kind 1, the FirstRunStep in kind 2, and the Box Alignment in the default
     * case.
     */
    public final Object primary;
    /**
     * Read as the left-hand Language in kind 0, the selection callback in kind 1, the first
     * button's click action in kind 2, and the current field text in the default case.
     */
    public final Object secondary;
    /**
     * Read as the right-hand Language in kind 0, the Map used for item labels in kind 1, the
     * second button's click action in kind 2, and the base TextStyle in the default case.
     */
    public final Object tertiary;
    /**
     * Read as the FeedbackData in kind 0, the current TextSize in kind 1, the Function1 behind the
     * dismiss action in kind 2, and the placeholder string in the default case.
     */
    public final Object quaternary;

    /**
     * Stores the four objects in order. The caller must pass objects of the types that the chosen
     * kind casts to; otherwise invoke fails with a ClassCastException the first time it runs.
     */
    public FeedbackComposables(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    /**
     * Fixes kind 0. The fields are not filled in parameter order: feedbackData goes to quaternary
     * and language2 to tertiary. invoke reads them back by field, so the panel still receives
     * language, feedbackData and language2 in that order.
     */
    public FeedbackComposables(MutableState mutableState, Language language, FeedbackData feedbackData, Language language2) {
        this.kind = 0;
        this.primary = mutableState;
        this.secondary = language;
        this.quaternary = feedbackData;
        this.tertiary = language2;
    }

    /**
     * Fixes kind 1. Parameters are stored out of order as well, with function1 in secondary and
     * the MutableState in primary, to match what the dropdown body casts.
     */
    public FeedbackComposables(Function1 function1, Map map, MutableState mutableState, TextSize languageOption) {
        this.kind = 1;
        this.secondary = function1;
        this.tertiary = map;
        this.primary = mutableState;
        this.quaternary = languageOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel for an unused remember slot. Each rememberedValue read below is compared
        // against it by identity to detect the first composition.
        Object composerEmpty = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Copies the fields into locals once, so every case casts the same four values to its own
        // types.
        Object obj4 = this.quaternary;
        Object obj5 = this.tertiary;
        Object obj6 = this.secondary;
        Object obj7 = this.primary;
        switch (this.kind) {
            case 0:
                {
                    ColumnScopeInstance columnScope = (ColumnScopeInstance) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    // If the caller did not fill in the receiver's change bits, the code asks the
                    // composer and records 4 for changed or 2 for unchanged. The skip test and
                    // AnimatedVisibility then get a definite answer.
                    if ((6 & intValue) == 0) {
                        intValue |= composer.changed(columnScope) ? 4 : 2;
                    }
                    // The whole body is skipped, and the previous output kept, only when the flags
                    // mark the inputs unchanged and the composer reports that skipping is allowed.
                    if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Clickable header row that toggles the expanded state
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // The replace group brackets the two remembered values, so their slots
                        // keep the same positions on every composition.
                        composer.startReplaceGroup(-893712058);
                        Object rememberedValue = composer.rememberedValue();
                        // The interaction source is created only while the slot is empty. After
                        // that the stored instance is reused, so press state survives
                        // recomposition.
                        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == composerEmpty ? Outlines.rememberInteractionSource(composer) : rememberedValue);
                        Object toggleAction = Outlines.nextGroupRemembered(composer, false, -893707684);
                        MutableState expanded = (MutableState) obj7;
                        // The toggle action is built only on the first composition and then read
                        // back from the slot. Later compositions keep the same instance, and the
                        // clickable modifier sees no change.
                        if (toggleAction == composerEmpty) {
                            toggleAction = new StateSetAction(expanded, 22);
                            composer.updateRememberedValue(toggleAction);
                        }
                        Function0 onClick = (Function0) toggleAction;
                        composer.endReplaceGroup();
                        // Clickable across the full width, with height set to cardPadding and
                        // padding of tinySpacing applied around the clickable area.
                        Modifier headerModifier = PaddingBridge.padding(SizeBridge.height(ProduceStateBridge.clickable(fillMaxWidth,
                                interactionSource, null, false, null, onClick, 28), DimenTokens.cardPadding), DimenTokens.tinySpacing, 0.0F, 2);
                        // Box layout with top-start default alignment. The title and the arrow
                        // override it with their own align modifiers, so they sit at opposite ends
                        // of the row.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Creates the layout node while inserting and otherwise reuses the
                        // existing one. It must be closed by the endNode after the arrow image, or
                        // the later children would be nested inside this Box.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insert or when it differs from the
                        // stored value, so unchanged recompositions do no node update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash);
                        }
                        UpdaterBridge.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Modifier titleModifier = boxScope.align(modifierCompanion, Alignment.Companion.getCenterStart());
                        int groupKey;
                        int titleRes;
                        // Reading expanded here subscribes this body to the state. Flipping it
                        // recomposes the header: true selects lang_panel_collapse, false selects
                        // lang_panel_expand.
                        if ((Boolean) expanded.getValue()) {
                            groupKey = -1630172916;
                            titleRes = R.string.lang_panel_collapse;
                        } else {
                            groupKey = -1630171220;
                            titleRes = R.string.lang_panel_expand;
                        }
                        TextBridge.Text(Outlines.groupStringResource(groupKey, titleRes, composer), titleModifier, 0L, UnitBridge.sp(16), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
                        Modifier iconModifier = boxScope.align(modifierCompanion, Alignment.Companion.getCenterEnd());
                        ImageVector arrowIcon;
                        // Same state read as the title, so the text and the arrow direction always
                        // switch together.
                        if ((Boolean) expanded.getValue()) {
                            // Filled.KeyboardArrowUp, built once and cached
                            arrowIcon = KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE);
                        } else {
                            arrowIcon = KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                        }
                        // The tint comes from the divider colour derived from the current Material
                        // colour scheme, so it follows theme changes.
                        long tint = AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
                        // On API 29 and above a native blend-mode filter is built. Older releases
                        // get a PorterDuffColorFilter with the ARGB tint, and both paths are given
                        // the same mode number.
                        ImageKt.Image(arrowIcon, "", iconModifier, null, null, 0.0F, ColorBridge.blendModeColorFilter(tint, 5,
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(tint, 5)
                                : new PorterDuffColorFilter(ColorBridge.toArgb(tint), ColorBridge.toPorterDuffMode(5))), composer, 48, 56);
                        // Closes the header Box. AnimatedVisibility below is therefore a sibling
                        // in the card's column, not a child of the header.
                        composer.endNode();
                        // Runs on the card's ColumnScope, so the panel animates in that column
                        // while expanded is true. The receiver's change bits from intValue are
                        // forwarded.
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) expanded.getValue(), null, null, null, null,
                                LambdaBridge.rememberComposableLambda(962672638, new LanguagePanelContent((Language) obj6, (FeedbackData) obj4, (Language) obj5, 1), composer),
                                composer, intValue & 0xe | 0x180000, 30);
                    }
                    return unit;
                }
            case 1:
                {
                    ColumnScopeInstance dropdownMenu = (ColumnScopeInstance) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
                    // The body is skipped only when the flags say nothing changed and the composer
                    // permits skipping.
                    if ((intValue2 & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Emits one menu item per TextSize entry, in declaration order.
                        for (TextSize languageOption : TextSize.getEntries()) {
                            // The item label is built from the Map in tertiary and this option.
                            Function2 itemText = LambdaBridge.rememberComposableLambda(9628750, new LaunchScreenLambda(obj5, 2, languageOption), composer2);
                            composer2.startReplaceGroup(-1855243691);
                            Function1 function1 = (Function1) obj6;
                            // The non-short-circuit | makes both changed calls run every time.
                            // Each call reads and writes its own slot, so skipping the second
                            // would shift the slots that the next composition reads.
                            boolean changed = composer2.changed(function1) | composer2.changed(languageOption);
                            Object rememberedValue2 = composer2.rememberedValue();
                            // The select action is rebuilt when the callback or the option differs
                            // from the last composition, or on first composition. Otherwise the
                            // stored one is reused.
                            if (changed || rememberedValue2 == composerEmpty) {
                                rememberedValue2 = new TranslationLambdaFactory(function1, languageOption, (MutableState) obj7, 10);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            Function0 onSelect = (Function0) rememberedValue2;
                            composer2.endReplaceGroup();
                            // The fourth lambda gets this option together with the current
                            // TextSize from quaternary, so each row can compare itself against the
                            // active selection.
                            AndroidMenu_androidKt.DropdownMenuItem(itemText, onSelect, null, LambdaBridge.rememberComposableLambda(726228049, new LaunchScreenLambda(languageOption, 3, (TextSize) obj4), composer2), null,
                                    false, null, null, null, composer2, 3078, 500);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScopeInstance modalBottomSheet = (ColumnScopeInstance) obj;
                    Composer composer3 = (Composer) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");
                    // The same skip rule as the dropdown body applies.
                    if ((intValue3 & 0x11) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        // Fills the width and adds bottom padding for the navigation bar. The side
                        // padding uses tinyIconSize and the extra padding uses the 12 dp
                        // smallPadding.
                        Modifier sheetModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F));
                        float f2 = DimenTokens.tinyIconSize;
                        float smallPadding = 12;
                        Modifier paddedModifier = PaddingBridge.padding(sheetModifier, f2, 0.0F, f2, smallPadding, 2);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // Stacks the children from the top and centres each one horizontally.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer3, 48);
                        int i4 = composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                        Modifier d2 = ComposedModifierKt.materializeModifier(composer3, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        // Opens the column node. It must stay open until the endNode after the
                        // text button, so all the spacers, texts and buttons land inside it.
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory2);
                        } else {
                            composer3.useNode();
                        }
                        UpdaterBridge.set(composer3, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UpdaterBridge.set(composer3, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), i4)) {
                            composer3.updateRememberedValue(i4); composer3.apply(i4, setKeyHash2);
                        }
                        UpdaterBridge.set(composer3, d2, ComposeUiNode.Companion.getSetModifier());
                        // Fixed spacers set the vertical gaps: 20 above the icons, 18 before the
                        // title, 8 before the description, 22 before the first button, 10 between
                        // the buttons and 6 before the text button.
                        SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 20), composer3, 0);
                        FirstRunStep firstRunState = (FirstRunStep) obj7;
                        SocialLoginSheetKt.ProviderIcons(firstRunState, composer3, 0);
                        SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 18), composer3, 0);
                        // FIRST_STAR selects the favorite sign-in message. Any other step selects
                        // the history message, and so does null, because == on an enum never
                        // throws.
                        String title = StringResources_androidKt.stringResource(firstRunState == FirstRunStep.FIRST_STAR ? R.string.sign_in_required_favorite : R.string.sign_in_required_history, composer3, 0);
                        TextStyle titleStyle = Typography.textStyle;
                        TextBridge.Text(title, null, AppColors.titleText, 0L, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0,
                                null, titleStyle, composer3, 0, 1572864, 65018);
                        SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 8), composer3, 0);
                        String string23 = StringResources_androidKt.stringResource(R.string.sign_in_description, composer3, 0);
                        // The description style is a copy of titleStyle with some properties
                        // overridden, drawn in descriptionText colour.
                        TextStyle textStyle = TextStyleCopyBridge.copyTextStyle(Typography.titleStyle, 0L, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 66562,
                                0, 14680063);
                        TextBridge.Text(string23, null, AppColors.descriptionText, 0L, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0,
                                null, textStyle, composer3, 0, 0, 65018);
                        SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 22), composer3, 0);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // Both outlined buttons share full width, toolbarHeight height, a circle
                        // shape and a 1 dp border. Only the border colour and the colours argument
                        // differ.
                        float buttonHeight = DimenTokens.toolbarHeight;
                        Modifier height = SizeBridge.height(fullWidth, buttonHeight);
                        RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
                        float f3 = 1;
                        BorderStroke createBorderStroke = TextStyleCopyBridge.borderStroke(f3, AppColors.primaryButtonBorder);
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        long j3 = AppColors.primaryButtonContainer;
                        composer3.startReplaceableGroup(-1778526249);
                        long j4 = ColorBridge.getUnspecified();
                        // Only the first button gets explicit colours: primaryButtonContainer as
                        // the container, with the other three set to unspecified.
                        ButtonColors buttonColors = TextStyleCopyBridge.outlinedButtonColors(j3, j4, j4, j4, composer3, 0);
                        composer3.endReplaceGroup();
                        PaddingValues padding = PaddingBridge.PaddingValues(smallPadding, 0.0F, 2);
                        Function3 secondaryButton = (Function3) ButtonLambdaHolder.secondButtonLambda;
                        // The click action comes from secondary, and the button content comes from
                        // the lambda held in ButtonLambdaHolder.
                        ButtonKt.OutlinedButton((Function0) obj6, height, false, buttonShape, buttonColors, null, createBorderStroke, padding, null, secondaryButton, composer3, 817889328, 292);
                        SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 10), composer3, 0);
                        Modifier height2 = SizeBridge.height(SizeKt.fillMaxWidth(modifierCompanion,
                                1.0F), buttonHeight);
                        BorderStroke createBorderStroke2 = TextStyleCopyBridge.borderStroke(f3, AppColors.secondaryButtonBorder);
                        PaddingValues padding2 = PaddingBridge.PaddingValues(smallPadding, 0.0F, 2);
                        Function3 thirdButton = (Function3) ButtonLambdaHolder.thirdButtonLambda;
                        // The click action comes from tertiary. Colours are passed as null here,
                        // unlike the first button.
                        ButtonKt.OutlinedButton((Function0) obj5, height2, false, buttonShape, null, null, createBorderStroke2, padding2, null, thirdButton, composer3, 817889328, 308);
                        SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 6), composer3, 0);
                        composer3.startReplaceGroup(-939653433);
                        Function1 function12 = (Function1) obj4;
                        // The dismiss action is keyed on the Function1 in quaternary. A different
                        // instance rebuilds the SettingsCallback; the same instance reuses the
                        // stored one.
                        boolean changed3 = composer3.changed(function12);
                        Object rememberedValue3 = composer3.rememberedValue();
                        if (changed3 || rememberedValue3 == composerEmpty) {
                            rememberedValue3 = new SettingsCallback(10, function12);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Function0 onDismiss = (Function0) rememberedValue3;
                        composer3.endReplaceGroup();
                        // A text button 44 dp high, using the remembered dismiss action as its
                        // click handler.
                        ButtonKt.TextButton(onDismiss, SizeBridge.height(modifierCompanion, 44), false, null, null, null, null,
                                null, null, (Function3) ButtonLambdaHolder.fourthButtonLambda, composer3, 805306416, 508);
                        // Closes the sheet's column node.
                        composer3.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Function2 innerTextField = (Function2) obj;
                    Composer composer4 = (Composer) obj2;
                    int intValue4 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // For a lambda the check uses changedInstance, which compares identity, and
                    // records 4 or 2 the same way the card body does.
                    if ((intValue4 & 6) == 0) {
                        intValue4 |= composer4.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if ((intValue4 & 0x13) == 18 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        // The Box alignment comes from primary, so the caller decides where the
                        // placeholder and the field sit.
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy((Alignment) obj7, false);
                        int i6 = composer4.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = composer4.getCurrentCompositionLocalMap();
                        // Only the bare Modifier is used, so the Box takes its size from its
                        // children.
                        Modifier d3 = ComposedModifierKt.materializeModifier(composer4, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory3);
                        } else {
                            composer4.useNode();
                        }
                        UpdaterBridge.set(composer4, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UpdaterBridge.set(composer4, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), i6)) {
                            composer4.updateRememberedValue(i6); composer4.apply(i6, setKeyHash3);
                        }
                        UpdaterBridge.set(composer4, d3, ComposeUiNode.Companion.getSetModifier());
                        // The group wraps the conditional placeholder, so the slot layout after it
                        // is the same whether or not the placeholder is emitted.
                        composer4.startReplaceGroup(-1218347773);
                        // Placeholder shown while the field is empty
                        if (((String) obj6).length() == 0) {
                            Modifier placeholderModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            long j6 = ColorBridge.getGray();
                            // The placeholder style is a gray copy of the TextStyle from tertiary,
                            // so it matches the field's font. For example, text "" shows the
                            // quaternary string, while "a" shows nothing extra.
                            TextStyle placeholderStyle = TextStyleCopyBridge.copyTextStyle((TextStyle) obj5, j6, 0L, null, null, null, 0L, null, 0, 4, 0L, null, null,
                                    0, 0, 16711678);
                            TextBridge.Text((String) obj4, placeholderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    placeholderStyle, composer4, 48, 0, 65532);
                        }
                        composer4.endReplaceGroup();
                        // The inner field is emitted after the placeholder in the same Box, so it
                        // draws on top. Only its own change bits are passed through.
                        innerTextField.invoke(composer4, intValue4 & 0xe);
                        composer4.endNode();
                    }
                    return unit;
                }
        }
    }
}
