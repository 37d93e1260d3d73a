/*
 * Composes a box with a themed background whose only child is an elevated card, and passes the
 * copy, share and feedback callbacks into the card's content lambda. The change bits in i decide
 * whether the whole call can be skipped. Otherwise defaults are resolved, a layout node is emitted
 * by hand, and a restart lambda is registered so recomposition re-enters with the same callbacks
 * and the resolved modifier.
 */
package app.translate.ui7;

import app.compose.bridge.BackgroundBridge;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui.ShareScreenWrapper;
import app.translate.ui2.TranslateContentLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.CardBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultActionsBar {
    public static final void showResultActions(Modifier modifier, final Function0 copyClicked, final Function0 shareClicked, final Function0 feedbackClicked, final Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(copyClicked, "copyClicked");
        Intrinsics.checkNotNullParameter(shareClicked, "shareClicked");
        Intrinsics.checkNotNullParameter(feedbackClicked, "feedbackClicked");
        composer.startRestartGroup(1664555286);
        int i3;
        // i holds a 3-bit slot per parameter (modifier 0x6, copy 0x30, share 0x180, feedback
        // 0xC00); an empty modifier slot is marked unchanged, and empty callback slots are filled
        // by comparing against the last composition.
        if ((i & 6) == 0) {
            i3 = i | 2;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(copyClicked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(shareClicked) ? 256 : 128;
        }
        // Mask 1171 keeps bit 0 and the low bit of each slot; the call is skipped only if every
        // callback is unchanged and the composer allows skipping.
        if ((((i & 3072) == 0 ? i3 | (composer.changed(feedbackClicked) ? 2048 : 1024) : i3) & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 set and valid defaults, the earlier modifier is kept; otherwise the
            // modifier becomes a rectangle background in the color scheme's toolbar icon color,
            // whatever the caller passed.
            if ((1 & i) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                long thinDividerColor = AppTheme.toolbarIconColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                modifier = BackgroundBridge.background(Modifier.Companion, thinDividerColor, RectangleShapeKt.getRectangleShape());
            }
            composer.endDefaults();
            // Box-style layout node hosting the action row
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node setup order matters: the node is created when inserting or reused otherwise,
            // then the measure policy, composition locals, key hash and modifier are applied
            // before the children, and endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The card's elevation comes from the current theme dimensions.
            CardBridge.cardM2(null, ThemeDefaults.currentDimens(composer).dimens.elevation, LambdaBridge.rememberComposableLambda(332384191, new TranslateContentLambda(copyClicked, shareClicked, feedbackClicked, 0), composer), composer, 0);
            composer.endNode();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShareScreenWrapper(finalModifier, copyClicked, shareClicked, feedbackClicked, i, 2));
        }
    }
}
