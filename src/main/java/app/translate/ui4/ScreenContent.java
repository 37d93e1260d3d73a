/*
 * Supplies six composable lambda bodies chosen by type. Each one takes a scope receiver, a
 * Composer and an int of change flags, and returns Unit. primary and secondary hold the captured
 * values, and their runtime types depend on type: 0 uses a TextSize and a caption string; 1 uses
 * two strings for a highlighted card line; 2 uses a view model and a feedback state; 3 uses a
 * callback and an attachment; 4 uses an error flag and a string for an embedded Android view; any
 * other value uses two click actions for a rating card. A mismatched pairing fails at the casts
 * inside invoke.
 */
package app.translate.ui4;


import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.R;
import java.io.File;

import app.translate.ui2.ActionCallback;
import app.translate.ui2.ActionCallback;

import app.feedback.CallbackInvoker;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import app.translate.ConversationSearchViewModel;
import app.translate.AppFeedbackUiState;
import app.translate.TranslateViewModel;
import app.translate.TextSize;
import app.translate.FeedbackAttachment;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.compose.bridge.MaterialWidgetBridge;
import coil.request.ImageRequest;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.translate.ui7.ErrorText;
import app.translate.ui7.FeedbackComposables;

/**
 * type selects the branch in invoke. primary and secondary are cast there to whatever that branch
 * expects.
 */
public final class ScreenContent implements Function3 {
    public final int type;
    public final Object primary;
    public final Object secondary;

    /**
     * The argument order differs from the field order. The first object becomes primary, the int
     * becomes type and the last object becomes secondary.
     */
    public ScreenContent(Object obj, int i, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch builds its own UI and returns Unit. Any type outside 0 to 4 reaches the
        // rating-card branch.
        switch (this.type) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Bit 0 of the flags forces recomposition, and 16 means the caller reports nothing
                // changed. The body is skipped only when the masked value is exactly 16 and the
                // composer allows skipping. Otherwise it recomposes fully.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    TextSize scaledStyle = (TextSize) this.primary;
                    long jFromSp = UnitBridge.sp(scaledStyle.sourceSp);
                    // The line height is 1.35 times the source size. For example, a sourceSp of 16
                    // gives a line height of 21.6.
                    long jLineHeight = UnitBridge.textUnit(scaledStyle.sourceSp * 1.35f, 4294967296L);
                    // Uses the theme's divider color at 55% alpha, so the caption reads fainter
                    // than regular text.
                    long jWithAlpha = ColorBridge.copy(AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), 0.55f);
                    Modifier modifierL = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12, 10);
                    // The semantics block is created once per call site and kept in the composer's
                    // slot table. Later recompositions reuse the same instance because the empty
                    // check fails after the first store.
                    composer.startReplaceGroup(1401222295);
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new SemanticsBlock(5);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 semanticsBlock = (Function1) objRememberedValue;
                    composer.endReplaceGroup();
                    // clearAndSetSemantics drops any semantics from the text itself and keeps only
                    // what the remembered block sets.
                    Modifier modifierSemantics = SemanticsModifierKt.clearAndSetSemantics(modifierL, semanticsBlock);
                    FontStyle fontStyle = TextStyleBridge.fontStyle(1);
                    TextBridge.Text((String) this.secondary, modifierSemantics, jWithAlpha, jFromSp, fontStyle, null, null, 0L, null, null, jLineHeight, 0, false, 0, 0, null, null, composer, 0, 0, 130016);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScopeInstance Card = (ColumnScopeInstance) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    String title = (String) this.primary;
                    // highlightMatch receives secondary first and primary, the title, second. The
                    // resulting annotated text is padded by the theme's content padding.
                    MaterialWidgetBridge.AnnotatedText(ConversationSearchViewModel.highlightMatch((String) this.secondary, title), PaddingBridge.padding(Modifier.Companion, ThemeDefaults.current(composer2).spacing.contentPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, TextStyleBridge.textStyle(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679), composer2, 0, 3072, 122876);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                // Applies the theme's horizontal spacing on both sides, then the theme's content
                // padding on top only.
                Modifier modifierO = PaddingBridge.padding(PaddingBridge.padding(Modifier.Companion, ThemeDefaults.current(composer3).spacing.horizontal, 0.0f, 2), 0.0f, ThemeDefaults.current(composer3).spacing.contentPadding, 0.0f, 0.0f, 13);
                MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                // Emits a layout node. On first composition a new node is created; on later passes
                // the existing one is reused. The measure policy, the composition locals and the
                // modifier are then applied through updaters, and endNode at the end closes the
                // node.
                int iCompoundKeyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                Modifier modifierD = ComposedModifierKt.materializeModifier(composer3, modifierO);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }
                UpdaterBridge.set(composer3, measurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written only on insertion or when the remembered hash
                // differs. This avoids setting the same hash again on every recomposition.
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), iCompoundKeyHash)) {
                    composer3.updateRememberedValue(iCompoundKeyHash); composer3.apply(iCompoundKeyHash, setter);
                }
                UpdaterBridge.set(composer3, modifierD, ComposeUiNode.Companion.getSetModifier());
                composer3.startReplaceGroup(993001889);
                // The languages row appears only when the feedback state carries a non-null
                // languages pair. Its text comes from the view model, not from that pair.
                Pair languages = ((AppFeedbackUiState) ((MutableState) this.secondary).getValue()).languages;
                TranslateViewModel languageListState = (TranslateViewModel) this.primary;
                if (languages != null) {
                    FeedbackComposables.LabeledField("Languages", languageListState.getLanguagePairLabel(), composer3, 6);
                }
                composer3.endReplaceGroup();
                // Device info and app version rows are always shown beneath the optional languages
                // row, with labels taken from string resources.
                FeedbackComposables.LabeledField(StringResources_androidKt.stringResource(R.string.device_info, composer3, 0), TranslateViewModel.getDeviceInfo(), composer3, 0);
                FeedbackComposables.LabeledField(StringResources_androidKt.stringResource(R.string.app_info, composer3, 0), languageListState.getAppVersion(), composer3, 0);
                // Closes the column node opened above, after all three possible rows.
                composer3.endNode();
                return Unit.INSTANCE;
            case 3:
                ColumnScopeInstance Card2 = (ColumnScopeInstance) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card2, "$this$Card");
                if ((iIntValue3 & 17) != 16 || !composer4.getSkipping()) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    composer4.startReplaceGroup(-873623347);
                    Function1 callback = (Function1) this.primary;
                    // The click handler is rebuilt only when the callback or the attachment
                    // instance changes. Otherwise the remembered handler is reused, so the
                    // clickable modifier keeps an identical lambda across recompositions.
                    boolean zChanged = composer4.changed(callback);
                    FeedbackAttachment selectedFile = (FeedbackAttachment) this.secondary;
                    boolean zChangedAny = zChanged | composer4.changedInstance(selectedFile);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (zChangedAny || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new ActionCallback(callback, 3, selectedFile);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 onClick = (Function0) objRememberedValue2;
                    composer4.endReplaceGroup();
                    // The whole card area is clickable, and clicks run the remembered handler
                    // built from the callback and the attachment.
                    Modifier modifierClickable = ClickableBridge.clickable(fillElement, false, null, null, onClick, 7);
                    MeasurePolicy measurePolicyE = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int iCompoundKeyHash2 = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer4, modifierClickable);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    UpdaterBridge.set(composer4, measurePolicyE, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer4, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), iCompoundKeyHash2)) {
                        composer4.updateRememberedValue(iCompoundKeyHash2); composer4.apply(iCompoundKeyHash2, setter2);
                    }
                    UpdaterBridge.set(composer4, modifierD2, ComposeUiNode.Companion.getSetModifier());
                    // Image loading uses the composition's current context. The attachment's
                    // imagePath is wrapped in a File, the image crossfades in, and it is scaled
                    // with Fit inside a centered box.
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(composer4.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    imageRequestBuilder.data(new File(selectedFile.imagePath));
                    imageRequestBuilder.crossfade(true);
                    MaterialWidgetBridge.AsyncImage(imageRequestBuilder.build(), "FeedbackAttachment Image", companion, ContentScale.Companion.getFit(), composer4, 0);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                PaddingValues parentPaddingValues = (PaddingValues) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(parentPaddingValues, "parentPaddingValues");
                // When the caller did not settle the padding parameter's flag, it is computed
                // here: 4 if the padding changed since last composition, else 2.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer5.changed(parentPaddingValues) ? 4 : 2;
                }
                // 18 means the padding is unchanged and the caller's skip bit is set. For example,
                // flags of 16 with unchanged padding become 18, and the body is skipped if the
                // composer allows it.
                if ((iIntValue4 & 19) != 18 || !composer5.getSkipping()) {
                    // The box fills the screen on the header background color, insets by the
                    // scaffold padding and then by the navigation bar.
                    Modifier modifierBox = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.padding(BackgroundBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), AppTheme.headerBackgroundColor(composer5.consume(ColorSchemeKt.getLocalColorScheme()), composer5), RectangleShapeKt.getRectangleShape()), parentPaddingValues));
                    MeasurePolicy measurePolicyE2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int iCompoundKeyHash3 = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierD3 = ComposedModifierKt.materializeModifier(composer5, modifierBox);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor3);
                    } else {
                        composer5.useNode();
                    }
                    UpdaterBridge.set(composer5, measurePolicyE2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer5, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), iCompoundKeyHash3)) {
                        composer5.updateRememberedValue(iCompoundKeyHash3); composer5.apply(iCompoundKeyHash3, setter3);
                    }
                    UpdaterBridge.set(composer5, modifierD3, ComposeUiNode.Companion.getSetModifier());
                    composer5.startReplaceGroup(84538243);
                    State showError = (MutableState) this.primary;
                    // The loading-failed message is drawn only while the flag is true. Because
                    // this happens inside the box, it sits beneath the Android view that follows.
                    if ((Boolean) showError.getValue()) {
                        ErrorText.show(null, StringResources_androidKt.stringResource(R.string.loading_failed, composer5, 0), null, null, composer5, 0, 13);
                    }
                    composer5.endReplaceGroup();
                    composer5.startReplaceGroup(84543931);
                    String text = (String) this.secondary;
                    // The view factory is recreated only when the text changes. It captures the
                    // same showError state, so the factory can set the error that is shown above.
                    boolean zChanged2 = composer5.changed(text);
                    Object objRememberedValue3 = composer5.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (zChanged2 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new ActionCallback(text, 13, showError);
                        composer5.updateRememberedValue(objRememberedValue3);
                    }
                    Function1 factory = (Function1) objRememberedValue3;
                    composer5.endReplaceGroup();
                    composer5.startReplaceGroup(84572540);
                    // The update block is keyed on the text alone and is recreated whenever the
                    // text changes.
                    boolean zChanged3 = composer5.changed(text);
                    Object objRememberedValue4 = composer5.rememberedValue();
                    if (zChanged3 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new SemanticsAction(text, 7);
                        composer5.updateRememberedValue(objRememberedValue4);
                    }
                    Function1 update = (Function1) objRememberedValue4;
                    composer5.endReplaceGroup();
                    // Embeds a native Android view built by the factory, and the update block runs
                    // against that view.
                    AndroidView_androidKt.AndroidView(factory, null, update, composer5, 0, 2);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScopeInstance Card3 = (ColumnScopeInstance) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card3, "$this$Card");
                if ((iIntValue5 & 17) != 16 || !composer6.getSkipping()) {
                    Modifier.Companion companion3 = Modifier.Companion;
                    Modifier modifierF = SizeKt.fillMaxWidth(companion3, 1.0f);
                    // Gives the column 25 of padding at the top and the bottom.
                    float f = 25;
                    Modifier modifierColumn = PaddingBridge.padding(modifierF, 0.0f, f, 0.0f, f, 5);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // The children are stacked from the top and centered horizontally.
                    MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer6, 48);
                    int iCompoundKeyHash4 = composer6.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierD4 = ComposedModifierKt.materializeModifier(composer6, modifierColumn);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor4 = ComposeUiNode.Companion.getConstructor();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(constructor4);
                    } else {
                        composer6.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UpdaterBridge.set(composer6, measurePolicyA2, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UpdaterBridge.set(composer6, localMap4, setLocalMap);
                    Function2 setter4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), iCompoundKeyHash4)) {
                        composer6.updateRememberedValue(iCompoundKeyHash4); composer6.apply(iCompoundKeyHash4, setter4);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UpdaterBridge.set(composer6, modifierD4, setModifier);
                    // The app icon is drawn 65 square and labelled with the app name.
                    Modifier modifierIcon = SizeBridge.size(companion3, 65);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.translate_app_icon, composer6, 6), StringResources_androidKt.stringResource(R.string.app_name, composer6, 0), modifierIcon, null, null, 0.0f, null, composer6, 384, 120);
                    float f2 = 10;
                    Modifier modifierTitle = PaddingBridge.padding(companion3, f2, f2, f2, 0.0f, 8);
                    String title2 = StringResources_androidKt.stringResource(R.string.rate_prompt_title, composer6, 0);
                    long jTitleSize = UnitBridge.sp(16);
                    FontWeight bold = FontWeight.Companion.getSemiBold();
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    // The title is semi-bold at 16sp, tinted with the theme's divider color, and
                    // padded 10 on the top and both sides.
                    TextBridge.Text(title2, modifierTitle, AppTheme.dividerLineColor((ColorScheme) composer6.consume(colorSchemeLocal), composer6), jTitleSize, null, bold, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 130512);
                    // The description keeps a minimum height of 60, so the buttons do not shift
                    // upward when the text is short.
                    Modifier modifierDescription = MaterialWidgetBridge.defaultMinSize(PaddingBridge.padding(companion3, f2, f2, f2, 0.0f, 8), 0.0f, 60, 1);
                    String description = StringResources_androidKt.stringResource(R.string.rate_prompt_desc, composer6, 0);
                    long jDescriptionSize = UnitBridge.sp(14);
                    long jDescriptionLineHeight = UnitBridge.sp(20);
                    TextBridge.Text(description, modifierDescription, AppTheme.dividerLineColor((ColorScheme) composer6.consume(colorSchemeLocal), composer6), jDescriptionSize, null, null, null, 0L, null, TextStyleBridge.textAlign(3), jDescriptionLineHeight, 0, false, 0, 0, null, null, composer6, 3072, 6, 129520);
                    // A row of two buttons sits 25 below the description, centered horizontally.
                    Modifier modifierRow = PaddingBridge.padding(companion3, 0.0f, f, 0.0f, 0.0f, 13);
                    MeasurePolicy measurePolicyRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer6, 6);
                    int iCompoundKeyHash5 = composer6.getCompoundKeyHash();
                    CompositionLocalMap localMap5 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierD5 = ComposedModifierKt.materializeModifier(composer6, modifierRow);
                    // The row reuses the node constructor and setters taken for the column above,
                    // since both nodes are the same kind of layout node.
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(constructor4);
                    } else {
                        composer6.useNode();
                    }
                    UpdaterBridge.set(composer6, measurePolicyRow, setMeasurePolicy);
                    UpdaterBridge.set(composer6, localMap5, setLocalMap);
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), iCompoundKeyHash5)) {
                        composer6.updateRememberedValue(iCompoundKeyHash5); composer6.apply(iCompoundKeyHash5, setter4);
                    }
                    UpdaterBridge.set(composer6, modifierD5, setModifier);
                    float f3 = 20;
                    // Each button is 55 square with 20 of horizontal padding. The second button
                    // repeats this modifier.
                    Modifier modifierM2 = PaddingBridge.padding(companion3, f3, 0.0f, 2);
                    float f4 = 55;
                    Modifier modifierN = SizeBridge.size(modifierM2, f4);
                    composer6.startReplaceGroup(-1265439274);
                    Function0 firstAction = (Function0) this.primary;
                    boolean zChanged4 = composer6.changed(firstAction);
                    Object objRememberedValue5 = composer6.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    // The happy-face handler wraps primary and is rebuilt only when primary
                    // changes. The sad-face handler below does the same for secondary.
                    if (zChanged4 || objRememberedValue5 == empty2) {
                        objRememberedValue5 = new CallbackInvoker(firstAction, 6);
                        composer6.updateRememberedValue(objRememberedValue5);
                    }
                    Function0 onFirstClick = (Function0) objRememberedValue5;
                    composer6.endReplaceGroup();
                    Modifier modifierFirstClickable = ClickableBridge.clickable(modifierN, false, null, null, onFirstClick, 7);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.smiley_happy, composer6, 6), StringResources_androidKt.stringResource(R.string.rate_us, composer6, 0), modifierFirstClickable, null, null, 0.0f, null, composer6, 0, 120);
                    Modifier modifierN2 = SizeBridge.size(PaddingBridge.padding(companion3, f3, 0.0f, 2), f4);
                    composer6.startReplaceGroup(-1265425858);
                    Function0 secondAction = (Function0) this.secondary;
                    boolean zChanged5 = composer6.changed(secondAction);
                    Object objRememberedValue6 = composer6.rememberedValue();
                    if (zChanged5 || objRememberedValue6 == empty2) {
                        objRememberedValue6 = new CallbackInvoker(secondAction, 7);
                        composer6.updateRememberedValue(objRememberedValue6);
                    }
                    Function0 onSecondClick = (Function0) objRememberedValue6;
                    composer6.endReplaceGroup();
                    Modifier modifierSecondClickable = ClickableBridge.clickable(modifierN2, false, null, null, onSecondClick, 7);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.smiley_sad, composer6, 6), StringResources_androidKt.stringResource(R.string.feedback_button, composer6, 0), modifierSecondClickable, null, null, 0.0f, null, composer6, 0, 120);
                    // The first endNode closes the button row and the second closes the outer
                    // column, matching the two startReusableNode calls.
                    composer6.endNode();
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the type 4 instance. The string becomes secondary and the error flag becomes primary.
     */
    public ScreenContent(String str, MutableState mutableState) {
        this.type = 4;
        this.secondary = str;
        this.primary = mutableState;
    }

    /**
     * Builds the type 1 instance. The first string becomes secondary, which is passed first to
     * highlightMatch, and the second string becomes primary, the title.
     */
    public ScreenContent(ConversationSearchViewModel conversationSearchViewModel, String str, String str2) {
        this.type = 1;
        this.secondary = str;
        this.primary = str2;
    }
}
