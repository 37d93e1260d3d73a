/*
 * Composable content for small icon and label pieces, chosen by kind: a back-arrow icon, a label
 * or a Continue row with an arrow icon, a label with an open-in-new icon, or plain text. The
 * single text value is the only input, and each branch reads it differently. Every branch first
 * checks the change flags and skips the whole group when nothing changed and the composer is
 * skipping. The row branches emit a layout node by hand in a fixed order: start the node, create
 * or reuse it, set measure policy, composition locals, key hash and modifier, emit the children,
 * then end the node.
 */
package app.translate.ui4;

import com.zoho.translate.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.IconBridge;
import app.compose.bridge.MaterialTextBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;

import app.theme.ColorTokens;
import app.theme.AppTheme;
import app.theme.TypographyTokens;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

public final class IconOrLabelContent implements Function2 {
    /**
     * Selects the branch: 0 for the back icon, 1 for the label or Continue row, 2 for a label with
     * a trailing icon, and any other value for plain text.
     */
    public final int kind;

    public IconOrLabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                final Composer composer = (Composer) obj;
                // Skips only when the low two change bits equal 2 and the composer allows
                // skipping. For example, flags 6 give 6 & 3 = 2 and can skip, while flags 0 or 1
                // always recompose.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();

                } else {
                    // The auto-mirrored arrow flips in right-to-left layouts. text goes into the
                    // argument slot that the other icons fill with null, so it is not drawn as
                    // visible text.
                    ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);

                    // The tint is read from the current color scheme through the theme helper, so
                    // it follows theme changes on recomposition.
                    long colour = AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);

                    IconBridge.Icon(
                            icon,
                            this.text,
                            null,
                            colour,
                            composer,
                            0,
                            4
                    );
                }

                return unit;
            }
            case 1: {
                final Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final Modifier.Companion modifier1 = Modifier.Companion;
                    // A null text selects the Continue row; any non-null text is drawn as the
                    // label instead.
                    if (text == null) {
                        // Each branch opens a replace group with its own key. Switching text
                        // between null and non-null then discards the other branch's slots instead
                        // of reusing them for different content.
                        composer2.startReplaceGroup(-1147020007);
                        Modifier padding = PaddingBridge.padding(
                                modifier1,
                                10,
                                0.0F,
                                2
                        );
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        // Row children start at the leading edge and are centred vertically.
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(
                                Arrangement.INSTANCE.getStart(),
                                alignment,
                                composer2,
                                48
                        );

                        // The key hash, locals and materialized modifier are read before the node
                        // is started, so they reflect the position and context in which the row is
                        // emitted.
                        int n = composer2.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer2, padding);

                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();

                        // A new node is created only on first insertion; on recomposition the
                        // existing node is reused and only its changed properties are updated.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }

                        UpdaterBridge.set(composer2, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());

                        UpdaterBridge.set(composer2, compositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                        Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();

                        // The key hash is written only when inserting or when it differs from the
                        // remembered value, which avoids a node update when it is unchanged.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), n)) {
                            composer2.updateRememberedValue(n); composer2.apply(n, nodeSetter);
                        }

                        UpdaterBridge.set(composer2, modifier, ComposeUiNode.Companion.getSetModifier());

                        // Children of the row are emitted between the node start and endNode: an
                        // icon of size 18, a spacer of width 6, then the Continue label.
                        Painter icon = PainterResources_androidKt.painterResource(
                                R.drawable.ic_next,
                                composer2,
                                6
                        );
                        long iconTint = ColorTokens.labelColor;
                        IconBridge.Icon(
                                icon,
                                null,
                                SizeBridge.size(
                                        modifier1,
                                        18
                                ),
                                iconTint,
                                composer2,
                                432,
                                0
                        );
                        SpacerKt.Spacer(
                                SizeBridge.width(
                                        modifier1,
                                        6
                                ),
                                composer2
                        , 0);
                        String b = StringResources_androidKt.stringResource(
                                R.string.label_continue,
                                composer2, 0
                        );
                        TextStyle textStyle = TypographyTokens.button;

                        TextBridge.Text(
                                b,
                                null,
                                ColorTokens.textPrimary,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                2,
                                false,
                                1,
                                0,
                                null,
                                textStyle,
                                composer2,
                                0,
                                1575984,
                                55290
                        );

                        // endNode closes the row before endReplaceGroup because the node was
                        // opened inside the group; reversing them would unbalance the composer's
                        // nesting.
                        composer2.endNode();
                        composer2.endReplaceGroup();

                    } else {
                        // On the label-only path no row node is emitted, so only the replace group
                        // needs closing.
                        composer2.startReplaceGroup(-1146369534);

                        Modifier modifier = PaddingBridge.padding(
                                modifier1,
                                14,
                                0.0F,
                                2
                        );

                        TextStyle textStyle2 = TypographyTokens.label;
                        long txtColor2 = ColorTokens.textPrimary;

                        TextBridge.Text(
                                text,
                                modifier,
                                txtColor2,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                2,
                                false,
                                1,
                                0,
                                null,
                                textStyle2,
                                composer2,
                                48,
                                1575984,
                                55288
                        );

                        composer2.endReplaceGroup();
                    }
                }

                return unit;
            }
            case 2: {
                final Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();

                } else {
                    Modifier.Companion modifier3 = Modifier.Companion;
                    // Case 2 has a single layout, so it needs no replace group. Its row node is
                    // emitted in the same order as the Continue row above.
                    Modifier padding = PaddingBridge.padding(
                            modifier3,
                            14,
                            0.0F,
                            8,
                            0.0F,
                            10
                    );
                    Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();

                    MeasurePolicy rowMeasure1 = RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getStart(),
                            alignment2,
                            composer3,
                            48
                    );
                    int n2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap1 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, padding);
                    Function0 nodeFactory1 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();

                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory1);
                    } else {
                        composer3.useNode();
                    }

                    UpdaterBridge.set(composer3, rowMeasure1, ComposeUiNode.Companion.getSetMeasurePolicy());

                    UpdaterBridge.set(composer3, compositionLocalMap1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), n2)) {
                        composer3.updateRememberedValue(n2); composer3.apply(n2, nodeSetter);
                    }

                    UpdaterBridge.set(composer3, materialized, ComposeUiNode.Companion.getSetModifier());

                    // Weight 1 with fill gives the label all the width left after the size-22
                    // icon, keeping the icon at the trailing end even for long labels.
                    Modifier modifier5 = RowScopeInstance.INSTANCE.weight(
                            modifier3,
                            1.0F,
                            true
                    );

                    TextStyle textStyle3 = TypographyTokens.label;
                    long txtColor3 = ColorTokens.textPrimary;
                    TextBridge.Text(
                            text,
                            modifier5,
                            txtColor3,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            textStyle3,
                            composer3,
                            0,
                            1575984,
                            55288
                    );

                    Painter icon2 = PainterResources_androidKt.painterResource(R.drawable.ic_open_in_new, composer3, 6);
                    long l4 = ColorTokens.actionColor;

                    Modifier size3 = SizeBridge.size(modifier3, 22);
                    IconBridge.Icon(icon2, null, size3, l4, composer3, 432, 0);
                    // Closes the row node opened by startReusableNode; the label and icon above
                    // must both be emitted before this call.
                    composer3.endNode();
                }

                return unit;
            }
            default: {
                final Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Fallback text that uses the defaults for everything except the text itself.
                    MaterialTextBridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }

                return unit;
            }
        }

    }

    /**
     * Read by every branch. In kind 1 a null value selects the Continue row; the other branches
     * pass it on unchanged.
     */
    public final String text;
}
