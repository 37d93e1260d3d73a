/*
 * Draws the body of a card as a Compose layout built by hand. The same create-or-reuse node
 * sequence repeats for four nodes: an outer column, a header box with an icon button, a box that
 * stacks two theme-dependent images, and an inner column with a title, a description and a text
 * button. Each node opened with startReusableNode is closed by endNode, and the inner column
 * closes before the outer one. Both callbacks are wrapped and remembered, so recompositions keep
 * the same click handlers until the captured callback changes.
 */
package app.translate.ui3;

import app.translate.ui.DelegatingAction;

import app.theme.AppTheme;
import com.zoho.translate.R;
import com.zoho.translate.ui.composables.v2.PrivacyBannerViewLambda1Kt;
import com.zoho.translate.ui.composables.v2.PrivacyBannerViewLambda2Kt;
import app.theme.ThemeDefaults;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.layout.measure.ThemeUtils;


/**
 * Body of the card: a header with an icon button and two stacked images,
 * followed by a title, a description and an action button.
 */
public final class CardContent implements Function3 {
    /**
     * Share of the available width that the outer column fills, passed to fillMaxWidth. For
     * example, 0.8 makes the body 80 percent of the width the card allows.
     */
    public final float fraction;
    /**
     * Runs when the header icon button is clicked, through a remembered wrapper.
     */
    public final Function0 onBack;
    /**
     * Runs when the bottom text button is clicked, through a remembered wrapper.
     */
    public final Function0 onAction;

    public CardContent(float fraction, Function0 onBack, Function0 onAction) {
        this.fraction = fraction;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Skips the whole body only when bit 0 is clear, bit 4 is set and the composer reports it
        // may skip. For example, changed 16 can skip, while 17, with bit 0 set, always recomposes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, fraction);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // SpaceBetween puts the header at the top and the text column at the bottom, with the
            // image box between them.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), horizontalAlignment, composer, 54);
            // The key hash, locals and materialized modifier are read before the node starts, then
            // written into the node just below.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On the first composition a new layout node is created. On later ones the existing
            // node at this position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters are fetched once here and reused for all four nodes in this method.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, columnLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so recompositions with an unchanged hash skip the node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, columnMaterialized, setModifier);

            // Header box holding the icon button
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            // Box policy whose default alignment is top-start; children without an explicit align
            // are placed there.
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, headerPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, headerLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, headerMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Pins the icon button to the center end of the header box, so it stays on the
            // trailing side whatever the box width.
            Modifier buttonModifier = boxScope.align(modifier, Alignment.Companion.getCenterEnd());
            // A replace group with a fixed key brackets the remembered back callback, so its slot
            // stays at a stable position.
            composer.startReplaceGroup(-1794499112);
            Function0 backAction = onBack;
            // The wrapper is rebuilt only when onBack differs from the last composition or nothing
            // is remembered yet. Otherwise the same instance is reused.
            boolean backChanged = composer.changed(backAction);
            Object backCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged || backCallback == empty) {
                backCallback = new DelegatingAction(backAction, 18);
                composer.updateRememberedValue(backCallback);
            }
            Function0 onBackClick = (Function0) backCallback;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(onBackClick, buttonModifier, false, null, null, PrivacyBannerViewLambda1Kt.getPrivacyBannerViewLambda1(), composer, 196608,
                    28);
            // Closes the header box, whose only child is the button.
            composer.endNode();

            // Image box, the picture depends on the dark theme
            Modifier imageBoxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int imageBoxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap imageBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier imageBoxMaterialized = ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, imageBoxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, imageBoxLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), imageBoxKeyHash)) {
                composer.updateRememberedValue(imageBoxKeyHash); composer.apply(imageBoxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, imageBoxMaterialized, setModifier);
            Modifier imageModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The lines image fills the width and keeps its own scale through ContentScale Inside.
            // Both drawables follow the dark theme check, so a theme switch swaps them on the next
            // recomposition.
            ImageKt.Image(PainterResources_androidKt.painterResource(ThemeUtils.isDarkTheme(composer) ? R.drawable.dark_privacy_bg_lines : R.drawable.light_privacy_bg_lines, composer, 0), "", imageModifier, null, ContentScale.Companion.getInside(),
                    0.0F, null, composer, 25008, 104);
            // The shield is aligned to the center and drawn over the lines image, because a box
            // stacks later children on top of earlier ones.
            Modifier overlayModifier = boxScope.align(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenter());
            ImageKt.Image(PainterResources_androidKt.painterResource(ThemeUtils.isDarkTheme(composer) ? R.drawable.dark_privacy_shield : R.drawable.light_privacy_shield, composer, 0), "", overlayModifier, null, null,
                    0.0F, null, composer, 48, 120);
            // Closes the image box after its two images.
            composer.endNode();

            // Text column with title, description and action button
            Modifier textColumnModifier = PaddingBridge.padding(
                    SizeKt.fillMaxWidth(modifier, 1.0F), ThemeDefaults.current(composer).privacyBanner.textParentLayoutPadding);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), horizontalAlignment, composer, 54);
            int textColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, textColumnPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, textColumnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                composer.updateRememberedValue(textColumnKeyHash); composer.apply(textColumnKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, textColumnMaterialized, setModifier);
            // The title gets only a top gap, taken from the theme spacing.
            Modifier titleModifier = PaddingBridge.padding(modifier, 0.0F,
                    ThemeDefaults.current(composer).spacing.titleTop, 0.0F, 0.0F, 13);
            TextBridge.Text(StringResources_androidKt.stringResource(R.string.privacy_header_text, composer, 0), titleModifier, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer),
                    ThemeDefaults.current(composer).privacyBanner.titleTextSize, null, FontWeight.Companion.getExtraBold(), null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0,
                    false, 0, 0, null, null, composer, 196608, 0, 130512);
            Modifier bodyModifier = PaddingBridge.padding(modifier, 0.0F,
                    ThemeDefaults.current(composer).privacyBanner.descriptionPadding, 1);
            TextBridge.Text(StringResources_androidKt.stringResource(R.string.privacy_description_text, composer, 0), bodyModifier, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer),
                    ThemeDefaults.current(composer).privacyBanner.descriptionTextSize, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 130544);
            // Same remember pattern as the back button, under its own group key, so the two
            // remembered callbacks never share a slot.
            composer.startReplaceGroup(-1794422394);
            Function0 action = onAction;
            boolean actionChanged = composer.changed(action);
            Object actionCallback = composer.rememberedValue();
            if (actionChanged || actionCallback == empty) {
                // The wrapper delegates to onAction and is rebuilt only when onAction changes.
                actionCallback = new DelegatingAction(action, 19);
                composer.updateRememberedValue(actionCallback);
            }
            Function0 onActionClick = (Function0) actionCallback;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onActionClick, null, false, null, null, null, null, null, null, PrivacyBannerViewLambda2Kt.getPrivacyBannerViewLambda2(),
                    composer, 805306368, 510);
            // The first endNode closes the text column and the second closes the outer column
            // opened at the start, matching the two nodes still open.
            composer.endNode();
            composer.endNode();
        }
        // Returns Unit whether or not the body was skipped.
        return Unit.INSTANCE;
    }
}
