/*
 * Supplies the Compose content for several panels through one Function3 whose variant picks the
 * branch: a full-width text button, a read-only card with the source and target language and the
 * feedback texts, two search fields, and a dropdown list of feedback types with icons. Each call
 * receives a receiver scope, the Composer and a changed-flags int. The three Object fields carry
 * the per-variant inputs and are cast inside the matching branch, so a variant paired with the
 * wrong constructor arguments fails with a ClassCastException during composition. Callbacks handed
 * to child composables are cached in the composer's remembered slots, so they keep their identity
 * across recompositions.
 */
package app.translate.ui2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslationDetails;
import com.zoho.translate.networkhelpers.models.FeedbackData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import app.translate.ui4.ActionFlagSetter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.translate.ConversationSearchViewModel;

import app.translate.ConversationViewModel;
import androidx.compose.material3.ButtonKt;
import app.translate.HistoryUiState;
import app.translate.LanguageViewModel;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.TextBridge;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;

import app.compose.bridge.ColorBridge;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.translate.ui7.SearchField;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.TextStyleBridge;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.bridge.Outlines;
import androidx.compose.ui.layout.MeasurePolicy;
import app.theme.ThemeDefaults;
import app.theme.AppTheme;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import app.loader.SearchTextLambda;
import app.translate.ui.DispatchLambda;
import app.camera2.TranslationLambdaFactory;

public final class LanguagePanelContent implements Function3 {
    /**
     * Selects the branch of invoke: 0 to 3 pick the numbered cases, and any other value, negatives
     * included, falls through to the feedback-type list.
     */
    public final int variant;
    /**
     * First per-variant input: the keyboard controller, the source Language, a
     * ConversationSearchViewModel, a LanguageViewModel, or the map from feedback type to resource
     * id, depending on variant.
     */
    public final Object first;
    /**
     * Third per-variant input: the MutableState captured by the button callback, the target
     * Language, the state holding HistoryUiState, the state holding the search text, or the state
     * captured by each row's click callback.
     */
    public final Object third;
    /**
     * Second per-variant input: the ConversationViewModel, the FeedbackData, the state wrapped by
     * a clear callback, or the Function1 called when a feedback row is clicked.
     */
    public final Object second;

    /**
     * Stores the arguments in order: obj to first, obj2 to second, obj3 to third.
     */
    public LanguagePanelContent(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Here the first MutableState is stored in third and the second in second, the reverse of the
     * other constructor's order for these two slots.
     */
    public LanguagePanelContent(Object extraHolder, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.first = extraHolder;
        this.third = mutableState;
        this.second = mutableState2;
    }

    /**
     * Called by Compose with the receiver scope, the Composer and the changed-flags int. Cases 0
     * to 3 read the int but do not use it, while the default branch uses it to decide whether to
     * skip. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    AnimatedVisibilityScope this_AnimatedVisibility = (AnimatedVisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(this_AnimatedVisibility, "$this$AnimatedVisibility");
                    // Full-width button modifier with the theme background colour drawn on a
                    // rectangle and the theme padding around it.
                    Modifier modifier = PaddingBridge.padding(SizeKt.fillMaxWidth(BackgroundBridge.background(androidx.compose.ui.Modifier.Companion,
                            ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape()), 1.0F), ThemeDefaults.of(composer).dimens.padding);
                    // The replace group brackets the remembered callback and must be closed by
                    // endReplaceGroup before the button is emitted, or the slot table is left
                    // unbalanced.
                    composer.startReplaceGroup(-1074558118);
                    SoftwareKeyboardController keyboardHandle = (SoftwareKeyboardController) this.first;
                    boolean changed = composer.changed(keyboardHandle);
                    ConversationViewModel conversationViewModel = (ConversationViewModel) this.second;
                    // The cached click callback is rebuilt when the keyboard controller or the
                    // view model differs from the last composition, or when nothing is stored yet.
                    // Otherwise the same instance is reused, so TextButton does not receive a new
                    // lambda on each recomposition.
                    boolean invalid = changed | composer.changedInstance(conversationViewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TranslationLambdaFactory(keyboardHandle, conversationViewModel, (MutableState) this.third, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button's content comes from a shared holder lambda and is not built
                    // here.
                    ButtonKt.TextButton(onClick, modifier, false, null, null, null, null, null, null, (Function3) SecondTextButtonLambdaHolder.secondTextButtonLambda, composer, 805306368, 508);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnimatedVisibilityScope this_AnimatedVisibility = (AnimatedVisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(this_AnimatedVisibility, "$this$AnimatedVisibility");
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    Vertical top = Arrangement.INSTANCE.getTop();
                    Horizontal start = Alignment.Companion.getStart();
                    // Outer column holding both language sections
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    // Each layout node here follows the same sequence: read the key hash, the
                    // locals and the materialized modifier, start a reusable node, create it on
                    // first insertion or reuse the existing one, then set the policy, locals, key
                    // hash and modifier.
                    int outerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UpdaterBridge.set(composer, outerPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UpdaterBridge.set(composer, outerLocals, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, which avoids a redundant node update on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                        composer.updateRememberedValue(outerHash); composer.apply(outerHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UpdaterBridge.set(composer, outerModifier, setModifier);
                    // Full-width top divider, placed in the outer column above both sections.
                    DividerBridge.HorizontalDivider(null, 0.0F, AppTheme.cardBorderColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 3);
                    // Source language section
                    Modifier sourceModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(companion,
                            1.0F), ThemeDefaults.of(composer).dimens.padding);
                    MeasurePolicy sourcePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int sourceHash = composer.getCompoundKeyHash();
                    CompositionLocalMap sourceLocals = composer.getCurrentCompositionLocalMap();
                    Modifier sourceMaterialized = ComposedModifierKt.materializeModifier(composer, sourceModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, sourcePolicy, setMeasurePolicy);
                    UpdaterBridge.set(composer, sourceLocals, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sourceHash)) {
                        composer.updateRememberedValue(sourceHash); composer.apply(sourceHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer, sourceMaterialized, setModifier);
                    // Declared here but filled only in the target section below. It stays null
                    // when the feedback data or its details are missing.
                    String targetText = null;
                    Language sourceLanguage = (Language) this.first;
                    // String.valueOf turns a missing language into the literal text "null" rather
                    // than an empty label. The same applies to the target name.
                    String sourceName = String.valueOf(sourceLanguage != null ? sourceLanguage.getLanguageName() : null);
                    long sourceNameSize = UnitBridge.sp(14);
                    // Language names use 14 sp in the link colour. This sets them apart from the
                    // 16 sp, hint-coloured body text beneath them.
                    long sourceNameColor = AppTheme.linkColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
                    TextBridge.Text(sourceName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleBridge.textStyle(sourceNameColor, sourceNameSize, null, null, 0L, 0, 0, 0L, 16777212), composer, 0, 0, 65534);
                    // Full-width modifier for the body text, with the theme padding as its only
                    // non-zero inset.
                    Modifier sourceTextModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(companion,
                            1.0F), 0.0F, ThemeDefaults.of(composer).dimens.padding, 0.0F, 0.0F, 13);
                    FeedbackData feedbackData = (FeedbackData) this.second;
                    TranslationDetails translationDetails;
                    String sourceText;
                    // The source text is read only when both FeedbackData and its
                    // TranslationDetails exist. If either is null, the text stays null and
                    // String.valueOf renders it as "null".
                    if (feedbackData != null && (translationDetails = feedbackData.getTranslationDetails()) != null) {
                        sourceText = translationDetails.getSourceText();
                    } else {
                        sourceText = null;
                    }
                    String sourceTextValue = String.valueOf(sourceText);
                    long sourceTextSize = UnitBridge.sp(16);
                    long sourceTextColor = AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
                    TextBridge.Text(sourceTextValue, sourceTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleBridge.textStyle(sourceTextColor, sourceTextSize, null, null, 0L, 0, 3, 0L, 16711676), composer, 0, 0, 65532);
                    // Closes the source column, so the next divider is emitted into the outer
                    // column between the two sections.
                    composer.endNode();
                    // Separates the source and target sections and uses the same card border
                    // colour as the top divider.
                    DividerBridge.HorizontalDivider(PaddingBridge.padding(companion, ThemeDefaults.of(composer).dimens.padding, 0.0F, 2), 0.0F,
                            AppTheme.cardBorderColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 2);
                    // Target language section
                    Modifier targetModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(companion,
                            1.0F), ThemeDefaults.of(composer).dimens.padding);
                    MeasurePolicy targetPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int targetHash = composer.getCompoundKeyHash();
                    CompositionLocalMap targetLocals = composer.getCurrentCompositionLocalMap();
                    Modifier targetMaterialized = ComposedModifierKt.materializeModifier(composer, targetModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, targetPolicy, setMeasurePolicy);
                    UpdaterBridge.set(composer, targetLocals, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), targetHash)) {
                        composer.updateRememberedValue(targetHash); composer.apply(targetHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer, targetMaterialized, setModifier);
                    // Same layout as the source section, but it shows the Language held in third
                    // and the translated text.
                    Language targetLanguage = (Language) this.third;
                    String targetName = String.valueOf(targetLanguage != null ? targetLanguage.getLanguageName() : null);
                    long targetNameSize = UnitBridge.sp(14);
                    long targetNameColor = AppTheme.linkColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
                    TextBridge.Text(targetName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleBridge.textStyle(targetNameColor, targetNameSize, null, null, 0L, 0, 0, 0L, 16777212), composer, 0, 0, 65534);
                    Modifier targetTextModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(companion,
                            1.0F), 0.0F, ThemeDefaults.of(composer).dimens.padding, 0.0F, 0.0F, 13);
                    // Reuses feedbackData from the source section. The translated text stays null
                    // when the data or its details are absent.
                    if (feedbackData != null) {
                        TranslationDetails targetDetails = feedbackData.getTranslationDetails();
                        if (targetDetails != null) {
                            targetText = targetDetails.getTranslatedText();
                        }
                    }
                    String targetTextValue = String.valueOf(targetText);
                    long targetTextSize = UnitBridge.sp(16);
                    long targetTextColor = AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
                    TextBridge.Text(targetTextValue, targetTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleBridge.textStyle(targetTextColor, targetTextSize, null, null, 0L, 0, 3, 0L, 16711676), composer, 0, 0, 65532);
                    // The first endNode closes the target column and the second closes the outer
                    // column. Together with the endNode above, they balance the three
                    // startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AnimatedVisibilityScope this_AnimatedVisibility = (AnimatedVisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(this_AnimatedVisibility, "$this$AnimatedVisibility");
                    // The current search text comes from the HistoryUiState held in third. A null
                    // text becomes an empty string, so the field is given a non-null value.
                    String searchText = ((HistoryUiState) ((MutableState) this.third).getValue()).searchText;
                    String text = searchText == null ? "" : searchText;
                    composer.startReplaceGroup(-694010847);
                    ConversationSearchViewModel feedbackManager = (ConversationSearchViewModel) this.first;
                    // The value-change callback is rebuilt only when the search view model
                    // instance changes or nothing is cached yet.
                    boolean invalid = composer.changedInstance(feedbackManager);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        remembered = new SearchTextLambda(feedbackManager, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    // Moves to the next remembered slot for the clear callback. That callback is
                    // created only when the slot is empty, so a different state object in a later
                    // composition does not replace it.
                    Object rememberedClear = Outlines.nextGroupRemembered(composer, false, -694006728);
                    if (rememberedClear == empty) {
                        rememberedClear = new ActionFlagSetter((MutableState) this.second, 6);
                        composer.updateRememberedValue(rememberedClear);
                    }
                    Function0 onClear = (Function0) rememberedClear;
                    composer.endReplaceGroup();
                    // Renders the field with the current text and both callbacks. No hint is
                    // passed here, unlike the language search in the next case.
                    SearchField.render(text, false, 0L, null, onValueChange, onClear, composer, 196608, 14);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AnimatedVisibilityScope this_AnimatedVisibility = (AnimatedVisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(this_AnimatedVisibility, "$this$AnimatedVisibility");
                    // The field's text is read directly from the String state in third, so
                    // recomposition follows changes to that state.
                    String value = (String) ((MutableState) this.third).getValue();
                    // The placeholder text comes from the search string resource.
                    String hint = StringResources_androidKt.stringResource(R.string.search, composer, 0);
                    composer.startReplaceGroup(-1369138495);
                    LanguageViewModel languageViewModel = (LanguageViewModel) this.first;
                    boolean invalid = composer.changedInstance(languageViewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        // Value changes go through a DispatchLambda bound to the
                        // LanguageViewModel. It is rebuilt only when that instance changes or
                        // nothing is cached yet.
                        remembered = new DispatchLambda(12, languageViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    Object rememberedClear = Outlines.nextGroupRemembered(composer, false, -1369134097);
                    if (rememberedClear == empty) {
                        // The clear callback wraps the second state and, like the one in the
                        // history search, is built only when its slot is empty.
                        rememberedClear = new ActionFlagSetter((MutableState) this.second, 8);
                        composer.updateRememberedValue(rememberedClear);
                    }
                    Function0 onClear = (Function0) rememberedClear;
                    composer.endReplaceGroup();
                    SearchField.render(value, false, 0L, hint, onValueChange, onClear, composer, 196608, 6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Content of an ExposedDropdownMenu, with one clickable row per feedback type.
                    ColumnScope this_ExposedDropdownMenu = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(this_ExposedDropdownMenu, "$this$ExposedDropdownMenu");
                    // When the masked changed flags equal 16 and the composer allows skipping, the
                    // previous output is kept and the rows are not rebuilt.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Feedback types mapped to their icon resources
                        Object iconsByType = this.first;
                        // The keys are copied into a list so each row's position can be compared
                        // with the last index. Their order is the map's iteration order.
                        List types = CollectionsKt.toList((Iterable) ((Map) iconsByType).keySet());
                        Iterator iterator = types.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index only goes negative after integer overflow, and then the
                            // helper throws. The throw that follows it is never reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FeedbackType feedbackType = (FeedbackType) next;
                            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                            composer.startReplaceGroup(1262184386);
                            Function1 onSelect = (Function1) this.second;
                            // Each row's click callback depends on both the selection function and
                            // that row's type, so it is rebuilt when either one changes.
                            boolean invalid = composer.changed(onSelect) | composer.changed(feedbackType);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == Composer.Companion.getEmpty()) {
                                // The callback captures the selection function, the row's type and
                                // the state in third.
                                remembered = new TranslationLambdaFactory(onSelect, feedbackType, (MutableState) this.third, 16);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            // The whole row is clickable and full width. The theme padding is
                            // passed for both padding arguments.
                            Modifier itemModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(ClickableBridge.clickable(companion,
                                    false, null, null, onClick, 7), 1.0F), ThemeDefaults.of(composer).dimens.padding, ThemeDefaults.of(composer).dimens.padding);
                            // Each row is a Box: the label is aligned centre-start and the icon
                            // centre-end, so both share one line.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            UpdaterBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                            }
                            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            Modifier labelModifier = boxScope.align(companion, Alignment.Companion.getCenterStart());
                            Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
                            composer.startReplaceGroup(1438258272);
                            String label;
                            // BAD and EDIT each get their own string, and every other type falls
                            // to the good label.
                            switch (feedbackType) {
                                case BAD:
                                    label = Outlines.stringInGroup(composer, 920246328, R.string.feedback_type_bad, composer, false);
                                    break;
                                case EDIT:
                                    label = Outlines.stringInGroup(composer, 920248505, R.string.feedback_type_edit, composer, false);
                                    break;
                                default:
                                    label = Outlines.stringInGroup(composer, 920250297, R.string.feedback_type_good, composer, false);
                                    break;
                            }
                            composer.endReplaceGroup();
                            TextBridge.Text(label, labelModifier, AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), UnitBridge.sp(18), null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                            Modifier iconModifier = boxScope.align(companion, Alignment.Companion.getCenterEnd());
                            // The icon id is looked up with a key taken from the map's own key
                            // set. It is therefore non-null unless the map stores a null value,
                            // which checkNotNull rejects by throwing.
                            Object iconRes = ((Map) iconsByType).get(feedbackType);
                            Intrinsics.checkNotNull(iconRes);
                            // The stored value is a resource id, unboxed from Number before the
                            // painter is loaded.
                            Painter painter = PainterResources_androidKt.painterResource(((Number) iconRes).intValue(), composer, 0);
                            long tint = AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
                            // On Android 10 (API 29) and later, the tint uses the platform
                            // blend-mode filter. Older versions get a PorterDuffColorFilter built
                            // from the same colour and the same mode value.
                            ImageKt.Image(painter, "icon", iconModifier, null, null, 0.0F,
                                    ColorBridge.blendModeColorFilter(tint, 5,
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(tint, 5)
                                    : new PorterDuffColorFilter(ColorBridge.toArgb(tint), ColorBridge.toPorterDuffMode(5))), composer, 48, 56);
                            composer.endNode();
                            composer.startReplaceGroup(-1407987342);
                            // Divider between items, not after the last one
                            if (index != CollectionsKt.getLastIndex(types)) {
                                // With three types, rows 0 and 1 get a divider and row 2, the last
                                // index, does not. An empty map emits no rows at all.
                                long dividerColor = AppTheme.cardBorderColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
                                DividerBridge.HorizontalDivider(PaddingBridge.padding(companion, ThemeDefaults.of(composer).dimens.padding, 0.0F, 2), 0.0F, dividerColor,
                                        composer, 0, 2);
                            }
                            composer.endReplaceGroup();
                            // Keeps the index in step with the iterator, so it matches the row's
                            // position in types.
                            index = nextIndex;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
