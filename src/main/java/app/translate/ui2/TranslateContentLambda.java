/*
 * Supplies several small Compose content blocks through one Function2 that takes a Composer and
 * change flags. kind selects which block invoke renders, and the three untyped slots hold that
 * block's inputs, which each branch casts. The blocks are a row of copy, share and feedback texts,
 * a horizontally sliding language panel, a notice about a missing speech pack, a pair of buttons,
 * OCR and plain language list items, and the favourites widget body. Each branch first skips when
 * no input changed and the composer allows it. Otherwise it remembers its click wrappers in
 * replace groups, so recomposition reuses them until their inputs change.
 */
package app.translate.ui2;

import android.content.Context;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import app.translate.ui4.ButtonLabelContent;
import app.translate.ui4.ButtonLambdas;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.compose.bridge.TransitionBridge;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.MaterialTextBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.translate.ConversationViewModel;

import app.translate.ui.DelegatingAction;
import app.translate.ui.NavigationCallbacks;
import app.translate.ui.ServiceFactory;

import app.speech.ModelStatus;
import app.speech.NetworkType;
import app.speech.SpeechNeedsDownload;

import app.camera2.SettingsButtonContent;

import app.translate.ui6.LanguageSelectAction;

import app.theme.ThemeDefaults;

import com.zoho.translate.widgets.widgetUi.TranslateFavoriteWidget;
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus;



import app.translate.ui7.LanguageItems;
import app.translate.ui7.CaptionComposables;

public final class TranslateContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 is the action row, 1 the sliding language panel, 2 the
     * speech-pack notice, 3 the button pair, 4 an OCR language item, 5 a language item, and any
     * other value the favourites widget content.
     */
    public final int kind;
    /**
     * The type and meaning of each slot depend on kind; invoke casts them, so a mismatched object
     * fails with ClassCastException during composition.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TranslateContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 means no parameter changed, so when the composer allows
                // skipping, the whole block is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    // Builds a Row node by hand with start arrangement and top alignment: the node
                    // is created on first composition and reused afterwards.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMapM = composer.getCurrentCompositionLocalMap();
                    Modifier modifierD = ComposedModifierKt.materializeModifier(composer, companion);
                    Function0 function0 = ComposeUiNode.Companion.getConstructor();
                    // Closed by endNode at the end of this branch; the three texts below become
                    // children of this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer, compositionLocalMapM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one, which avoids a redundant update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        composer.updateRememberedValue(i); composer.apply(i, keyHashSetter);
                    }
                    UpdaterBridge.set(composer, modifierD, ComposeUiNode.Companion.getSetModifier());
                    String string2 = StringResources_androidKt.stringResource(R.string.copy, composer, 0);
                    // Each wrapper is remembered in its own group and rebuilt only when its
                    // callback changes or the slot is empty, so recomposition reuses the same
                    // click action.
                    composer.startReplaceGroup(-1244832856);
                    Function0 function02 = (Function0) first;
                    boolean zF = composer.changed(function02);
                    Object objN = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (zF || objN == empty) {
                        objN = new DelegatingAction(function02, 11);
                        composer.updateRememberedValue(objN);
                    }
                    composer.endReplaceGroup();
                    // The copy label is made clickable and padded with the theme's item padding;
                    // the share and feedback texts below follow the same shape with second and
                    // third.
                    MaterialTextBridge.Text(string2, PaddingBridge.padding(ClickableBridge.clickable(companion, false, null, null, (Function0) objN, 7), ThemeDefaults.currentDimens(composer).spacing.itemPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    String string22 = StringResources_androidKt.stringResource(R.string.share, composer, 0);
                    composer.startReplaceGroup(-1244825975);
                    Function0 function03 = (Function0) second;
                    boolean zF2 = composer.changed(function03);
                    Object objN2 = composer.rememberedValue();
                    if (zF2 || objN2 == empty) {
                        objN2 = new DelegatingAction(function03, 12);
                        composer.updateRememberedValue(objN2);
                    }
                    composer.endReplaceGroup();
                    MaterialTextBridge.Text(string22, PaddingBridge.padding(ClickableBridge.clickable(companion, false, null, null, (Function0) objN2, 7), ThemeDefaults.currentDimens(composer).spacing.itemPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    String string23 = StringResources_androidKt.stringResource(R.string.feedback, composer, 0);
                    composer.startReplaceGroup(-1244818964);
                    Function0 function04 = (Function0) third;
                    boolean zF3 = composer.changed(function04);
                    Object objN3 = composer.rememberedValue();
                    if (zF3 || objN3 == empty) {
                        objN3 = new DelegatingAction(function04, 13);
                        composer.updateRememberedValue(objN3);
                    }
                    composer.endReplaceGroup();
                    MaterialTextBridge.Text(string23, PaddingBridge.padding(ClickableBridge.clickable(companion, false, null, null, (Function0) objN3, 7), ThemeDefaults.currentDimens(composer).spacing.itemPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // first must be a MutableState holding a Boolean; its value drives visibility,
                    // a null fails at unboxing, and the same state goes to the panel content.
                    State visibleState = (MutableState) first;
                    boolean zBooleanValue = (Boolean) visibleState.getValue();
                    composer2.startReplaceGroup(1975474109);
                    // The enter and exit offset functions are remembered once each in separate
                    // groups; they take no captured input, so they are never rebuilt.
                    Object objN4 = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (objN4 == empty) {
                        objN4 = new NavigationCallbacks(18);
                        composer2.updateRememberedValue(objN4);
                    }
                    Function1 function1 = (Function1) objN4;
                    composer2.endReplaceGroup();
                    EnterTransition enterTransition = TransitionBridge.slideInHorizontally(function1);
                    composer2.startReplaceGroup(1975475709);
                    Object objN5 = composer2.rememberedValue();
                    if (objN5 == empty) {
                        objN5 = new NavigationCallbacks(18);
                        composer2.updateRememberedValue(objN5);
                    }
                    Function1 function12 = (Function1) objN5;
                    composer2.endReplaceGroup();
                    ExitTransition exitTransition = TransitionBridge.slideOutHorizontally(function12);
                    ConversationViewModel conversationViewModel = (ConversationViewModel) third;
                    SoftwareKeyboardController controller = (SoftwareKeyboardController) second;
                    // The panel content receives the keyboard controller from second, the view
                    // model from third, and the visibility state.
                    AnimatedVisibilityKt.AnimatedVisibility(zBooleanValue, null, enterTransition, exitTransition, null, LambdaBridge.rememberComposableLambda(-1760591186, new LanguagePanelContent(controller, conversationViewModel, visibleState, 0), composer2), composer2, 200064, 18);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Object[] objArr = new Object[1];
                    // Only a SpeechNeedsDownload status is handled; any other ModelStatus fails
                    // the cast.
                    SpeechNeedsDownload speechNeedsDownload = (SpeechNeedsDownload) ((ModelStatus) third);
                    String strC = speechNeedsDownload.languageCode;
                    // second maps the language code to the name used in every message below.
                    String languageName = (String) ((Function1) second).invoke(strC);
                    objArr[0] = languageName;
                    CaptionComposables.CaptionText(StringResources_androidKt.stringResource(R.string.live_speech_pack_needed_text, objArr, composer3, 0), composer3, 0);
                    // Offline shows only the offline notice; otherwise it shows the downloading
                    // notice, an optional failure line and a settings button. Separate group keys
                    // let the composer swap these branches.
                    if (speechNeedsDownload.network == NetworkType.OFFLINE) {
                        composer3.startReplaceGroup(-1902655522);
                        CaptionComposables.CaptionLabel(StringResources_androidKt.stringResource(R.string.live_speech_pack_needed_offline, new Object[]{languageName}, composer3, 0), composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1902522377);
                        CaptionComposables.CaptionLabel(StringResources_androidKt.stringResource(R.string.live_speech_pack_downloading, new Object[]{languageName}, composer3, 0), composer3, 0);
                        // The nested group wraps the optional failure text, so its appearing or
                        // disappearing is tracked inside its own group.
                        composer3.startReplaceGroup(631368124);
                        if (speechNeedsDownload.lastAttemptFailed) {
                            String failedText = StringResources_androidKt.stringResource(R.string.live_speech_pack_failed, composer3, 0);
                            TextStyle textStyle = composer3.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                            // The failure text uses bodyMedium from the current typography and the
                            // error color of the current color scheme.
                            long color = ColorSchemeBridge.error(composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                            TextBridge.Text(failedText, PaddingBridge.padding(Modifier.Companion, 0.0F, 6, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 48, 0, 65528);
                        }
                        composer3.endReplaceGroup();
                        Function0 onSettings = (Function0) first;
                        // The settings button content is built from the callback in first.
                        CaptionComposables.ContentContainer(LambdaBridge.rememberComposableLambda(-2051381102, new SettingsButtonContent(onSettings, 2), composer3), composer3, 6);
                        composer3.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Function3 firstButtonContent = ButtonLambdas.textButtonLambda;
                    // The text button is always shown, with the fixed label content from
                    // ButtonLambdas, and calls first.
                    ButtonKt.TextButton((Function0) first, null, false, null, null, null, null, null, null, firstButtonContent, composer4, 805306368, 510);
                    String str = (String) third;
                    // A second, filled Button appears only when third holds a label; it calls
                    // second and follows an 8-wide spacer.
                    if (str != null) {
                        SpacerKt.Spacer(SizeBridge.width(Modifier.Companion, 8), composer4, 0);
                        Function3 composableLambdaC = LambdaBridge.rememberComposableLambda(-525146340, new ButtonLabelContent(str, 0), composer4);
                        ButtonKt.Button((Function0) second, null, false, null, null, null, null, null, null, composableLambdaC, composer4, 805306368, 510);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    composer5.startReplaceGroup(-650876081);
                    // The select action is built from second and the MutableState in third, and
                    // rebuilt only when second changes; the state instance is not part of that
                    // check.
                    Function1 function13 = (Function1) second;
                    boolean zF4 = composer5.changed(function13);
                    Object objN6 = composer5.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (zF4 || objN6 == empty) {
                        objN6 = new LanguageSelectAction(function13, (MutableState) third, 0);
                        composer5.updateRememberedValue(objN6);
                    }
                    Function1 function14 = (Function1) objN6;
                    // The dismiss action has no captured input and is created only when its slot
                    // is empty.
                    Object objI = Outlines.nextGroupRemembered(composer5, false, -650871383);
                    if (objI == empty) {
                        objI = new ServiceFactory(1);
                        composer5.updateRememberedValue(objI);
                    }
                    Function0 onDismiss = (Function0) objI;
                    composer5.endReplaceGroup();
                    // first must be an OcrLanguage.
                    LanguageItems.renderOcrLanguageItem((OcrLanguage) first, 0L, false, 0.0F, false, false, function14, onDismiss, composer5, 12582912);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    composer6.startReplaceGroup(-650856564);
                    Function1 function15 = (Function1) second;
                    boolean zF5 = composer6.changed(function15);
                    Object objN7 = composer6.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (zF5 || objN7 == empty) {
                        // Same as kind 4 but with variant 1 of the select action and a plain
                        // Language item.
                        objN7 = new LanguageSelectAction(function15, (MutableState) third, 1);
                        composer6.updateRememberedValue(objN7);
                    }
                    Function1 function16 = (Function1) objN7;
                    Object objI2 = Outlines.nextGroupRemembered(composer6, false, -650851959);
                    if (objI2 == empty) {
                        objI2 = new ServiceFactory(1);
                        composer6.updateRememberedValue(objI2);
                    }
                    Function0 onDismiss2 = (Function0) objI2;
                    composer6.endReplaceGroup();
                    LanguageItems.renderLanguageItem((Language) first, 0L, 0.0F, false, false, false, false, function16, onDismiss2, composer6, 100663296, 126);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // first is the widget status, second the widget that renders it, and third the
                    // Context used for the empty case.
                    TranslateFavoriteStatus state = (TranslateFavoriteStatus) first;
                    // isFavorites is true only when the status is noTranslationsAvailable.
                    boolean isFavorites = state instanceof TranslateFavoriteStatus.noTranslationsAvailable;
                    TranslateFavoriteWidget widget = (TranslateFavoriteWidget) second;
                    if (isFavorites) {
                        composer7.startReplaceGroup(-1228056629);
                        widget.NoTranslationAvailable((Context) third, composer7, 0);
                        composer7.endReplaceGroup();
                    } else {
                        // Any status other than the two handled ones throws
                        // NoWhenBranchMatchedException; an empty group is opened and closed first,
                        // so start and end calls stay paired.
                        if (!(state instanceof TranslateFavoriteStatus.showTranslation)) {
                            composer7.startReplaceGroup(1068759126);
                            composer7.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer7.startReplaceGroup(-1227898622);
                        // Shows the favourite data carried by the showTranslation status.
                        widget.ShowTranslation(((TranslateFavoriteStatus.showTranslation) state).getTranslateFavData(), composer7, 0);
                        composer7.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for kind 3: the arguments arrive as (first, label, second), but the label lands
     * in third.
     */
    public TranslateContentLambda(Function0 onFirst, String label, Function0 onSecond) {
        kind = 3;
        first = onFirst;
        third = label;
        second = onSecond;
    }

    /**
     * Constructor for kind 2, whose argument order differs from slot order: onSettings goes to
     * first, the name function to second and the status to third.
     */
    public TranslateContentLambda(Function1 languageNameFor, ModelStatus status, Function0 onSettings) {
        kind = 2;
        second = languageNameFor;
        third = status;
        first = onSettings;
    }
}
