/*
 * Draws one of two Compose content blocks, picked by the variant that the chosen constructor sets.
 * Variant 0 shows a Lottie animation above a tappable stop-listening button. Variant 1 fills an
 * exposed dropdown menu with entries and extra rows: favorites, summarize and smart mic. Both
 * constructors write into the same fields, so a field's type depends on the variant and is
 * recovered by casting inside invoke. invoke emits layout nodes straight through the Composer and
 * returns Unit on every path. Click handlers are stored in remembered slots and rebuilt only when
 * their keys change, so clicks reach the objects captured at that time.
 */
package app.translate.ui3;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.Iterator;

import actions.MenuActionLambda;

import app.auth.login.LambdaInvoker;

import app.speech.ActionCallback;

import app.translate.ui4.ConversationMode2;
import app.translate.ui4.ModeSelectionHandler;

import app.camera2.TranslationLambdaFactory;

import mic.SmartMicToggleLambda;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.MaterialTextBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UpdaterBridge;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.compose.bridge.CoroutineBridge;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.prefs.FlagLoader;
import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import androidx.compose.material.MenuDefaults;

import app.compose.bridge.IconBridge;

import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;


import app.compose.bridge.DividerBridge;

import app.compose.bridge.LottieSpecs;

/**
 * Implements Function3 so Compose can call it as a content block with a receiver scope, the
 * Composer and the change flags. The switch in invoke treats every variant other than 0 as the
 * dropdown branch, and the two constructors only ever assign 0 or 1.
 */
public final class SettingsContentLambda implements Function3 {
    // 0: stop-listening overlay, 1: dropdown menu content
    public final int variant;
    /**
     * In variant 0 this is the PaddingValues whose bottom inset pads the column. In variant 1 it
     * is the ArrayList of Pair entries listed as menu items.
     */
    public final Object first;
    /**
     * In variant 0 this is the LottieAnimationState handed to the progress lambda. In variant 1 it
     * is the ChatViewModel, whose cells and viewMode decide which extra rows appear.
     */
    public final Object holder;
    /**
     * In variant 0 this is the LottieCompositionResult to play. In variant 1 it is a nullable
     * String: when it is null or empty the favorites row can appear, and when it is non-empty the
     * summarize check runs.
     */
    public final Object uiState;
    /**
     * In variant 0 this is the TranslationHomeViewModel that keys the stop handler. In variant 1
     * it is a second nullable String that can, on its own, let the summarize check run.
     */
    public final Object settings;
    /**
     * In variant 0 this is the TranslationViewModel given to the stop handler. In variant 1 it is
     * the SettingsRepository. It is read for the summarize flag and the smart mic preference, and
     * it is passed to the toggle handler.
     */
    public final Object callbacks;
    /**
     * In variant 1 this state is passed to every menu click handler: entries, favorites, summarize
     * and smart mic. In variant 0 it is the first state captured by the stop handler.
     */
    public final MutableState selectedLanguage;
    /**
     * In variant 0 this state is only captured by the stop handler. In variant 1 it holds a
     * Boolean that enables the favorites row and helps choose the star icon.
     */
    public final MutableState micEnabled;
    /**
     * In variant 0 this state is only captured by the stop handler. In variant 1 it holds a
     * Boolean that picks the star icon, and it is captured by the favorites click handler.
     */
    public final MutableState favorite;
    /**
     * In variant 0 this is a MutableState captured by the stop handler. In variant 1 it is the
     * ModeSelectionHandler used by each entry's click handler.
     */
    public final Object viewModel;
    /**
     * In variant 0 this is a MutableState that must hold a Language; its code chooses the button
     * label text. In variant 1 it is the String name of the current selection, compared with each
     * entry label to place the checkmark.
     */
    public final Object searchText;
    /**
     * In variant 0 this is a MutableState captured by the stop handler. In variant 1 it is the
     * ActionCallback wrapped by the favorites click handler.
     */
    public final Object sheetState;
    /**
     * In variant 0 this is the TranslateScreenViewModel that looks up the localized label. In
     * variant 1 it is the Function0 wrapped by the summarize click handler.
     */
    public final Object onDismiss;

    /**
     * Builds the overlay variant. The mapping is positional: mutableState to mutableState3 go to
     * selectedLanguage, micEnabled and favorite. mutableState4 goes to viewModel, mutableState5 to
     * searchText (the Language source for the label) and mutableState6 to sheetState. Swapping two
     * arguments therefore changes which state the label reads and which slot of the stop handler
     * each state fills.
     */
    public SettingsContentLambda(PaddingValues paddingValues, LottieAnimationState itemHolder, LottieCompositionResult stateValue, TranslationHomeViewModel translationHomeViewModel, TranslationViewModel translationViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, TranslateScreenViewModel translateScreenViewModel) {
        variant = 0;
        first = paddingValues;
        holder = itemHolder;
        uiState = stateValue;
        settings = translationHomeViewModel;
        callbacks = translationViewModel;
        selectedLanguage = mutableState;
        micEnabled = mutableState2;
        favorite = mutableState3;
        viewModel = mutableState4;
        searchText = mutableState5;
        sheetState = mutableState6;
        onDismiss = translateScreenViewModel;
    }

    /**
     * Builds the dropdown variant. str becomes the string tested for the favorites and summarize
     * rows, and str2 is the second summarize trigger. str3 is the selected name that the checkmark
     * is compared against. The three MutableState arguments go to selectedLanguage, micEnabled and
     * favorite, in that order.
     */
    public SettingsContentLambda(ArrayList arrayList, ChatViewModel chatViewModel, String str, String str2, SettingsRepository settingsRepository, ModeSelectionHandler modeSelectionHandler, MutableState mutableState, String str3, ActionCallback actionCallback, MutableState mutableState2, MutableState mutableState3, Function0 function0) {
        variant = 1;
        first = arrayList;
        holder = chatViewModel;
        uiState = str;
        settings = str2;
        callbacks = settingsRepository;
        viewModel = modeSelectionHandler;
        selectedLanguage = mutableState;
        searchText = str3;
        sheetState = actionCallback;
        micEnabled = mutableState2;
        favorite = mutableState3;
        onDismiss = function0;
    }

    /**
     * Compose calls this with the receiver scope, the Composer and boxed Int change flags. Each
     * branch casts the scope to its own type, so a wrong receiver throws ClassCastException before
     * anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this marker for a slot that was never written. Each "==
        // emptySlot" test below is therefore true only the first time that slot is composed.
        Object emptySlot = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                {
                    // The receiver must be an AnimatedVisibilityScope, so this variant is used as
                    // AnimatedVisibility content. The null check throws if no scope is passed.
                    AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    Modifier.Companion modifier = Modifier.Companion;
                    // The column fills the width, and its bottom padding is the bottom value of
                    // the stored PaddingValues. For example, a bottom inset of 56 leaves 56 below
                    // the button, so the overlay clears whatever the caller reserved there.
                    Modifier columnModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(modifier,
                            1.0F), 0.0F, 0.0F, 0.0F, PaddingBridge.bottom((PaddingValues) this.first), 7);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Children stack from the top and are centered horizontally: first the
                    // animation, then the box holding the button.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Every layout node follows this sequence. startReusableNode, then createNode
                    // on first insertion or useNode to reuse the existing node. Then set the
                    // measure policy, the composition locals, the key hash and the modifier. The
                    // same steps repeat for each node below, and each must be closed by a matching
                    // endNode in reverse order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UpdaterBridge.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UpdaterBridge.set(composer, currentCompositionLocalScope, setCompositionLocals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written to the node only when inserting or when it
                    // differs from the remembered copy. If a recomposition yields the same hash,
                    // apply is not called.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UpdaterBridge.set(composer, materialized, setModifier);
                    // The modifiers run outer first. fillMaxWidth(0.8) fixes the width at 80% of
                    // the available width, so the inner fillMaxSize(0.5) can only change the
                    // height. On a 400 by 800 area with bounded height this gives 320 wide and 400
                    // tall.
                    Modifier animationModifier = SizeKt.fillMaxSize(SizeKt.fillMaxWidth(modifier,
                            0.8F), 0.5F);
                    // Under Lottie's compose API the composition value is null while it is still
                    // loading; it is passed through as it is.
                    LottieComposition composition = ((LottieCompositionResult) this.uiState).getValue();
                    // The replace group around this remembered lambda keeps slot positions stable
                    // between recompositions.
                    composer.startReplaceGroup(-1450433695);
                    LottieAnimationState itemHolder = (LottieAnimationState) this.holder;
                    boolean changed = composer.changed(itemHolder);
                    Object rememberedValue = composer.rememberedValue();
                    // The progress lambda is rebuilt only on first composition or when a different
                    // LottieAnimationState instance arrives. Otherwise the same Function0 is
                    // reused, so LottieAnimation gets a stable argument.
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new LambdaInvoker(6, itemHolder);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 progress = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // Progress is passed as a lambda rather than a number, so this block never
                    // reads the animation progress itself while composing.
                    LottieSpecs.LottieAnimation(composition, progress, animationModifier, false, false, false, 0, false, null, null, false, false, null, 0, false, composer,
                            384, 0);
                    // A full-width Box below the animation hosts the button. Its top-start
                    // alignment applies only to children that do not set their own alignment.
                    Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    Alignment topStart = Alignment.Companion.getTopStart();
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, boxMeasurePolicy, setMeasurePolicy);
                    UpdaterBridge.set(composer, currentCompositionLocalScope2, setCompositionLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                        composer.updateRememberedValue(currentCompositeKeyHash2); composer.apply(currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    UpdaterBridge.set(composer, materialized2, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    Alignment center = Alignment.Companion.getCenter();
                    // The button is centered in the box and is 44 high. Its width follows its
                    // content: the label plus that label's padding.
                    Modifier buttonSizeModifier = SizeBridge.height(boxScope.align(modifier, center), 44);
                    PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    composer.startReplaceableGroup(-1234923021);
                    // The shape comes from ButtonDefaults. Clipping before the background makes
                    // the rectangular fill take the button's outline, in the switch-track color.
                    Shape shape = ButtonDefaults.INSTANCE.getShape(composer, 6);
                    composer.endReplaceGroup();
                    Modifier buttonModifier = BackgroundBridge.background(ClipKt.clip(buttonSizeModifier, shape), AppTheme.switchTrackColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer),
                            RectangleShapeKt.getRectangleShape());
                    // The stop handler is keyed only on the two view model instances. The six
                    // MutableState objects are captured when the handler is built. A new state
                    // instance arriving with the same view models is not picked up until one of
                    // the view models changes or the slot is recreated.
                    composer.startReplaceGroup(-315315103);
                    TranslationHomeViewModel translationHomeViewModel = (TranslationHomeViewModel) this.settings;
                    boolean homeChanged = composer.changedInstance(translationHomeViewModel);
                    TranslationViewModel translationViewModel = (TranslationViewModel) this.callbacks;
                    boolean clickChanged = homeChanged | composer.changedInstance(translationViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    MutableState languageState = (MutableState) this.searchText;
                    if (clickChanged || rememberedValue2 == emptySlot) {
                        MutableState sheetStateValue = (MutableState) this.sheetState;
                        MutableState micEnabledState = this.micEnabled;
                        MutableState favoriteState = this.favorite;
                        MutableState selectedLanguageState = this.selectedLanguage;
                        MutableState viewModelState = (MutableState) this.viewModel;
                        // The argument order sets which state fills which ActionHandlerLambda
                        // slot. The order is selectedLanguage, the two view models, micEnabled,
                        // favorite, viewModel, searchText (the Language state) and sheetState.
                        rememberedValue2 = new ActionHandlerLambda(selectedLanguageState, translationHomeViewModel, translationViewModel, micEnabledState, favoriteState, viewModelState, languageState, sheetStateValue);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onStopClick = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // clickable is added after the clip and background, so the tap area is the
                    // 44-high button itself rather than the full-width box around it.
                    Modifier clickableModifier = ClickableBridge.clickable(buttonModifier, false, null, null, onStopClick, 7);
                    // A third box, made tappable by that modifier, holds the centered label.
                    MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, boxMeasurePolicy2, setMeasurePolicy);
                    UpdaterBridge.set(composer, currentCompositionLocalScope3, setCompositionLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                        composer.updateRememberedValue(currentCompositeKeyHash3); composer.apply(currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    UpdaterBridge.set(composer, materialized3, setModifier);
                    // The label is centered inside the button, with horizontal padding from the
                    // theme spacing keeping the text away from the button edges.
                    Modifier textModifier = PaddingBridge.padding(boxScope.align(modifier, center), ThemeDefaults.current(composer).spacing.horizontal, 0.0F, 2);
                    // The state must hold a Language; a null value throws NullPointerException at
                    // getLanguageCode. A null code becomes the text "null" through String.valueOf
                    // and is then used as the lookup code.
                    String languageCode = String.valueOf(((Language) languageState.getValue()).getLanguageCode());
                    // Asks the screen view model for the stop-listening text in that language
                    // code. A null result means no localized text was found.
                    String localized = ((TranslateScreenViewModel) this.onDismiss).findUiString("translate.ui.audio.stoplistening", languageCode);
                    // This group wraps the conditional stringResource call, so the slot layout
                    // stays consistent whether or not the fallback branch runs.
                    composer.startReplaceGroup(-957432724);
                    // Falls back to the bundled string when no localized text is available
                    String label = localized == null ? StringResources_androidKt.stringResource(R.string.stop_listening, composer, 0) : localized;
                    composer.endReplaceGroup();
                    // The text size comes from the theme's button dimensions and the color from
                    // selectedItemColor, so the label follows the current theme.
                    long textSize = ThemeDefaults.current(composer).buttonDimens.textSize;
                    TextStyle textStyle = TextStyleBridge.textStyle(AppTheme.selectedItemColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), 0L, null, null, 0L, 0, 0, 0L, 16777214);
                    TextBridge.Text(label, textModifier, 0L, textSize, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65012);
                    // The three endNode calls close, innermost first, the tappable box, the
                    // full-width box and the column. Removing or reordering any of them breaks the
                    // node nesting started above.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    return unit;
                }
            default:
                {
                    // In this variant the receiver is the column scope of an ExposedDropdownMenu,
                    // so everything emitted becomes menu content stacked vertically.
                    ColumnScopeInstance columnScope = (ColumnScopeInstance) obj;
                    Composer composer2 = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
                    // The body runs unless the masked flags equal 16 and the composer reports it
                    // is skipping. In that case skipToGroupEnd, the last branch of this case,
                    // keeps the earlier output unchanged.
                    if ((changedFlags & 0x11) != 16 || !composer2.getSkipping()) {
                        // The loop sits in its own replace group because the number of entries can
                        // change between compositions. This keeps later rows in stable slots.
                        composer2.startReplaceGroup(-784977161);
                        ArrayList arrayList = (ArrayList) this.first;
                        Iterator iterator = arrayList.iterator();
                        int i = 0;
                        Modifier.Companion modifier;
                        Alignment center;
                        MutableState selectionState;
                        Alignment.Vertical centerVertically;
                        // The alignment, state and modifier locals are assigned before the hasNext
                        // test. They are therefore set even when the list is empty, since the
                        // favorites, summarize and smart mic sections after the loop use them.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            centerVertically = Alignment.Companion.getCenterVertically();
                            center = Alignment.Companion.getCenter();
                            selectionState = this.selectedLanguage;
                            modifier = Modifier.Companion;
                            if (!hasNext) {
                                break;
                            }
                            // i is the current entry's position, used later for the divider test,
                            // and i2 is the next position.
                            Object item = iterator.next();
                            int i2 = i + 1;
                            if (i < 0) {
                                CollectionsKt.emptyList();
                                throw null;
                            }
                            // Every entry must be a Pair of a String label and a Color. The casts
                            // when drawing the text throw ClassCastException otherwise.
                            Pair pair = (Pair) item;
                            // Each entry's click handler lives in its own group, keyed on the
                            // handler and the pair. Because changed compares values, a Pair equal
                            // to the previous one keeps its existing handler.
                            composer2.startReplaceGroup(228209272);
                            ModeSelectionHandler modeSelectionHandler = (ModeSelectionHandler) this.viewModel;
                            boolean itemChanged = composer2.changed(modeSelectionHandler) | composer2.changed(pair);
                            Object rememberedValue = composer2.rememberedValue();
                            if (itemChanged || rememberedValue == emptySlot) {
                                rememberedValue = new TranslationLambdaFactory(modeSelectionHandler, pair, selectionState, 17);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            Function0 onItemClick = (Function0) rememberedValue;
                            composer2.endReplaceGroup();
                            // clickable is applied first, so the tap area covers the whole entry,
                            // including its padding. sizeIn sets a minimum height from the theme's
                            // itemMinHeight, so a short label still gives a tall tap target. The
                            // MenuDefaults content padding matches standard menu items.
                            Modifier itemModifier = PaddingKt.padding(SizeBridge.sizeIn(SizeKt.fillMaxWidth(ClickableBridge.clickable(modifier,
                                    false, null, null, onItemClick, 7), 1.0F), 0.0F, ThemeDefaults.current(composer2).dimens.itemMinHeight, 0.0F, 13), MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding());
                            // The outer box of each entry centers the row inside the padded,
                            // clickable area.
                            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, itemModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeConstructor);
                            } else {
                                composer2.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            UpdaterBridge.set(composer2, boxMeasurePolicy, setMeasurePolicy);
                            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            UpdaterBridge.set(composer2, currentCompositionLocalScope, setCompositionLocals);
                            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                                composer2.updateRememberedValue(currentCompositeKeyHash); composer2.apply(currentCompositeKeyHash, setCompositeKeyHash);
                            }
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            UpdaterBridge.set(composer2, materialized, setModifier);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // The row lays out from the start, vertically centered: the label
                            // first, then the checkmark when it applies.
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                            int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeConstructor);
                            } else {
                                composer2.useNode();
                            }
                            UpdaterBridge.set(composer2, rowMeasurePolicy, setMeasurePolicy);
                            UpdaterBridge.set(composer2, currentCompositionLocalScope2, setCompositionLocals);
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                                composer2.updateRememberedValue(currentCompositeKeyHash2); composer2.apply(currentCompositeKeyHash2, setCompositeKeyHash);
                            }
                            UpdaterBridge.set(composer2, materialized2, setModifier);
                            Modifier textModifier = SizeKt.fillMaxWidth(modifier, 0.8F);
                            // The label takes 80% of the row width, its color comes from the
                            // pair's Color, and its size comes from the titleMedium typography
                            // style.
                            MaterialTextBridge.Text((String) pair.getFirst(), textModifier, ColorBridge.value((Color) pair.getSecond()), MaterialWidgetBridge.fontSize(composer2.consume(TypographyKt.getLocalTypography()).getTitleMedium()), null, null, null,
                                    0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 48, 3120, 120816);
                            // The checkmark sits in its own replace group because it appears only
                            // for the matching entry.
                            composer2.startReplaceGroup(1673515330);
                            String itemName = (String) pair.getFirst();
                            Intrinsics.checkNotNullParameter(itemName, "<this>");
                            // Spaces are removed from both names before the case-sensitive equals.
                            // For example, the entry "Text Mode" matches a selection of "Text
                            // Mode" or "TextMode", but not "textmode".
                            String compactName = StringsKt.replace(itemName, " ", "", false);
                            String selectedName = (String) this.searchText;
                            // A null selection name throws here, and only when the list has at
                            // least one entry, since this check runs inside the loop.
                            Intrinsics.checkNotNullParameter(selectedName, "<this>");
                            // Marks the entry matching the current selection, ignoring spaces
                            if (compactName.equals(StringsKt.replace(selectedName, " ", "", false))) {
                                // The icon fills the width left over after the 80% label, which
                                // puts the checkmark in the remaining space at the end of the row.
                                Modifier iconModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                                Painter checkPainter = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark, composer2, 6);
                                long tint = AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer2, 6), composer2);
                                ColorFilter filter;
                                // On Android Q and above the filter uses the platform blend mode.
                                // Older releases get a PorterDuffColorFilter built from the tint's
                                // ARGB value and the same blend value mapped to a PorterDuff mode.
                                // Both paths therefore tint with the divider-line color.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    filter = ColorBridge.nativeBlendModeColorFilter(tint, 5);
                                } else {
                                    int argb = ColorBridge.toArgb(tint);
                                    PorterDuff.Mode mode = ColorBridge.toPorterDuffMode(5);
                                    filter = new PorterDuffColorFilter(argb, mode);
                                }
                                // The checkmark has an empty content description and is drawn with
                                // the color filter built just above.
                                ImageKt.Image(checkPainter, "", iconModifier, null, null, 0.0F, ColorBridge.blendModeColorFilter(tint, 5, filter), composer2, 432, 56);
                            }
                            composer2.endReplaceGroup();
                            composer2.endNode();
                            composer2.endNode();
                            // Dividers go only between entries. With three entries, dividers
                            // follow indexes 0 and 1 but not 2, because index 2 equals the last
                            // index.
                            composer2.startReplaceGroup(-784924382);
                            if (i != CollectionsKt.getLastIndex(CollectionsKt.toList(arrayList))) {
                                DividerBridge.DividerM2(PaddingBridge.padding(modifier, ThemeDefaults.current(composer2).spacing.horizontal, ThemeDefaults.current(composer2).spacing.vertical),
                                        0L, 0.0F, 0.0F, composer2, 0, 14);
                            }
                            composer2.endReplaceGroup();
                            i = i2;
                        }
                        // Closes the loop group. The optional sections below each have their own
                        // group for the same slot-stability reason.
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-784909067);
                        ChatViewModel chatViewModel = (ChatViewModel) this.holder;
                        // Reading the snapshot list during composition means adding or removing
                        // messages recomposes this menu content.
                        SnapshotStateList messages = chatViewModel.cells;
                        boolean noMessages = messages.isEmpty();
                        String str = (String) this.uiState;
                        // The favorites row shows only when the chat has messages and the string
                        // is null or empty. With 2 messages and "" it shows. With 2 messages and
                        // "x", or with no messages, it is hidden.
                        if (!noMessages && (str == null || str.length() == 0)) {
                            // This divider separates the favorites row from whatever is above it.
                            // It is drawn even when the entry list was empty.
                            float f = 8;
                            DividerBridge.DividerM2(PaddingBridge.padding(modifier, f, f, f, 0.0F, 8), 0L, 1, 0.0F, composer2, 384,
                                    10);
                            Modifier boxModifier = PaddingKt.padding(SizeBridge.sizeIn(SizeKt.fillMaxWidth(modifier,
                                    1.0F), 0.0F, ThemeDefaults.current(composer2).dimens.itemMinHeight, 0.0F, 13), MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding());
                            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeConstructor);
                            } else {
                                composer2.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            UpdaterBridge.set(composer2, boxMeasurePolicy, setMeasurePolicy);
                            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            UpdaterBridge.set(composer2, currentCompositionLocalScope, setCompositionLocals);
                            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                                composer2.updateRememberedValue(currentCompositeKeyHash); composer2.apply(currentCompositeKeyHash, setCompositeKeyHash);
                            }
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            UpdaterBridge.set(composer2, materialized, setModifier);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            State enabledState = this.micEnabled;
                            // The state must hold a Boolean; a null value throws on unboxing. The
                            // same value sets whether the row accepts taps.
                            boolean enabled = (Boolean) enabledState.getValue();
                            // The favorites handler is keyed only on the ActionCallback.
                            // selectedLanguage and favorite are captured when it is built.
                            composer2.startReplaceGroup(228298842);
                            ActionCallback actionCallback = (ActionCallback) this.sheetState;
                            boolean changed2 = composer2.changed(actionCallback);
                            Object rememberedValue3 = composer2.rememberedValue();
                            State favoriteState = this.favorite;
                            if (changed2 || rememberedValue3 == emptySlot) {
                                rememberedValue3 = new TranslationLambdaFactory(actionCallback, selectionState, favoriteState, 18);
                                composer2.updateRememberedValue(rememberedValue3);
                            }
                            Function0 onFavoriteClick = (Function0) rememberedValue3;
                            composer2.endReplaceGroup();
                            // When enabled is false the row is still drawn but does not react to
                            // taps.
                            Modifier clickableRow = ClickableBridge.clickable(rowModifier, enabled, null, null, onFavoriteClick, 6);
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                            int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, clickableRow);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeConstructor);
                            } else {
                                composer2.useNode();
                            }
                            UpdaterBridge.set(composer2, rowMeasurePolicy, setMeasurePolicy);
                            UpdaterBridge.set(composer2, currentCompositionLocalScope2, setCompositionLocals);
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                                composer2.updateRememberedValue(currentCompositeKeyHash2); composer2.apply(currentCompositeKeyHash2, setCompositeKeyHash);
                            }
                            UpdaterBridge.set(composer2, materialized2, setModifier);
                            Modifier textModifier = SizeKt.fillMaxWidth(modifier, 0.8F);
                            // The favorites label comes from string resources, so it follows the
                            // device locale, unlike the fixed English labels further down.
                            MaterialTextBridge.Text(StringResources_androidKt.stringResource(R.string.favorites, composer2, 0), textModifier, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer2, 6), composer2),
                                    MaterialWidgetBridge.fontSize(composer2.consume(TypographyKt.getLocalTypography()).getTitleMedium()), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                    null, null, composer2, 48, 3120, 120816);
                            // The outline star shows only when the entry is not a favorite and the
                            // row is enabled. Every other case shows the filled star. For example,
                            // not favorite and disabled still gives the filled star.
                            IconBridge.IconM2(PainterResources_androidKt.painterResource(!((Boolean) favoriteState.getValue()).booleanValue()
                                    && ((Boolean) enabledState.getValue()).booleanValue() ? R.drawable.less_stroke_star_24 : R.drawable.baseline_star_24, composer2, 0),
                                    "Favorite", null, AppTheme.accentColor(MaterialTheme.INSTANCE.getColorScheme(composer2, 6), composer2), composer2, 48, 4);
                            composer2.endNode();
                            composer2.endNode();
                        }
                        composer2.endReplaceGroup();
                        // The summarize section is wrapped in its own replace group, which ends
                        // after the labeled block whether or not the row is drawn.
                        composer2.startReplaceGroup(-784842993);
                        SettingsRepository settingsRepository = (SettingsRepository) this.callbacks;
                        // Breaking out of this block skips the whole summarize row when both
                        // strings are null or empty. For example, a null first string with a
                        // second string of "abc" still goes on to the flag check.
                        summarize: {
                            if (str == null || str.length() == 0) {
                                String str2 = (String) this.settings;
                                if (str2 == null || str2.length() == 0) {
                                    break summarize;
                                }
                            }
                            settingsRepository.getClass();
                            // A new FlagLoader is built on every composition that reaches this
                            // point. The Boolean returned through CoroutineBridge.runBlocking
                            // decides whether the row appears. That call runs during composition
                            // and must finish before composition goes on, and a null result would
                            // throw on unboxing.
                            FlagLoader flagLoader = new FlagLoader(settingsRepository, null);
                            if ((Boolean) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, flagLoader)) {
                                composer2.startReplaceGroup(-784836655);
                                // Because && binds tighter than ||, a divider is drawn when the
                                // entry list is non-empty, or when the favorites row above was
                                // shown. If the list is empty and favorites are hidden, the
                                // summarize row starts without a divider.
                                if (!arrayList.isEmpty() || !messages.isEmpty() && (str == null || str.length() == 0)) {
                                    float f = 8;
                                    DividerBridge.DividerM2(PaddingBridge.padding(modifier, f, f, f, 0.0F, 8), 0L, 1, 0.0F,
                                            composer2, 384, 10);
                                }
                                composer2.endReplaceGroup();
                                Modifier boxModifier = PaddingKt.padding(SizeBridge.sizeIn(SizeKt.fillMaxWidth(modifier,
                                        1.0F), 0.0F, ThemeDefaults.current(composer2).dimens.itemMinHeight, 0.0F, 13), MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding());
                                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                                int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                                CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
                                ComposeUiNode.Companion.getClass();
                                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                                composer2.startReusableNode();
                                if (composer2.getInserting()) {
                                    composer2.createNode(nodeConstructor);
                                } else {
                                    composer2.useNode();
                                }
                                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                UpdaterBridge.set(composer2, boxMeasurePolicy, setMeasurePolicy);
                                Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                UpdaterBridge.set(composer2, currentCompositionLocalScope, setCompositionLocals);
                                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                                    composer2.updateRememberedValue(currentCompositeKeyHash); composer2.apply(currentCompositeKeyHash, setCompositeKeyHash);
                                }
                                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                UpdaterBridge.set(composer2, materialized, setModifier);
                                Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                                composer2.startReplaceGroup(228374217);
                                // The summarize handler is keyed only on the given Function0.
                                // selectedLanguage is captured when it is built.
                                Function0 function0 = (Function0) this.onDismiss;
                                boolean changed3 = composer2.changed(function0);
                                Object rememberedValue4 = composer2.rememberedValue();
                                if (changed3 || rememberedValue4 == emptySlot) {
                                    rememberedValue4 = new MenuActionLambda(function0, selectionState, 12);
                                    composer2.updateRememberedValue(rememberedValue4);
                                }
                                Function0 onSummarizeClick = (Function0) rememberedValue4;
                                composer2.endReplaceGroup();
                                // This row has no enabled condition, so it is tappable whenever it
                                // is shown.
                                Modifier clickableRow = ClickableBridge.clickable(rowModifier, false, null, null, onSummarizeClick, 7);
                                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                                int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                                CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, clickableRow);
                                composer2.startReusableNode();
                                if (composer2.getInserting()) {
                                    composer2.createNode(nodeConstructor);
                                } else {
                                    composer2.useNode();
                                }
                                UpdaterBridge.set(composer2, rowMeasurePolicy, setMeasurePolicy);
                                UpdaterBridge.set(composer2, currentCompositionLocalScope2, setCompositionLocals);
                                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                                    composer2.updateRememberedValue(currentCompositeKeyHash2); composer2.apply(currentCompositeKeyHash2, setCompositeKeyHash);
                                }
                                UpdaterBridge.set(composer2, materialized2, setModifier);
                                // The summarize label is a fixed English string, not a resource.
                                MaterialTextBridge.Text("Summarize", SizeKt.fillMaxWidth(modifier, 0.8F),
                                        AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer2, 6), composer2), MaterialWidgetBridge.fontSize(composer2.consume(TypographyKt.getLocalTypography()).getTitleMedium()), null, null, null, 0L,
                                        null, null, 0L, 2, false, 1, 0, null, null, composer2, 54, 3120, 120816);
                                composer2.endNode();
                                composer2.endNode();
                            }
                        }
                        composer2.endReplaceGroup();
                        // The smart mic row is hidden only in SidebySide mode. Any other mode
                        // shows it, including a null value. Reading viewMode here also recomposes
                        // the menu when the mode changes.
                        if (chatViewModel.viewMode.getValue() != ConversationMode2.SidebySide) {
                            float f = 8;
                            DividerBridge.DividerM2(PaddingBridge.padding(modifier, f, f, f, 0.0F, 8), 0L, 1, 0.0F, composer2, 384,
                                    10);
                            // The preference comes from the repository's DataStore data flow,
                            // obtained with the repository's own context. StateFlowMapper maps it
                            // to a Boolean.
                            Flow preferencesFlow = settingsRepository.getDataStore(settingsRepository.getContext()).getData();
                            // The collected state starts as false, so the checkmark stays hidden
                            // until the mapped flow emits true.
                            State smartMicState = FlowExtKt.collectAsStateWithLifecycle(new StateFlowMapper(preferencesFlow, 3), Boolean.FALSE, (LifecycleOwner) null, null, null, composer2, 48, 14);
                            Object scopeSlot = composer2.rememberedValue();
                            // The coroutine scope is kept in a remembered slot. On first
                            // composition a composition-scoped scope is created through
                            // Outlines.rememberScope; after that the stored canceller's scope is
                            // reused.
                            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (scopeSlot == emptySlot ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2), composer2) : scopeSlot)).getCoroutineScope();
                            // The Android Context comes from LocalContext and is handed to the
                            // toggle handler.
                            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            Modifier boxModifier = PaddingKt.padding(SizeBridge.sizeIn(SizeKt.fillMaxWidth(modifier,
                                    1.0F), 0.0F, ThemeDefaults.current(composer2).dimens.itemMinHeight, 0.0F, 13), MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding());
                            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeConstructor);
                            } else {
                                composer2.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            UpdaterBridge.set(composer2, boxMeasurePolicy, setMeasurePolicy);
                            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            UpdaterBridge.set(composer2, currentCompositionLocalScope, setCompositionLocals);
                            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                                composer2.updateRememberedValue(currentCompositeKeyHash); composer2.apply(currentCompositeKeyHash, setCompositeKeyHash);
                            }
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            UpdaterBridge.set(composer2, materialized, setModifier);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            composer2.startReplaceGroup(228439604);
                            // The toggle handler is rebuilt when the scope, the preference state,
                            // the repository or the context changes. selectedLanguage is captured
                            // but is not a key.
                            boolean scopeChanged = composer2.changedInstance(coroutineScope) | composer2.changed(smartMicState);
                            SettingsRepository settingsRepository2 = (SettingsRepository) this.callbacks;
                            boolean changedInstance = scopeChanged | composer2.changedInstance(settingsRepository2) | composer2.changedInstance(context);
                            Object rememberedValue5 = composer2.rememberedValue();
                            if (changedInstance || rememberedValue5 == emptySlot) {
                                rememberedValue5 = new SmartMicToggleLambda(coroutineScope, selectionState, settingsRepository2, context, smartMicState);
                                composer2.updateRememberedValue(rememberedValue5);
                            }
                            Function0 onToggleClick = (Function0) rememberedValue5;
                            composer2.endReplaceGroup();
                            // Like the summarize row, this row has no enabled condition and is
                            // always tappable.
                            Modifier clickableRow = ClickableBridge.clickable(rowModifier, false, null, null, onToggleClick, 7);
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                            int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, clickableRow);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeConstructor);
                            } else {
                                composer2.useNode();
                            }
                            UpdaterBridge.set(composer2, rowMeasurePolicy, setMeasurePolicy);
                            UpdaterBridge.set(composer2, currentCompositionLocalScope2, setCompositionLocals);
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                                composer2.updateRememberedValue(currentCompositeKeyHash2); composer2.apply(currentCompositeKeyHash2, setCompositeKeyHash);
                            }
                            UpdaterBridge.set(composer2, materialized2, setModifier);
                            MaterialTextBridge.Text("Smart Mic Switch", SizeKt.fillMaxWidth(modifier, 0.8F),
                                    AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer2, 6), composer2), MaterialWidgetBridge.fontSize(composer2.consume(TypographyKt.getLocalTypography()).getTitleMedium()), null, null, null, 0L,
                                    null, null, 0L, 2, false, 1, 0, null, null, composer2, 54, 3120, 120816);
                            // The 48-sized box is emitted even when no checkmark is shown, so the
                            // row keeps the same layout whether or not the preference is on.
                            Modifier iconBoxModifier = SizeBridge.size(modifier, 48);
                            MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int currentCompositeKeyHash3 = composer2.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalScope3 = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, iconBoxModifier);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeConstructor);
                            } else {
                                composer2.useNode();
                            }
                            UpdaterBridge.set(composer2, boxMeasurePolicy2, setMeasurePolicy);
                            UpdaterBridge.set(composer2, currentCompositionLocalScope3, setCompositionLocals);
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash3)) {
                                composer2.updateRememberedValue(currentCompositeKeyHash3); composer2.apply(currentCompositeKeyHash3, setCompositeKeyHash);
                            }
                            UpdaterBridge.set(composer2, materialized3, setModifier);
                            composer2.startReplaceGroup(1673770041);
                            // When the preference is true, a 24-sized checkmark in the theme's
                            // primary color is drawn.
                            if ((Boolean) smartMicState.getValue()) {
                                Painter checkPainter = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark, composer2, 6);
                                long primary = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer2, 6));
                                IconBridge.IconM2(checkPainter, "Disable Smart Mic Switching",
                                        SizeBridge.size(modifier, 24), primary, composer2, 432, 0);
                            }
                            // Unlike the sections above, no endNode or endReplaceGroup calls
                            // follow the smart mic content; Outlines.endGroups is the only call
                            // after it. Any change to the nesting in this section has to stay in
                            // line with this call.
                            Outlines.endGroups(composer2, false, true, true, true);
                        }
                        // The dropdown branch returns Unit after drawing all sections that apply.
                        return unit;
                    }
                    // Reached only when the flags show no change and the composer is skipping. The
                    // whole group is skipped and the earlier menu content stays as it was.
                    composer2.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
