/*
 * Holds eleven composable bodies picked by kind, each called with a Composer and a change mask and
 * each returning Unit. Kind 0 draws the launch activity's home screen and navigation host. Kinds 1
 * to 8 draw small pieces: a selectable language row, text-size options, a text button, action
 * buttons, a card and a settings link. Kind 9 hands off to ThemedMaterialContent, and any other
 * kind draws a language name inside a Glance widget. Every body except kind 9 first checks whether
 * Compose may skip it. Click callbacks are built once and kept in the composer's remembered slots
 * until their keys change.
 */
package app.translate.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.zoho.translate.LaunchActivity;
import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import app.auth.login.AuthManager;
import app.translate.components.ActionButtons;
import app.translate.ui2.TextButtonLambdaHolder;
import app.translate.ui4.ScreenContent;
import app.translate.ui7.TranslationNavigationHelperKt;
import app.options.TranslationOptions;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.DimenTokens;
import com.zoho.translate.widgets.model.LanguageData;
import com.zoho.translate.widgets.model.TranslateFavData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialThemeKt;
import app.compose.bridge.CardBridge;
import app.compose.bridge.MaterialTextBridge;

import app.translate.TextSize;
import app.translate.TranslateScreenViewModel;
import app.translate.LiveTranslateViewModel;
import unnamed.WindowInfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.bridge.LambdaBridge;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnit;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.glance.text.TextAlign;
import androidx.glance.text.TextKt;
import androidx.glance.unit.ColorProvider;
import app.compose.bridge.GlanceBridge;
import kotlin.collections.MapsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;



/**
 * value and target carry the two captured arguments, and their types depend on kind; if a kind
 * gets values of the wrong type, its cast fails with ClassCastException during composition.
 */
public final class LaunchScreenLambda implements Function2 {
    /**
     * Selects the body in invoke(): 0 to 9 are explicit cases, and every other value takes the
     * Glance widget body.
     */
    public final int kind;
    public final Object value;
    public final Object target;

    /**
     * Arguments arrive as (value, kind, target), not in field order; ToolbarLambda kind 0, for
     * example, passes the window info as value and the LaunchActivity as target.
     */
    public LaunchScreenLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used only as the null fallback in kind 1's second code comparison.
        String noCode = null;
        Modifier.Companion modifier = Modifier.Companion;
        // Compose's sentinel for a slot that has never held a value; comparing a remembered value
        // with it tells a first composition from a later one.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        Object obj4 = this.value;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The low two bits of the mask equal 2 when no argument changed; only then,
                    // and only if the composer allows skipping, is the whole group skipped and the
                    // previous output kept. Every later kind repeats this check.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // On a compact-width window the activity is locked to portrait; wider
                        // windows never change the requested orientation here.
                        boolean compact = ((WindowInfo) obj4).getScreenWidthInfo() instanceof WindowInfo.WindowType.Compact;
                        LaunchActivity launchActivity = (LaunchActivity) obj3;
                        if (compact) {
                            int orientationHint = LaunchActivity.$stable;
                            launchActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        // runPendingAction and refresh(false) run each time this body composes
                        // rather than skips, and both run before the home screen is drawn.
                        TranslateScreenViewModel controller = launchActivity.getHomeViewModel();
                        controller.runPendingAction();
                        controller.refresh(false);
                        launchActivity.HomeScreen(launchActivity, launchActivity.getHomeViewModel(), composer, 0);
                        // This replace group must close at the end of the branch; an unbalanced
                        // start and end would desynchronise the composer's slot table.
                        composer.startReplaceGroup(-927345316);
                        AuthManager authManager = launchActivity.getLoginHelper();
                        TranslationOptions translationOptions = launchActivity.translationOptions;
                        // translationOptions is a late-initialised property; reading it before the
                        // activity sets it throws UninitializedPropertyAccessException naming
                        // shortcuts.
                        if (translationOptions == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shortcuts");
                            throw null;
                        }
                        TranslateScreenViewModel homeViewModel = launchActivity.getHomeViewModel();
                        composer.startReplaceGroup(-999738900);
                        // Each of the three account handlers is rebuilt only on first composition
                        // or when the activity instance changes, so the navigation host receives
                        // the same callback objects across recompositions.
                        boolean changed = composer.changedInstance(launchActivity);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new AccountActionHandler(launchActivity, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 primaryAction = (Function1) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-999715221);
                        boolean changed2 = composer.changedInstance(launchActivity);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new AccountActionHandler(launchActivity, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function1 secondaryAction = (Function1) remembered2;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-999710388);
                        boolean changed3 = composer.changedInstance(launchActivity);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new AccountActionHandler(launchActivity, 2);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function1 tertiaryAction = (Function1) remembered3;
                        composer.endReplaceGroup();
                        // AccountActionHandler kinds 0, 1 and 2 are passed in that order after the
                        // home view model; the null slots are left to the host.
                        TranslationNavigationHelperKt.AppNavigationHost(authManager, translationOptions, null, null, homeViewModel, null, primaryAction,
                                secondaryAction, tertiaryAction, composer, 0, 44);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A full-width row that spaces its children apart and centres them
                        // vertically: the language name on the left and, for the selected language
                        // only, a check icon on the right.
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        // The row node is emitted directly: its composite key, composition locals
                        // and materialised modifier are read before the node starts.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // A new layout node is created only while inserting; on recomposition the
                        // existing node is reused and only its properties are updated.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // remembered one, which avoids a redundant node update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setKey);
                        }
                        UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        Language language = (Language) obj4;
                        String name = language.getLanguageName();
                        // A null language name is shown as empty text instead of failing.
                        String label = name == null ? "" : name;
                        long fontSize = UnitBridge.sp(14);
                        composer.startReplaceGroup(-1175349380);
                        String code = language.getLanguageCode();
                        State selectedState = (MutableState) obj3;
                        Language selected = (Language) selectedState.getValue();
                        // Selection is matched by language code against the shared state's value.
                        // With fr selected, the fr row gets the theme's secondary colour and every
                        // other row is black. When the state is null, the code is compared against
                        // null.
                        long color = Intrinsics.areEqual(code, selected != null ? selected.getLanguageCode() : null)
                                ? ColorSchemeBridge.secondary(composer.consume(ColorSchemeKt.getLocalColorScheme()))
                                : ColorBridge.getBlack();
                        composer.endReplaceGroup();
                        TextBridge.Text(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131058);
                        composer.startReplaceGroup(-1175338163);
                        String code2 = language.getLanguageCode();
                        Language selected2 = (Language) selectedState.getValue();
                        // The same code comparison decides whether a 20-unit check icon, tinted
                        // with the secondary colour, follows the name.
                        if (Intrinsics.areEqual(code2, selected2 != null ? selected2.getLanguageCode() : noCode)) {
                            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark, composer, 6);
                            long tint = ColorSchemeBridge.secondary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                            IconBridge.Icon(painter, "Selected", SizeBridge.size(modifier, 20), tint,
                                    composer, 432, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the row node opened by startReusableNode; the icon's replace
                        // group must already be closed by this point.
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Shows the label mapped to this text size at the size's own sourceSp, so
                        // a size with sourceSp 18 previews its label at 18 sp. MapsKt.getValue
                        // throws NoSuchElementException if the map lacks the size.
                        TextSize quality = (TextSize) obj3;
                        TextBridge.Text((String) MapsKt.getValue((Map) obj4, quality), null, 0L, UnitBridge.sp(quality.sourceSp), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if ((TextSize) obj4 == (TextSize) obj3) {
                        composer.startReplaceGroup(-491668284);
                        ImageVector checkIcon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                        IconBridge.Icon(checkIcon, null, null, 0L, composer, 48, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-491665715);
                        SpacerKt.Spacer(SizeBridge.size(modifier, 24), composer, 0);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1840919588);
                        LiveTranslateViewModel viewModel = (LiveTranslateViewModel) obj4;
                        // The click callback is keyed only on the view-model instance; the
                        // MutableState is captured when the callback is first built.
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            MutableState state = (MutableState) obj3;
                            // ExplicitShareCallback kind 8 receives both the view model and the
                            // state.
                            remembered = new ExplicitShareCallback(viewModel, 8, state);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The button's content is the shared lambda from TextButtonLambdaHolder,
                        // so only the click handler differs between uses.
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, TextButtonLambdaHolder.textButtonLambda,
                                composer, 805306368, 510);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label is the privacy and security string resource, coloured with the
                        // theme's button text colour below.
                        String text = StringResources_androidKt.stringResource(R.string.privacy_security, composer, 0);
                        composer.startReplaceGroup(1635305);
                        Function0 callback = (Function0) obj4;
                        // changed() compares the callback by equality, so a new but equal callback
                        // keeps the handler built from the first one.
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            MutableState state = (MutableState) obj3;
                            // ActionCallbackLambda kind 7 wraps the caller's callback together
                            // with the state.
                            remembered = new ActionCallbackLambda(callback, state, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ActionButtons.ActionButton(text, null, false, onClick,
                                AppTheme.buttonTextColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), null, null,
                                composer, 0, 102);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws the same action button as kind 5, but the label and click handler
                        // come straight from the caller, so nothing is remembered here.
                        long color = AppTheme.buttonTextColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                        ActionButtons.ActionButton((String) obj4, null, false, (Function0) obj3, color, null, null,
                                composer, 0, 102);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A card 290 units wide with rounded corners of 10, filled with the header
                        // background colour.
                        Modifier cardModifier = SizeBridge.width(modifier, 290);
                        RoundedCornerShape shape = ShapeBridge.RoundedCornerShape(10);
                        CardColors colors = CardBridge.cardColors(
                                AppTheme.headerBackgroundColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), composer, 0);
                        Function0 function0 = (Function0) obj4;
                        Function0 function02 = (Function0) obj3;
                        // The card's content is ScreenContent kind 5 built from both callbacks,
                        // remembered under its key so recomposition reuses the same composable
                        // lambda.
                        CardKt.Card(cardModifier, shape, colors, null, null,
                                LambdaBridge.rememberComposableLambda(280692779, new ScreenContent(function0, 5, function02), composer), composer,
                                196614, 24);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String text = StringResources_androidKt.stringResource(R.string.go_to_settings, composer, 0);
                        Modifier.Companion companion = Modifier.Companion;
                        composer.startReplaceGroup(391295012);
                        Context context = (Context) obj4;
                        // Both changed() calls run every time because of the non-short-circuit |;
                        // skipping the second call would shift which remembered slot later reads
                        // land on.
                        boolean contextChanged = composer.changedInstance(context);
                        Function0 callback = (Function0) obj3;
                        boolean changed = contextChanged | composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // LaunchShortcutAction kind 2 receives the context and callback, and
                            // it is rebuilt when either one changes.
                            remembered = new LaunchShortcutAction(context, callback, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // clickable is applied before padding, so the padding lies inside the
                        // touch target and the whole padded text responds to taps.
                        MaterialTextBridge.Text(text,
                                PaddingBridge.padding(ClickableBridge.clickable(companion, false,
                                null, null, onClick, 7), DimenTokens.contentPadding), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    }
                    return unit;
                }
            case 9:
                // Builds ThemedMaterialContent from value and target and passes the composer and
                // mask through unchanged; this body does no skip check of its own.
                return new app.theme.ThemedMaterialContent(obj4, obj3).invoke(obj, obj2);
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Glance widget label: the language name, or empty text when the name is
                        // null.
                        LanguageData language = (LanguageData) obj4;
                        String name = language.getLanguageName();
                        String label = name == null ? "" : name;
                        // getTargetLanguage() is dereferenced without a null check, so the
                        // favourite must carry a target language.
                        String selectedCode = ((TranslateFavData) obj3).getTargetLanguage().getLanguageCode();
                        ColorProvider colorProvider;
                        // With a favourite target of de, the de entry is drawn white and every
                        // other entry gray.
                        if (Intrinsics.areEqual(language.getLanguageCode(), selectedCode)) {
                            long selectedColor = ColorBridge.getWhite();
                            colorProvider = GlanceBridge.colorProvider(selectedColor);
                        } else {
                            long defaultColor = ColorBridge.getGray();
                            colorProvider = GlanceBridge.colorProvider(defaultColor);
                        }
                        long fontSize = UnitBridge.sp(12);
                        TextUnit size = UnitBridge.box(fontSize);
                        TextAlign weight = GlanceBridge.textAlign(3);
                        // Drawn at 12 sp and limited to one line.
                        TextKt.Text(label, null, GlanceBridge.textStyle(colorProvider, size, weight), 1, composer, 3072, 2);
                    }
                    return unit;
                }
        }
    }
}
