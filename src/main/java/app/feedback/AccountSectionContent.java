/*
 * Draws the account-closing section as a composable body that takes the parent's PaddingValues, a
 * Composer and change flags. It emits three nested layout nodes: a full-size box in the theme's
 * header colour holding a vertically centred column, which in turn holds a 40-high clickable box
 * with a red "Close Account" label and then a description line. The click action is a
 * TranslateTaskRunner built from the six captured values and remembered, so it is rebuilt only
 * when one of them changes. Nodes open with startReusableNode and must close with endNode in
 * reverse order.
 */
package app.feedback;

import app.prefs.SettingsRepository;

import androidx.fragment.app.FragmentActivity;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui3.TranslateTaskRunner;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import androidx.compose.ui.graphics.Shape;
import app.compose.bridge.UnitBridge;

import app.theme.AppTheme;
import app.compose.bridge.TextStyleCopyBridge;

public final class AccountSectionContent implements Function3 {
    public final UserSessionViewModel userSessionViewModel;
    public final FragmentActivity context;
    public final Function0 onSignOut;
    public final SettingsRepository repository;
    public final Function0 onDelete;
    public final TranslateScreenViewModel homeViewModel;
    /**
     * Used only as the background colour of the close-account button box (see the background call
     * below), not as a spacing amount.
     */
    public final long padding;

    /**
     * Arguments map onto the fields in order: the two Function0 values become onSignOut and
     * onDelete, and the trailing long becomes padding.
     */
    public AccountSectionContent(UserSessionViewModel userSessionViewModel, FragmentActivity activity, Function0 function0, SettingsRepository settingsRepository, Function0 function02, TranslateScreenViewModel translateScreenViewModel, long j) {
        this.userSessionViewModel = userSessionViewModel;
        this.context = activity;
        this.onSignOut = function0;
        this.repository = settingsRepository;
        this.onDelete = function02;
        this.homeViewModel = translateScreenViewModel;
        this.padding = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer $composer = (Composer) obj2;
        int $dirty = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "parentPaddingValues");
        int $dirty1 = $dirty;
        // When neither of the two low bits is set, the caller has not said whether paddingValues
        // changed, so the composer is asked and the 4 bit (changed) or the 2 bit (unchanged) is
        // recorded.
        if (($dirty1 & 6) == 0) {
            $dirty1 |= $composer.changed(paddingValues) ? 4 : 2;
        }

        // If the flags mark paddingValues as unchanged and the composer allows skipping, the
        // previous output is kept whole; otherwise all three nodes are emitted again.
        if (($dirty1 & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Modifier order matters: size first, then background, then the parent padding, so the
            // header colour fills the whole area while the content is inset by paddingValues.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            ProvidableCompositionLocal localContentColor = ColorSchemeKt.getLocalColorScheme();
            // The header colour is derived from the colour scheme read from the composition local,
            // so a theme change reaches this box.
            long backgroundColor = AppTheme.headerBackgroundColor((ColorScheme) $composer.consume(localContentColor), $composer);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier modifier5 = BackgroundBridge.background(fillMaxSize, backgroundColor, shape);
            Modifier modifier6 = PaddingKt.padding(modifier5, paddingValues);
            MeasurePolicy policy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap map = $composer.getCurrentCompositionLocalMap();
            // The key hash and the local map are read before the node starts, so they describe
            // this node's position in the composition.
            Modifier newModifier = ComposedModifierKt.materializeModifier($composer, modifier6);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused through useNode.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            // These setters are fetched once and applied again to the column and button nodes.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set($composer, policy2, setPolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set($composer, map, setDensity);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // stored one, which avoids redundant updates.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                $composer.updateRememberedValue(keyHash); $composer.apply(keyHash, setKeyHash);
            }

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set($composer, newModifier, setModifier);
            // The column centres its children vertically, aligns them to the start, and is padded
            // by sectionPadding.
            Arrangement.HorizontalOrVertical arrangement_r = Arrangement.INSTANCE.getCenter();
            // One spacing value serves the column padding, part of the button's padding and the
            // description's padding.
            float sectionPadding = 16;
            Modifier columnModifier = PaddingBridge.padding(modifier, sectionPadding);
            MeasurePolicy policy4 = ColumnKt.columnMeasurePolicy(arrangement_r, Alignment.Companion.getStart(), $composer, 6);
            int keyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap map2 = $composer.getCurrentCompositionLocalMap();
            Modifier newModifier2 = ComposedModifierKt.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            UpdaterBridge.set($composer, policy4, setPolicy);
            UpdaterBridge.set($composer, map2, setDensity);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash2)) {
                $composer.updateRememberedValue(keyHash2); $composer.apply(keyHash2, setKeyHash);
            }

            UpdaterBridge.set($composer, newModifier2, setModifier);
            Modifier modifier2 = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The button spans the full width, and sectionPadding goes into the second of the four
            // padding slots.
            Modifier buttonModifier = PaddingBridge.padding(modifier2, 0.0F, sectionPadding, 0.0F, 0.0F, 13);
            // The replace group around the remember logic keeps its slot reads at a stable place
            // in the composition.
            $composer.startReplaceGroup(-1771211143);
            // The six checks are combined with the non-short-circuit | below, so each runs on
            // every pass and keeps its stored value current. Objects are compared by instance and
            // the two lambdas with changed.
            boolean viewModelChanged = $composer.changedInstance(userSessionViewModel);
            boolean contextChanged = $composer.changedInstance(context);
            boolean signOutChanged = $composer.changed(onSignOut);
            boolean repositoryChanged = $composer.changedInstance(repository);
            boolean deleteChanged = $composer.changed(onDelete);
            boolean homeViewModelChanged = $composer.changedInstance(homeViewModel);
            Object remembered = $composer.rememberedValue();
            // A new runner is built on the first pass, when the stored slot is empty, or when any
            // input changed. For example, a fresh onDelete lambda that is not equal to the old one
            // sets deleteChanged and replaces the runner.
            if ((viewModelChanged | contextChanged | signOutChanged | repositoryChanged | deleteChanged | homeViewModelChanged) || remembered == Composer.Companion.getEmpty()) {
                remembered = new TranslateTaskRunner(userSessionViewModel, context, onSignOut, repository, onDelete, homeViewModel, 6);
                $composer.updateRememberedValue(remembered);
            }

            Function0 accountClickAction = (Function0) remembered;
            // Closes the replace group opened above before any further node is emitted.
            $composer.endReplaceGroup();
            // Clickable is applied before the 40-high size and the background, so the whole
            // coloured area reacts to taps.
            buttonModifier = ClickableBridge.clickable(buttonModifier, false, null, null, accountClickAction, 7);
            buttonModifier = SizeBridge.height(buttonModifier, 40);
            buttonModifier = BackgroundBridge.background(buttonModifier, padding, shape);
            MeasurePolicy policy5 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash3 = $composer.getCompoundKeyHash();
            CompositionLocalMap map3 = $composer.getCurrentCompositionLocalMap();
            Modifier newModifier3 = ComposedModifierKt.materializeModifier($composer, buttonModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            UpdaterBridge.set($composer, policy5, setPolicy);
            UpdaterBridge.set($composer, map3, setDensity);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash3)) {
                $composer.updateRememberedValue(keyHash3); $composer.apply(keyHash3, setKeyHash);
            }

            UpdaterBridge.set($composer, newModifier3, setModifier);
            long textColor = ColorBridge.getRed();
            // The label fills the button's width so its text alignment applies across the whole
            // button; it is drawn in red over the padding colour.
            TextBridge.Text("Close Account", SizeKt.fillMaxWidth(modifier, 1.0F), textColor, UnitBridge.textUnit(16.0F, 4294967296L), null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0, null, null, $composer, 438, 0, 130544);
            // Closes the button box, so the description below becomes the column's second child.
            $composer.endNode();
            // The description copies the theme's bodyMedium style with the onBackground colour and
            // a size of 14, and is padded by sectionPadding.
            TextBridge.Text("Permanently delete all account information and services data.",
                    PaddingBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), sectionPadding),
                    0L, 0L, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0, null,
                    TextStyleCopyBridge.copyTextStyle($composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), ColorSchemeBridge.onBackground((ColorScheme) $composer.consume(localContentColor)), UnitBridge.textUnit(14.0F, 4294967296L), null, null, null,
                    0L, null, 0, 0, 0L, null, null, 0, 0, 16777212), $composer, 54, 0, 65020);
            // Closes the column, and the next call closes the outer box; the three endNode calls
            // must match the three startReusableNode calls in reverse order.
            $composer.endNode();
            $composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
