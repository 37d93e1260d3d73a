/*
 * Emits a header bar as the body of a composable lambda: a full-width box below the status bar
 * with the theme's header background. On the left is a language chip with a dropdown menu, shown
 * only when the language list is non-empty and OCR has completed. On the right is a text button.
 * Both the chip click and menu dismissal act on showMenu through remembered handlers, and the menu
 * body is a LanguageDropdownMenu fed with most captured states. The button's handler is a
 * TranslationActionCallback kept in the composition and rebuilt only when a keyed input changes.
 */
package app.translate.ui2;

import android.content.Context;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.List;

import app.translate.TranslateScreenViewModel;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavHostController;
import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.MenuBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.viewmodels.ImageTranslateRecognition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import app.compose.bridge.ColorSchemeBridge;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui.ImageOverlayView;

/**
 * Takes a Composer and a changed-flags integer. The captured values are read fresh on every
 * invocation, so state changes show up on recomposition.
 */
public final class TranslationScreenContent implements Function2 {
    /**
     * Compared by instance in the button's remember check, and passed to both the dropdown content
     * and the button callback.
     */
    public final TranslateScreenViewModel viewModel;
    /**
     * Reaches only the button callback, and is part of its remember key.
     */
    public final NavHostController navigator;
    public final Context context;
    /**
     * Passed to both the dropdown content and the button callback, and compared with changed() in
     * the button's remember key.
     */
    public final MutableState resultText;
    public final Function1 setSourceLanguage;
    public final TranslationListener textState;
    public final TranslationDetails preload;
    public final OcrLanguage ocrLanguage;
    /**
     * Reaches only the button callback, and is part of its remember key.
     */
    public final MutableState imageState;
    /**
     * Its name labels the chip; a null language or a null name gives an empty label.
     */
    public final Language language;
    public final app.translate.TranslationViewModel2 translationStatus;
    /**
     * A state holding a List; while that list is empty, neither the chip nor the dropdown is
     * composed.
     */
    public final MutableState languages;
    /**
     * Must hold an ImageTranslateRecognition; the chip appears only when its value is COMPLETED.
     */
    public final MutableState ocrStatus;
    /**
     * A Boolean state whose value sets whether the dropdown is expanded. The chip click and the
     * menu dismissal each act on it through their own remembered StateSetAction.
     */
    public final MutableState showMenu;
    public final MutableState selectedLanguage;
    /**
     * Passed only to the dropdown content.
     */
    public final ImageOverlayView preferences;
    public final CoroutineScope scope;
    /**
     * Passed only to the dropdown content, as are isTranslating, autoTranslate and retryCount.
     */
    public final MutableIntState currentFocus;
    /**
     * Passed to both the dropdown content and the button callback, and not among the values
     * checked in the button's remember key.
     */
    public final MutableState currentInputText;
    public final MutableState isTranslating;
    public final MutableState autoTranslate;
    public final MutableIntState retryCount;
    public final MutableState currentTranslatedText;
    public final MutableState autoDetectLanguage;
    /**
     * Used only when the button callback is built; it is not among the keys that trigger a
     * rebuild.
     */
    public final MutableState sourceLanguage;
    /**
     * Used only when the button callback is built; it is not among the keys that trigger a
     * rebuild.
     */
    public final MutableState errorState;

    /**
     * Stores each argument unchanged; no state is read until invoke runs.
     */
    public TranslationScreenContent(TranslateScreenViewModel viewModel, NavHostController navigator, Context context,
            MutableState resultText, Function1 setSourceLanguage, TranslationListener textState, TranslationDetails preload,
            OcrLanguage ocrLanguage, MutableState imageState, Language language,
            app.translate.TranslationViewModel2 translationStatus, MutableState languages, MutableState ocrStatus,
            MutableState showMenu, MutableState selectedLanguage, ImageOverlayView preferences, CoroutineScope scope,
            MutableIntState currentFocus, MutableState currentInputText, MutableState isTranslating, MutableState autoTranslate,
            MutableIntState retryCount, MutableState currentTranslatedText, MutableState autoDetectLanguage, MutableState sourceLanguage,
            MutableState errorState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.context = context;
        this.resultText = resultText;
        this.setSourceLanguage = setSourceLanguage;
        this.textState = textState;
        this.preload = preload;
        this.ocrLanguage = ocrLanguage;
        this.imageState = imageState;
        this.language = language;
        this.translationStatus = translationStatus;
        this.languages = languages;
        this.ocrStatus = ocrStatus;
        this.showMenu = showMenu;
        this.selectedLanguage = selectedLanguage;
        this.preferences = preferences;
        this.scope = scope;
        this.currentFocus = currentFocus;
        this.currentInputText = currentInputText;
        this.isTranslating = isTranslating;
        this.autoTranslate = autoTranslate;
        this.retryCount = retryCount;
        this.currentTranslatedText = currentTranslatedText;
        this.autoDetectLanguage = autoDetectLanguage;
        this.sourceLanguage = sourceLanguage;
        this.errorState = errorState;
    }

    /**
     * Composes the header for one call and returns Unit in every path.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changedArg equal 2 and the composer allows skipping, the
        // previous output is kept by skipping to the group end. Otherwise the whole header is
        // emitted again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Builds the box modifier from full width, then status bar padding, then the
            // background. Each modifier wraps the one before, so the background also covers the
            // padded status bar area.
            Modifier boxModifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F));
            long backgroundColor = AppTheme.headerBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = BackgroundBridge.background(boxModifier, backgroundColor, shape);
            // Children align top-start by default, and the false argument keeps the box's minimum
            // size from being passed on to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emits the box node. A new layout node is created while inserting, otherwise the
            // existing one is reused. Its measure policy, composition locals, key hash and
            // modifier are then written in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, boxLocalMap, setLocalMap);
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is applied only on insertion or when it differs from the
            // remembered one, so an unchanged key is not re-applied on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setCompoundKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, boxMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The optional chip is wrapped in a replaceable group, so the composition stays
            // consistent whether or not the chip is emitted on this pass.
            composer.startReplaceGroup(144586415);
            MutableState languages = this.languages;
            // Reading the list here, and the OCR status in the check below, makes a change to
            // either state recompose this header.
            boolean empty = ((List) languages.getValue()).isEmpty();
            Object emptyValue = Composer.Companion.getEmpty();
            TranslateScreenViewModel viewModel = this.viewModel;
            TranslationListener textState = this.textState;
            app.translate.TranslationViewModel2 translationStatus = this.translationStatus;
            Context context = this.context;
            MutableState resultText = this.resultText;
            Function1 setSourceLanguage = this.setSourceLanguage;
            TranslationDetails preload = this.preload;
            OcrLanguage ocrLanguage = this.ocrLanguage;
            Language language = this.language;
            MutableState currentInputText = this.currentInputText;
            MutableState currentTranslatedText = this.currentTranslatedText;
            MutableState autoDetectLanguage = this.autoDetectLanguage;
            // Language chip and its menu are only shown once OCR has finished with languages available.
            if (!empty && (ImageTranslateRecognition) ocrStatus.getValue() == ImageTranslateRecognition.COMPLETED) {
                // Places the chip at the centre-left of the box, with start padding taken from the
                // theme's large spacing.
                Modifier alignedModifier = PaddingBridge.padding(
                        boxScope.align(modifierCompanion, Alignment.Companion.getCenterStart()), ThemeDefaults.current(composer).spacing.large,
                        0.0F, 0.0F, 0.0F, 14);
                float chipSize = 20;
                // The clip to 20-unit rounded corners comes before the background, so the
                // secondary colour at 10% alpha fills the rounded shape even though the background
                // itself gets the rectangle shape.
                Modifier chipModifier = BackgroundBridge.background(
                        ClipKt.clip(alignedModifier, ShapeBridge.RoundedCornerShape(chipSize)), ColorBridge.copy(ColorSchemeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.1F), shape);
                composer.startReplaceGroup(144598973);
                // Creates the chip's click handler once and keeps it in the composition. Later
                // passes get the stored instance, so the clickable modifier sees the same object
                // each time.
                Object rememberedToggle = composer.rememberedValue();
                MutableState showMenu = this.showMenu;
                if (rememberedToggle == emptyValue) {
                    rememberedToggle = new app.translate.ui.StateSetAction(showMenu, 11);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function0 onChipClick = (Function0) rememberedToggle;
                composer.endReplaceGroup();
                // clickable wraps the clipped background, and the 12 by 8 padding sits inside it,
                // so taps anywhere on the padded chip count.
                Modifier chipContentModifier = PaddingBridge.padding(
                        ClickableBridge.clickable(chipModifier, false, null, null, onChipClick, 7), 12, 8);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                // The label and arrow share a row with a gap of 4 and are centred vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(4), verticalAlignment, composer, 54);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, chipContentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, rowLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    composer.updateRememberedValue(rowKey); composer.apply(rowKey, setCompoundKey);
                }
                UpdaterBridge.set(composer, rowMaterialized, setModifier);
                String languageName;
                // Falls back to an empty label when no language is set or its name is null.
                if (language == null || (languageName = language.getLanguageName()) == null) {
                    languageName = "";
                }
                TextBridge.Text(languageName, null, ColorSchemeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), UnitBridge.sp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null,
                        0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
                ImageVector arrowIcon = ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
                long iconTint = ColorSchemeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // The arrow reuses the chip's corner value 20 as its size and carries a content
                // description for accessibility.
                IconBridge.Icon(arrowIcon, "Change language", SizeBridge.size(modifierCompanion,
                        chipSize), iconTint, composer, 432, 0);
                // Closes the row node. The dropdown below is composed as a sibling of the row,
                // still inside the box and the chip group.
                composer.endNode();
                // Reading showMenu here ties the menu's expanded flag to that state, so writing it
                // recomposes the header.
                boolean menuExpanded = (Boolean) showMenu.getValue();
                composer.startReplaceGroup(144635102);
                Object rememberedDismiss = composer.rememberedValue();
                // Menu dismissal gets its own remembered StateSetAction on showMenu, separate from
                // the chip's click handler.
                if (rememberedDismiss == emptyValue) {
                    rememberedDismiss = new app.translate.ui.StateSetAction(showMenu, 12);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onMenuDismiss = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                // Caps the menu height at 300 and gives it a white background.
                Modifier menuModifier = BackgroundBridge.background(
                        SizeBridge.heightIn(modifierCompanion, 0.0F, 300, 1), ColorBridge.getWhite(), shape);
                MutableState selectedLanguage = this.selectedLanguage;
                CoroutineScope scope = this.scope;
                MutableIntState currentFocus = this.currentFocus;
                MutableState isTranslating = this.isTranslating;
                ImageOverlayView preferences = this.preferences;
                MutableState autoTranslate = this.autoTranslate;
                MutableIntState retryCount = this.retryCount;
                // The menu body is a remembered composable lambda wrapping a LanguageDropdownMenu.
                // It receives the language list, the selection, the view model, the text and
                // translation states, and showMenu.
                MenuBridge.DropdownMenu(menuExpanded, onMenuDismiss, menuModifier, 0L, null, null,
                        LambdaBridge.rememberComposableLambda(532564049,
                        new LanguageDropdownMenu(languages, selectedLanguage, viewModel, context, resultText,
                        setSourceLanguage, textState, preferences, translationStatus, scope, preload, ocrLanguage,
                        showMenu, currentFocus, currentInputText, isTranslating, autoTranslate, retryCount,
                        currentTranslatedText, autoDetectLanguage), composer), composer, 1573296, 56);
            }
            // Ends the chip group; the button below is composed whether or not the chip was.
            composer.endReplaceGroup();
            // Places the button at the centre-right of the box.
            Modifier buttonModifier = boxScope.align(modifierCompanion, Alignment.Companion.getCenterEnd());
            composer.startReplaceGroup(144719404);
            // The click handler is rebuilt on first composition, or when the view model,
            // navigator, context, resultText, setSourceLanguage, textState, preload, OCR language,
            // imageState, language or translation status changes. The other states it captures are
            // taken from whichever pass built it.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            NavHostController navigator = this.navigator;
            // The | operator does not short-circuit, so every changed() call runs on each pass and
            // each compared value is recorded even after an earlier one reported a change.
            boolean changed = viewModelChanged | composer.changedInstance(navigator) | composer.changedInstance(context) | composer.changed(resultText)
                    | composer.changed(setSourceLanguage) | composer.changed(textState) | composer.changedInstance(preload)
                    | composer.changedInstance(ocrLanguage);
            MutableState imageState = this.imageState;
            boolean invalid = changed | composer.changed(imageState) | composer.changedInstance(language) | composer.changedInstance(translationStatus);
            Object rememberedClick = composer.rememberedValue();
            if (invalid || rememberedClick == emptyValue) {
                MutableState sourceLanguage = this.sourceLanguage;
                MutableState errorState = this.errorState;
                rememberedClick = new TranslationActionCallback(context, autoDetectLanguage, viewModel, navigator, preload,
                        resultText, sourceLanguage, setSourceLanguage, textState, currentInputText, errorState,
                        ocrLanguage, language, translationStatus, imageState, currentTranslatedText);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onButtonClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // Only the click handler and alignment differ from the TextButton defaults; its label
            // comes from a shared lambda holder.
            ButtonKt.TextButton(onButtonClick, buttonModifier, false, null, null, null, null, null, null,
                    TextButtonLambdaHolder.textButtonLambda, composer, 805306368, 508);
            // Closes the box node opened at the start of the header.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
