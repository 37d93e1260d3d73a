/*
 * Renders one of three composable bodies, picked by kind, all from a single label string. Kinds 0
 * and 2 draw the label on its own, and kind 2 draws it in white. Kind 1 builds a full about page
 * inside the padding it receives as the lambda's first argument. The about page nests a box, a
 * column, a row and an inner column by hand. Each node opens with startReusableNode and closes
 * with endNode in reverse order, so those calls must stay balanced. The label appears under the
 * app name, followed by a fixed suffix.
 */
package app.translate.ui4;

import app.theme.ThemeDefaults;

import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.AppTheme;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.tokens.TypographyTokens;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



/**
 * Implements Function3 so one instance can fill a composable slot that passes a receiver or
 * padding, a Composer and the changed flags. Every kind shares the same object, which is why
 * invoke casts its arguments separately in each branch.
 */
public final class ButtonLabelContent implements Function3 {

    // Selects which composable body this lambda renders.
    public final int kind;

    /**
     * Text shown by every kind: alone for kinds 0 and 2, and as the start of the small gray line
     * on the kind 1 page.
     */
    public final String label;

    /**
     * Takes the label first, then the kind; SettingsContentLambda builds kind 2 this way for its
     * text button.
     */
    public ButtonLabelContent(final String label, final int kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Only kind 1 reads the first argument, and there it must be a PaddingValues; kinds 0 and 2
     * ignore it. The second argument must be the Composer and the third a Number holding the
     * changed flags, or the casts throw. Every branch returns Unit.
     */
    @Override
    public final Object invoke(final Object _this, final Object p1, final Object p2) {
        // Any kind other than 0 or 1 reaches the default branch, so kind 2 and any unexpected
        // value both render white text.
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) p1;
                final int changed = ((Number) p2).intValue();
                // Skips only when the composer allows skipping and the changed bits show no new
                // input; otherwise the label is drawn with default colour, size and style.
                if ((changed & 17) == 16 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextBridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 1: {
                // The caller's padding is applied to the outer box, so the whole page sits inside
                // it.
                final PaddingValues parentPaddingValues = (PaddingValues) _this;
                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) p2).intValue();
                // Mark the padding argument as changed or not unless the caller already did.
                int $dirty;
                if (($changed & 6) != 0) {
                    $dirty = $changed;
                } else {
                    $dirty = $changed | ($composer.changed(parentPaddingValues) ? 4 : 2);
                }
                // The padding's change bit from $dirty is part of this check, so a different
                // PaddingValues forces the page to be rebuilt.
                if (($dirty & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Fills the available space, paints it with the theme's header background from
                    // the current Material colour scheme, then insets the children by the given
                    // padding. Because background comes before padding, the colour also covers the
                    // padded edge.
                    final Modifier aboutModifier = PaddingKt.padding(
                        BackgroundBridge.background(
                            SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                            AppTheme.headerBackgroundColor(
                                MaterialTheme.INSTANCE.getColorScheme($composer, 6),
                                $composer
                            ),
                            RectangleShapeKt.getRectangleShape()
                        ),
                        parentPaddingValues
                    );

                    // Each layout node: measure policy, composition locals, key hash, then modifier.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier($composer, aboutModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer box node. It stays open until the last endNode of this
                    // branch, and every node below is nested inside it.
                    $composer.startReusableNode();
                    // A node is created only on first composition. On recomposition the existing
                    // node is reused and only the setters below update it.
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UpdaterBridge.set($composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UpdaterBridge.set($composer, localMap, setLocalMap);
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed to the node only on insert or when it differs from
                    // the remembered copy, so an unchanged hash costs no node update.
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                        $composer.updateRememberedValue(compositeKeyHash); $composer.apply(compositeKeyHash, setter);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UpdaterBridge.set($composer, modifier, setModifier);

                    // Insets the column's content by the theme's contentPadding, on top of the
                    // outer padding already applied to the box.
                    Modifier headerModifier = PaddingBridge.padding(
                        Modifier.Companion,
                        ThemeDefaults.currentDimens($composer).spacing.contentPadding
                    );

                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    // Stacks children from the top and aligns them to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                        topArrangement,
                        startAlignment,
                        $composer,
                        0
                    );

                    int compositeKeyHash2 = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedHeaderModifier = ComposedModifierKt.materializeModifier($composer, headerModifier);

                    // Second node: the column holding the header row, a spacer and the caption. It
                    // is closed by the second-to-last endNode of this branch.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    UpdaterBridge.set($composer, columnPolicy, setMeasurePolicy);
                    UpdaterBridge.set($composer, localMap2, setLocalMap);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash2)) {
                        $composer.updateRememberedValue(compositeKeyHash2); $composer.apply(compositeKeyHash2, setter);
                    }
                    UpdaterBridge.set($composer, materializedHeaderModifier, setModifier);

                    // The row places the logo, a spacer and the title column side by side from the
                    // start edge, aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                        Arrangement.INSTANCE.getStart(),
                        Alignment.Companion.getTop(),
                        $composer,
                        0
                    );

                    int compositeKeyHash3 = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                    // The row has no modifier of its own, so it only wraps its children.
                    Modifier materializedRowModifier = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    UpdaterBridge.set($composer, rowPolicy, setMeasurePolicy);
                    UpdaterBridge.set($composer, localMap3, setLocalMap);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash3)) {
                        $composer.updateRememberedValue(compositeKeyHash3); $composer.apply(compositeKeyHash3, setter);
                    }
                    UpdaterBridge.set($composer, materializedRowModifier, setModifier);

                    // Shared by the logo size and the title column height, so the two text lines
                    // are spread over exactly the logo's height. Changing one use without the
                    // other would misalign them.
                    float logoSize = 64;
                    // Modifier order matters here. size fixes the outer box at 64 by 64, and the
                    // border is drawn on that edge with corners rounded by 10 percent
                    // (RoundedCornerShape with an int takes a percentage). The padding that
                    // follows shrinks the image inside the border.
                    Modifier logoBoxModifier = PaddingBridge.padding(
                        app.compose.bridge.ProduceStateBridge.border(
                            SizeBridge.size(
                                Modifier.Companion,
                                logoSize
                            ),
                            ThemeDefaults.currentDimens($composer).spacing.borderWidth,
                            AppColorPalette.borderColor,
                            RoundedCornerShapeKt.RoundedCornerShape(10)
                        ),
                        ThemeDefaults.currentDimens($composer).spacing.itemSpacing
                    );

                    // Draws the app icon with an empty content description and default alignment,
                    // scaling, alpha and colour filter.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(R.drawable.translate_app_icon, $composer, 6),
                        "",
                        logoBoxModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        $composer,
                        48,
                        120
                    );

                    // Gap between logo and title, sized by itemSpacing in both dimensions.
                    SpacerKt.Spacer(
                        SizeBridge.size(
                            Modifier.Companion,
                            ThemeDefaults.currentDimens($composer).spacing.itemSpacing
                        ),
                        $composer
                    , 0);

                    // Sets height only, so the column's width wraps its text.
                    Modifier titleModifier = SizeBridge.height(
                        Modifier.Companion,
                        logoSize
                    );

                    // SpaceEvenly spreads the app name and the label line vertically across the
                    // 64-unit height.
                    MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getSpaceEvenly(),
                        startAlignment,
                        $composer,
                        6
                    );

                    int compositeKeyHash4 = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedTitleModifier = ComposedModifierKt.materializeModifier($composer, titleModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    UpdaterBridge.set($composer, titlePolicy, setMeasurePolicy);
                    UpdaterBridge.set($composer, localMap4, setLocalMap);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash4)) {
                        $composer.updateRememberedValue(compositeKeyHash4); $composer.apply(compositeKeyHash4, setter);
                    }
                    UpdaterBridge.set($composer, materializedTitleModifier, setModifier);

                    // App name from resources, bold, in the title-medium type scale.
                    TextBridge.Text(
                        StringResources_androidKt.stringResource(
                            R.string.app_name,
                            $composer
                        , 0),
                        null,
                        0L,
                        0L,
                        null,
                        FontWeight.Companion.getBold(),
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
                        TypographyTokens.INSTANCE.getTitleMedium(),
                        $composer,
                        196608,
                        0,
                        65502
                    );

                    // Builds the second line as the label followed by a fixed suffix; for example
                    // a label of "v" becomes "v 2.3.0".
                    StringBuilder builder = new StringBuilder();
                    builder.append(label);
                    builder.append(" 2.3.0");

                    String packageInfo = builder.toString();
                    // Drawn in gray at a text size of 14.
                    TextBridge.Text(
                        packageInfo,
                        null,
                        ColorBridge.getGray(),
                        UnitBridge.textUnit(
                            14.0f,
                            4294967296L
                        ),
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
                        $composer,
                        384,
                        0,
                        131058
                    );
                    // Closes the title column. The next endNode closes the row, so the spacer and
                    // caption that follow belong to the content column.
                    $composer.endNode();

                    $composer.endNode();

                    Modifier footerModifier = SizeBridge.height(
                        Modifier.Companion,
                        ThemeDefaults.currentDimens($composer).spacing.sectionSpacing
                    );

                    // Vertical gap of sectionSpacing between the header row and the caption.
                    SpacerKt.Spacer(footerModifier, $composer, 0);

                    // Caption text from resources, in body-medium type, with an alignment supplied
                    // through TextStyleBridge.textAlign.
                    TextBridge.Text(
                        StringResources_androidKt.stringResource(
                            R.string.about_capt,
                            $composer
                        , 0),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextStyleBridge.textAlign(4),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypographyTokens.INSTANCE.getBodyMedium(),
                        $composer,
                        0,
                        0,
                        65022
                    );
                    // Closes the content column and then the outer box, matching the first two
                    // startReusableNode calls; a missing endNode would leave the composer's node
                    // stack unbalanced.
                    $composer.endNode();

                    $composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same skip rule as kind 0, but the label is drawn in white.
                // SettingsContentLambda's default branch uses this kind as the label of its text
                // button.
                final Composer composer = (Composer) p1;
                final int changed = ((Number) p2).intValue();
                if ((changed & 17) == 16 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextBridge.Text(label, null, ColorBridge.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return Unit.INSTANCE;
            }
        }
    }
}
