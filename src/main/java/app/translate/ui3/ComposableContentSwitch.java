/*
 * Composes one of eight fixed pieces of home-screen content, chosen by the instance's caseId: a
 * header title, a subtitle, a pill-shaped translate button that appears in two branches, three
 * tinted icons and a send icon. The static instances act as shared bodies, and invoke takes a
 * Composer and a changed-flags integer. Each branch first checks whether composition can be
 * skipped and otherwise emits its content. The two button branches build a Box node by hand,
 * holding an image with a centred label composed over it.
 */
package app.translate.ui3;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

public final class ComposableContentSwitch implements Function2 {
    /**
     * One shared instance per index. The index alone picks the content, so two instances with the
     * same index compose the same thing.
     */
    public static final ComposableContentSwitch HEADER_TEXT = new ComposableContentSwitch(0);
    public static final ComposableContentSwitch SUBTITLE_TEXT = new ComposableContentSwitch(1);
    public static final ComposableContentSwitch TRANSLATE_BUTTON = new ComposableContentSwitch(2);
    public static final ComposableContentSwitch DIVIDER_ICON = new ComposableContentSwitch(3);
    public static final ComposableContentSwitch ARROW_ICON = new ComposableContentSwitch(4);
    public static final ComposableContentSwitch CLEAR_ICON = new ComposableContentSwitch(5);
    public static final ComposableContentSwitch FEEDBACK_BUTTON = new ComposableContentSwitch(6);
    /**
     * Index 7 reaches the default branch, which draws the same button as index 2.
     */
    public static final ComposableContentSwitch TRANSLATE_ACTION = new ComposableContentSwitch(7);
    // Selects which piece of content g() composes
    public final int caseId;


    /**
     * Any index outside 0 to 6 composes the translate button through the default branch.
     */
    public ComposableContentSwitch(int index) {
        this.caseId = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // this pass emits nothing and jumps to the group end.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Loads the header title string for the current configuration and shows it
                    // with Text's defaults.
                    String text = StringResources_androidKt.stringResource(R.string.home_header_title, composer, 0);
                    TextBridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same as the header branch, but with the subtitle string.
                    String text2 = StringResources_androidKt.stringResource(R.string.home_header_subtitle, composer2, 0);
                    TextBridge.Text(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // Clipping to a 50 percent rounded shape gives fully rounded ends, so the
                    // button is pill-shaped.
                    Modifier alignedModifier = ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(50));
                    // A top-start Box policy: children are stacked, and each later child is drawn
                    // over the earlier ones.
                    MeasurePolicy columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    // The key hash, the composition locals and the materialized modifier are
                    // captured before the node starts, and the setters below apply them to it.
                    int hashCode = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, alignedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factoryLambda = ComposeUiNode.Companion.getConstructor();
                    // Starts a reusable node, which is created on first insertion and reused
                    // otherwise; the endNode at the end of this branch must close it.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factoryLambda);
                    } else {
                        composer3.useNode();
                    }

                    UpdaterBridge.set(composer3, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered value, and it is then remembered so the next pass can compare
                    // against it.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(hashCode))) {
                        composer3.updateRememberedValue(hashCode); composer3.apply(hashCode, setHashCode);
                    }
                    UpdaterBridge.set(composer3, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    BoxScopeInstance columnScope = BoxScopeInstance.INSTANCE;

                    // The image goes into the Box first, so the label composed next is placed over
                    // it.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.simple_translate_button, composer3, 6), "Translate Button", modifier, null, null, 0.0F, null, composer3, 432, 120);

                    String translateString = StringResources_androidKt.stringResource(R.string.translate_btn, composer3, 0);
                    // Despite its name, textColor holds the theme's button text size; the colour
                    // actually passed is white.
                    long textColor = app.theme.ThemeDefaults.currentDimens(composer3).buttonDimens.textSize;
                    // Aligning through the Box scope centres the label over the image.
                    Modifier alignedLabelModifier = columnScope.align(modifier, Alignment.Companion.getCenter());
                    TextBridge.Text(translateString, alignedLabelModifier, ColorBridge.getWhite(), textColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 384, 0, 131056);

                    composer3.endNode();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The add drawable at a fixed size of 30, tinted with the divider line colour
                    // of the current colour scheme.
                    Modifier modifier2 = SizeBridge.size(Modifier.Companion, 30);
                    IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.baseline_add_24, composer4, 6), "", modifier2, AppTheme.dividerLineColor(composer4.consume(ColorSchemeKt.getLocalColorScheme()), composer4), composer4, 432, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier3 = Modifier.Companion;
                    // The star drawable with no size modifier, in the same divider tint.
                    IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.less_stroke_star_24, composer5, 6), "", modifier3, AppTheme.dividerLineColor(composer5.consume(ColorSchemeKt.getLocalColorScheme()), composer5), composer5, 432, 0);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // A filled Close vector in the divider tint, with no modifier.
                    IconBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "", null, AppTheme.dividerLineColor(composer6.consume(ColorSchemeKt.getLocalColorScheme()), composer6), composer6, 48, 4);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Unlike the icons above, no tint is passed here, so the defaults of Icon
                    // apply.
                    IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.baseline_send_24, composer7, 6), "sendfeeback", null, 0L, composer7, 48, 12);
                }
                return Unit.INSTANCE;
            default:
                // Identical to case 2: the same pill-shaped image with the translate label centred
                // on it.
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier4 = Modifier.Companion;
                    Modifier alignedModifier2 = ClipKt.clip(modifier4, RoundedCornerShapeKt.RoundedCornerShape(50));
                    MeasurePolicy columnPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    int hashCode2 = composer8.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer8.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer8, alignedModifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 factoryLambda2 = ComposeUiNode.Companion.getConstructor();
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(factoryLambda2);
                    } else {
                        composer8.useNode();
                    }

                    UpdaterBridge.set(composer8, columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer8, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHashCode2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer8.getInserting() || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(hashCode2))) {
                        composer8.updateRememberedValue(hashCode2); composer8.apply(hashCode2, setHashCode2);
                    }
                    UpdaterBridge.set(composer8, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
                    BoxScopeInstance columnScope2 = BoxScopeInstance.INSTANCE;

                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.simple_translate_button, composer8, 6), "Translate Button", modifier4, null, null, 0.0F, null, composer8, 432, 120);

                    String translateString2 = StringResources_androidKt.stringResource(R.string.translate_btn, composer8, 0);
                    long textColor2 = app.theme.ThemeDefaults.currentDimens(composer8).buttonDimens.textSize;
                    Modifier alignedLabelModifier2 = columnScope2.align(modifier4, Alignment.Companion.getCenter());
                    TextBridge.Text(translateString2, alignedLabelModifier2, ColorBridge.getWhite(), textColor2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 384, 0, 131056);

                    composer8.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
