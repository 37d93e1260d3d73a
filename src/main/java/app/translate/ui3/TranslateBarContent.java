/*
 * Compose content lambda that emits a full-width row with the source-language label at the start
 * and a circular close icon at the end. The label text depends on the auto-detect setting, the
 * view model's last translation, the language state and whether actionState has a detected
 * language. Clicking the icon runs a CloseAction built from the view models, scope, navigator, the
 * shared boolean ref and the mutable states captured by the constructor. The compact flag only
 * changes the row's padding.
 */
package app.translate.ui3;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;

import actions.CloseAction;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.layout.measure.ThemeUtils;
import kotlin.jvm.functions.Function3;
import graphics.ColorValues;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementCompanion;
import layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import material.AppColorScheme;
import material.IconComponents;
import app.compose.bridge.BackgroundBridge;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.compose.bridge.ClickableBridge;
import modifier.ModifierMaterializer;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import nodeutils.ComposeMath;
import app.translate.ui7.PainterResources;
import runtime.ComposableHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import shapes.CornerShapes;
import style.TextStyle;
import theme.AppColors;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import uistate.NavigatorState;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import viewmodel.TranslationUiState;
import app.translate.TranslationViewModel;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import kotlin.jvm.internal.Ref;

public final class TranslateBarContent implements Function3 {
    /**
     * When true the row uses small spacing where the regular layout uses medium spacing.
     */
    public final boolean compact;
    public final TranslationViewModel viewModel;
    public final TranslationHomeViewModel actionState;
    public final MutableState settingsState;
    public final MutableState languageState;
    public final MutableState onClose;
    /**
     * A Ref.BooleanRef rather than a state, handed unchanged to CloseAction so it and the code
     * that passed it in share the same flag.
     */
    public final Ref.BooleanRef onDone;
    public final TranslateScreenViewModel screenViewModel;
    public final CoroutineScope scope;
    public final MutableState onSwap;
    public final MutableState onClear;
    public final MutableState onSpeak;
    public final NavigatorState navigator;
    public final MutableState onCopy;
    public final MutableState onShare;
    public final MutableState detectedState;

    public TranslateBarContent(boolean z, TranslationViewModel translationViewModel, TranslationHomeViewModel translationHomeViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Ref.BooleanRef booleanRef, TranslateScreenViewModel translateScreenViewModel, CoroutineScope coroutineScope, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, NavigatorState navigatorState, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.compact = z;
        this.viewModel = translationViewModel;
        this.actionState = translationHomeViewModel;
        this.settingsState = mutableState;
        this.languageState = mutableState2;
        this.onClose = mutableState3;
        this.onDone = booleanRef;
        this.screenViewModel = translateScreenViewModel;
        this.scope = coroutineScope;
        this.onSwap = mutableState4;
        this.onClear = mutableState5;
        this.onSpeak = mutableState6;
        this.navigator = navigatorState;
        this.onCopy = mutableState7;
        this.onShare = mutableState8;
        this.detectedState = mutableState9;
    }

    @Override // functions.ComposeAction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier;
        if (this.compact) {
            composer.Y(-2047613849);
            // Compact padding uses medium then small spacing and is padded a second time with 4,
            // while the regular branch uses medium for both values.
            modifier = PaddingBridge.padding(PaddingBridge.padding(SizeKt.fillMaxWidth(companion,
                    1.0f), ThemeDefaults.currentDimens(composer).spacing.medium, ThemeDefaults.currentDimens(composer).spacing.small), 0.0f, 0.0f, 0.0f, 4, 7);
            composer.p(false);
        } else {
            composer.Y(-2047003738);
            modifier = PaddingBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f),
                    ThemeDefaults.currentDimens(composer).spacing.medium, ThemeDefaults.currentDimens(composer).spacing.medium);
            composer.p(false);
        }
        // Emit the row layout node holding the language label and the close button.
        MeasurePolicy rowPolicy = LayoutKt.rowMeasurePolicy(ArrangementCompanion.spaceBetween, Alignments.centerVertically, composer, 6);
        // The key hash, composition locals and materialized modifier are read before the node is
        // opened because they are written into it right after it is created or reused.
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
        NodeFactory factory = NodeCompanion.constructor;
        composer.startReusableNode();
        // A new node is created only while the composer is inserting; otherwise the current node
        // is reused.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposableHelper.set(rowPolicy, NodeCompanion.setMeasurePolicy, composer);
        ComposableHelper.set(localMap, NodeCompanion.setCompositionLocals, composer);
        NodeSetter setKeyHash = NodeCompanion.setCompositeKeyHash;
        // The key hash is written on insertion or when it differs from the remembered value.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeMath.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposableHelper.set(materialized, NodeCompanion.setModifier, composer);
        Modifier labelModifier = PaddingBridge.padding(companion, ThemeDefaults.currentDimens(composer).spacing.medium, 0.0f, 0.0f, 0.0f, 14);
        MutableState settingsState = this.settingsState;
        // Reading settingsState and languageState during composition makes the label update when
        // either changes.
        boolean isAutoDetect = ((TranslationUiState) settingsState.getValue()).isAutoDetect;
        State languageState = this.languageState;
        String label;
        if (isAutoDetect) {
            TranslatedData lastTranslation = this.viewModel.lastTranslation;
            Language language;
            String languageName;
            // The fallback runs when the last translation, its source language or that language's
            // name is null; String.valueOf turns a missing name in languageState into the text
            // "null".
            if (lastTranslation == null || (language = lastTranslation.getSourceLanguage()) == null || (languageName = language.getLanguageName()) == null) {
                languageName = String.valueOf(((Language) languageState.getValue()).getLanguageName());
            }
            // For example, with auto-detect on, a last source language named Spanish and a
            // detected language set, the label reads "Spanish - Detected"; without a detected
            // language it is just "Spanish".
            label = languageName.concat(this.actionState.detectedLanguage != null ? " - Detected" : "");
        } else {
            // With auto-detect off the label is always the language state's name.
            label = String.valueOf(((Language) languageState.getValue()).getLanguageName());
        }
        TextBridge.Text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new TextStyle(AppTheme.labelTextColor(AppColorScheme.current(composer), composer), 0L, null, null, 0L, 0, 0, 0L, 16777214), composer, 0, 0, 65532);
        composer.Y(-734261053);
        // The close button background switches between the dark and light colours with the current
        // theme.
        long closeBackground = ThemeUtils.isDarkTheme(composer) ? AppColors.closeBackgroundDark : AppColors.closeBackgroundLight;
        composer.p(false);
        // A circle of size 20 filled with that colour, with padding of 2 inside it around the
        // icon.
        Modifier closeModifier = PaddingBridge.padding(SizeBridge.size(BackgroundBridge.background(companion,
                closeBackground, CornerShapes.circle), 20), 2);
        // A new CloseAction is created on every composition of this lambda and receives
        // settingsState along with all the other captured states.
        Modifier clickableClose = ClickableBridge.clickable(closeModifier, false, null, null,
                new CloseAction(this.viewModel, this.onClose, this.onDone, this.screenViewModel, this.scope, settingsState, this.onSwap, this.onClear, this.onSpeak, this.navigator, this.onCopy, this.actionState, this.onShare, this.detectedState), 7);
        // The content description "Close" is what accessibility services read for this icon.
        IconComponents.Icon(PainterResources.painterResource(R.drawable.ic_close, 6, composer), "Close", clickableClose, ColorValues.iconTint, composer, 3120, 0);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
