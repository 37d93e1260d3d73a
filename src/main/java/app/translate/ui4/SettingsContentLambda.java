/*
 * Renders one of five composable bodies, chosen by kind. The four fields are typed Object, and
 * each branch casts them to the types it needs. The typed constructors fix kind 0, 3 or 4 and
 * place their arguments in the fields that branch reads. The five-argument constructor lets a
 * caller pick any kind, including 1 and 2, which have no typed constructor. Branches build child
 * content through remembered composable lambdas or remembered callbacks keyed on their inputs, and
 * the default branch draws a progress overlay by opening a box node and a column node by hand.
 */
package app.translate.ui4;

import app.theme.ThemeDefaults;

import android.content.Context;

import com.zoho.translate.R;
import java.util.Map;

import app.camera2.SpeechActionLambda;
import app.camera2.ToolbarIconContent;
import app.theme.AppTheme;
import app.theme.AppTheme;
import app.translate.TextSize;
import app.translate.SpeechRecognizerHolder;
import app.translate.TranslationHomeViewModel;
import app.translate.ui.StateSetAction;
import app.translate.ui2.TranslateContentLambda;
import app.translate.ui3.FeedbackComposables;
import app.translate.ui5.AnimatedTextContent;
import app.translate.ui7.TopAppBars;
import app.translate.ui7.CaptionComposables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.MenuBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


/**
 * Implements Function2 so it can go wherever a composable taking a Composer and changed flags is
 * expected.
 */
public final class SettingsContentLambda implements Function2 {

    // Selects which composable body this lambda renders.
    public final int kind;

    /**
     * Read as a String in kinds 0, 2 and the default branch, and as a MutableState in kinds 1 and
     * 3.
     */
    public final Object text;

    /**
     * Read as a String in kind 0 and the default branch, a Function1 in kind 1, a
     * SpeechRecognizerHolder in kind 2 and a TranslationHomeViewModel in kind 3.
     */
    public final Object extra;
    /**
     * Read as a Function0 in kinds 0, 3 and the default branch (where it may be null), a Map in
     * kind 1 and a Context in kind 2.
     */
    public final Object onClick;

    /**
     * Read as a Function0 in kind 0, a TextSize in kind 1, a Function1 in kind 2, a MutableState
     * in kind 3 and a Modifier in the default branch.
     */
    public final Object modifier;

    /**
     * Builds the progress overlay. text, onClick and extra may be null, and a null onClick or a
     * blank extra leaves out the button.
     */
    public SettingsContentLambda(final Modifier modifier, final String text, final Function0 onClick, final String extra) {
        this.kind = 4;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.extra = extra;
    }

    /**
     * Takes the fields in storage order plus an explicit kind. The argument types must match what
     * that kind's branch casts to, or invoke throws ClassCastException.
     */
    public SettingsContentLambda(final Object text, final Object extra, final Object onClick, final Object modifier, final int kind) {
        this.kind = kind;
        this.text = text;
        this.extra = extra;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * Kind 0: onClick and the second Function0, stored in modifier, both end up in
     * TranslateContentLambda.
     */
    public SettingsContentLambda(final String text, final Function0 onClick, final String extra, final Function0 modifier) {
        this.kind = 0;
        this.text = text;
        this.onClick = onClick;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * Kind 3: text holds the loading flag, and modifier holds a second state passed to the
     * animated content.
     */
    public SettingsContentLambda(final Function0 onClick, final MutableState text, final TranslationHomeViewModel extra, final MutableState modifier) {
        this.kind = 3;
        this.onClick = onClick;
        this.text = text;
        this.extra = extra;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Kind 4, and any kind above 3, reaches the default branch.
        switch (kind) {
            case 0: {
                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) p2).intValue();
                // Skips only when the composer allows skipping and the changed bits show no new
                // input.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Draws the caption, then a container whose content is a
                    // TranslateContentLambda over onClick, extra and modifier.
                    CaptionComposables.CaptionLabel((String) text, $composer, 0);

                    Function0 function0 = (Function0) onClick;

                    String packageInfo = (String) extra;

                    Function0 themeLabel = (Function0) modifier;

                    // rememberComposableLambda keeps one composable lambda at this position,
                    // refreshed with the latest captured values.
                    Function2 content = LambdaBridge.rememberComposableLambda(
                        758007559,
                        new TranslateContentLambda(
                            function0,
                            packageInfo,
                            themeLabel
                        ),
                        $composer
                    );

                    CaptionComposables.ContentContainer(content, $composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                final int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    // text must hold a Boolean; unboxing a null value here throws.
                    final MutableState helpVisibleState = (MutableState) text;
                    final boolean helpVisible = (Boolean) helpVisibleState.getValue();
                    composer.startReplaceGroup(1667121316);
                    // The menu callback is created only when the slot is empty and is never
                    // rebuilt afterwards, since it captures only the state object.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateSetAction(helpVisibleState, 29);
                        composer.updateRememberedValue(remembered);
                    }
                    final Function0 onHelpClick = (Function0) remembered;
                    composer.endReplaceGroup();

                    // The menu is expanded while the state is true. Its content is
                    // FeedbackComposables over extra, onClick, the same state and modifier.
                    MenuBridge.DropdownMenu(
                        helpVisible,
                        onHelpClick,
                        null,
                        0L,
                        null,
                        null,
                        LambdaBridge.rememberComposableLambda(
                            -234320435,
                            new FeedbackComposables(
                                (Function1) extra,
                                (Map) onClick,
                                helpVisibleState,
                                (TextSize) modifier
                            ),
                            composer
                        ),
                        composer,
                        1572912,
                        60
                    );
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                final int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                // Pads the text by itemSpacing on one axis and by 0 on the other.
                final Modifier rowModifier = PaddingBridge.padding(
                    Modifier.Companion,
                    ThemeDefaults.currentDimens(composer).spacing.itemSpacing,
                    0.0f,
                    2
                );

                final String string = (String) text;
                final SpeechRecognizerHolder speechRecognizer = (SpeechRecognizerHolder) extra;
                final Context context = (Context) onClick;
                final Function1 onSpeechResult = (Function1) modifier;

                // The handler is rebuilt when any of the four inputs changes: the string and
                // function are checked with changed, and the holder and context with
                // changedInstance. The results are joined with a plain or, so every check still
                // runs each time and the slot sequence stays fixed.
                composer.startReplaceGroup(414636911);
                final boolean invalid = composer.changed(string);
                final boolean invalid2 = invalid | composer.changedInstance(speechRecognizer);
                final boolean invalid3 = invalid2 | composer.changedInstance(context);
                final boolean invalid4 = invalid3 | composer.changed(onSpeechResult);

                Object remembered = composer.rememberedValue();
                if ((invalid4 || remembered == Composer.Companion.getEmpty())) {
                    remembered = new SpeechActionLambda(
                        string,
                        speechRecognizer,
                        context,
                        onSpeechResult,
                        10
                    );
                    composer.updateRememberedValue(remembered);
                }

                final Function0 handleSpeech = (Function0) remembered;

                composer.endReplaceGroup();

                // Clicking anywhere on the padded text runs the remembered speech handler; the
                // other clickable arguments keep their defaults.
                final Modifier labelModifier = ClickableBridge.clickable(
                    rowModifier,
                    false,
                    null,
                    null,
                    handleSpeech,
                    7
                );

                // Shows the continue_listening string with default styling.
                TextBridge.Text(
                    StringResources_androidKt.stringResource(
                        R.string.continue_listening,
                        composer
                    , 0),
                    labelModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131068
                );
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Bar title from the preferred_language string resource.
                    final String title = StringResources_androidKt.stringResource(
                        R.string.preferred_language,
                        $composer
                    , 0);

                    // Reads the colour scheme directly from the composition local, then asks
                    // AppTheme for the header colour.
                    final long barColor = AppTheme.headerBackgroundColor(
                        $composer.consume(ColorSchemeKt.getLocalColorScheme()),
                        $composer
                    );

                    MutableState globalWebViewLoading = (MutableState) text;

                    // The bar's action icons come from ToolbarIconContent bound to the same
                    // loading state.
                    Function2 actions = LambdaBridge.rememberComposableLambda(
                        2098544436,
                        new ToolbarIconContent(globalWebViewLoading, 4),
                        $composer
                    );

                    // Passes onClick as the bar's callback and the header colour as its
                    // background.
                    TopAppBars.TopBar(
                        title,
                        null,
                        false,
                        (Function0) onClick,
                        barColor,
                        null,
                        actions,
                        $composer,
                        1572864,
                        38
                    );

                    // The animated content shows while text holds true, fading in and out. It
                    // receives extra as the view model, the modifier state and the same loading
                    // state.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        (Boolean) globalWebViewLoading.getValue(),
                        null,
                        MaterialWidgetBridge.fadeIn(
                            null,
                            0.0f,
                            3
                        ),
                        MaterialWidgetBridge.fadeOut(
                            null,
                            3
                        ),
                        null,
                        LambdaBridge.rememberComposableLambda(
                            -1367883620,
                            new AnimatedTextContent(
                                (TranslationHomeViewModel) extra,
                                (MutableState) modifier,
                                globalWebViewLoading,
                                1
                            ),
                            $composer
                        ),
                        $composer,
                        200064,
                        18
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                final int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each layout node: measure policy, composition locals, key hash, then modifier.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The caller's modifier goes on the outer box, which centres its single child.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, (Modifier) modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UpdaterBridge.set(composer, localMap, setLocalMap);
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setter);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UpdaterBridge.set(composer, materializedModifier, setModifier);

                    // The column stacks its children from the top and centres each one
                    // horizontally.
                    Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer, 48);
                    int compositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
                    UpdaterBridge.set(composer, localMap2, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                        composer.updateRememberedValue(compositeKeyHash2); composer.apply(compositeKeyHash2, setter);
                    }
                    UpdaterBridge.set(composer, materializedColumnModifier, setModifier);

                    // The indicator sits on a circular patch filled with the theme's switch track
                    // colour and padded by 5, and it is drawn in the scheme's secondary colour.
                    ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                    MaterialWidgetBridge.CircularProgressIndicator(
                        PaddingBridge.padding(
                            BackgroundBridge.background(
                                Modifier.Companion,
                                AppTheme.switchTrackColor((ColorScheme) composer.consume(localColorScheme), composer),
                                RoundedCornerShapeKt.getCircleShape()
                            ),
                            5
                        ),
                        ColorSchemeBridge.secondary((ColorScheme) composer.consume(localColorScheme)),
                        0.0f,
                        0L,
                        0,
                        composer,
                        0,
                        28
                    );

                    // The replace group keeps the optional title's slots apart, so the title
                    // appearing or vanishing does not shift the button's slots.
                    composer.startReplaceGroup(-360532768);
                    String title = (String) text;
                    // A null title draws nothing; any other title is drawn in white, padded by 10.
                    if (title != null) {
                        TextBridge.Text(title, PaddingBridge.padding(Modifier.Companion, 0.0f, 10, 1), ColorBridge.getWhite(), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064);
                    }
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-360524473);
                    Function0 action = (Function0) onClick;
                    // The button needs both an action and a label that is non-null and not blank;
                    // for example, a label of "  " hides the button even when an action is set.
                    if (action != null) {
                        String buttonLabel = (String) extra;
                        if (buttonLabel != null && !StringsKt.isBlank(buttonLabel)) {
                            // The label content is ButtonLabelContent kind 2, so it is drawn in
                            // white.
                            ButtonKt.TextButton(action, null, false, null, null, null, null, null, null,
                                    LambdaBridge.rememberComposableLambda(1197619879, new ButtonLabelContent(buttonLabel, 2), composer), composer,
                                    805306368, 510);
                        }
                    }
                    composer.endReplaceGroup();
                    // Closes the column, then the box, in reverse order of opening.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
