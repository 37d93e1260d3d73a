/*
 * Two Compose content lambdas in one class, chosen by kind, which each constructor fixes. Kind 0
 * is built from a label pair and two states: it draws a box around the supplied inner content and
 * shows a placeholder label while the text is empty. Kind 1 is built from a callback and a
 * UserSessionViewModel: it draws a full-size themed column padded by the parent's padding values
 * and renders ThemeSelector inside it. $first and $second hold different types per kind and invoke
 * casts them back, so each kind only works with the fields set by its own constructor.
 */
package app.translate.ui4;

import app.translate.UserSessionViewModel;

import app.translate.ui7.SettingsScreenKt;

import app.theme.AppTheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.compose.bridge.MaterialTextBridge;

public final class ConversationBodyContent implements Function3 {
    public final int kind;
    /**
     * Holds the Pair of labels for kind 0 and the Function1 callback for kind 1.
     */
    public final Object $first;
    public final boolean $isSource;
    /**
     * Text state: kind 0 checks its length to decide on the placeholder, and kind 1 passes its
     * value to ThemeSelector.
     */
    public final MutableState $text$delegate;
    /**
     * Holds the MutableState flag for kind 0 and the UserSessionViewModel for kind 1.
     */
    public final Object $second;

    public ConversationBodyContent(Pair pair, boolean z, MutableState mutableState, MutableState mutableState2) {
        kind = 0;
        $first = pair;
        $isSource = z;
        $text$delegate = mutableState;
        $second = mutableState2;
    }

    @Override
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Function2 innerContent = (Function2) firstArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(innerContent, "it");
                    // If the caller left the bits selected by 6 unset, the composer compares
                    // innerContent with its last value and ORs in 4 or 2. Otherwise the caller's
                    // flags are kept as dirty.
                    int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(innerContent) ? 4 : 2) : changed;
                    // When dirty matches the fixed pattern and the composer allows skipping,
                    // skipToGroupEnd keeps the earlier output and nothing below runs.
                    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // A top-start box policy with false for propagating min constraints, so
                        // children get loose constraints.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Node emission: startReusableNode opens the box node. createNode builds
                        // it on first composition and useNode reuses it afterwards. The setters
                        // then push the policy, locals, key hash and modifier. The endNode at the
                        // end must stay paired with this start around the children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UpdaterBridge.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is applied only on insertion or when it differs from the
                        // remembered value, so an unchanged hash costs no apply on recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            composer.updateRememberedValue(boxHash); composer.apply(boxHash, setCompositeKeyHash);
                        }
                        UpdaterBridge.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                        // The replace group brackets the conditional Text call, so its slots come
                        // and go as one unit when the condition flips.
                        composer.startReplaceGroup(241124784);
                        // Placeholder label shows only while the text is empty and the second state is false
                        if (((String) $text$delegate.getValue()).length() == 0
                                && !(Boolean) ((MutableState) $second).getValue()) {
                            Pair labels = (Pair) $first;
                            boolean isSource = $isSource;
                            // The source side shows the pair's first label and the target side its
                            // second. With labels ("English", "French") and isSource false,
                            // "French" is shown.
                            String label = (String) (isSource ? labels.getFirst() : labels.getSecond());
                            long textColor = ColorBridge.getLightGray();
                            long fontSize = UnitBridge.textUnit(20.0F, 4294967296L);
                            // The alignment code differs per side and is passed unchanged to
                            // TextStyleBridge.textAlign.
                            int textAlign = isSource ? 5 : 6;
                            MaterialTextBridge.Text(label, null, textColor, fontSize, null, null, null, 0L, null,
                                    TextStyleBridge.textAlign(textAlign), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130546);
                        }
                        composer.endReplaceGroup();
                        // Inner content is emitted after the placeholder inside the same box, so
                        // it draws above the label. It receives dirty masked by 0xe.
                        innerContent.invoke(composer, dirty & 0xe);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PaddingValues paddingValues = (PaddingValues) firstArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "parentPaddingValues");
                    // The same changed-flag and skip test as kind 0, applied to the padding values
                    // argument.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Order matters here: fill the size, paint the theme's switch track colour
                        // as a rectangle background, then pad by the parent's values. Because the
                        // background comes before the padding, it also covers the padded area.
                        Modifier paddedModifier = PaddingKt.padding(
                                BackgroundBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                        AppTheme.switchTrackColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), RectangleShapeKt.getRectangleShape()),
                                paddingValues);
                        // Children stack from the top and align to the start edge of the column.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UpdaterBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UpdaterBridge.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            composer.updateRememberedValue(columnHash); composer.apply(columnHash, setCompositeKeyHash);
                        }
                        UpdaterBridge.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                        String value = (String) $text$delegate.getValue();
                        // ThemeSelector receives false, the side flag, the current text, the
                        // callback from $first and the view model from $second, in that order.
                        SettingsScreenKt.ThemeSelector(false, $isSource, value, (Function1) $first,
                                (UserSessionViewModel) $second, composer, 0);
                        // Closes the column node opened by startReusableNode above.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor: the callback is stored in $first and the view model in $second, matching
     * the casts in the default branch.
     */
    public ConversationBodyContent(boolean z, Function1 callback, UserSessionViewModel userSessionViewModel,
            MutableState mutableState) {
        kind = 1;
        $isSource = z;
        $first = callback;
        $second = userSessionViewModel;
        $text$delegate = mutableState;
    }
}
