/*
 * Packs eleven small composable content lambdas into one class. Each constant wraps an integer id,
 * and invoke, which Compose calls with a Composer and a changed-flags integer, switches on that id
 * to emit one piece of UI: a text, an icon, a caption with a divider, or a small hand-built
 * column. Every branch first checks whether Compose may skip the group, and otherwise emits its
 * content and returns Unit. Ids 0 through 9 each have their own branch, and every other id,
 * including 10, falls to the default branch, which shows the footer string. No state is kept
 * between calls apart from the id.
 */
package app.translate.ui4;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import com.zoho.translate.R;
import kotlin.jvm.internal.Intrinsics;

import app.theme.AppTheme;
import androidx.compose.material.icons.filled.ArrowDownwardKt;
import app.translate.ui7.CaptionComposables;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.filled.MoreVertKt;

public final class ComposeScreens implements Function2 {
    /**
     * The drawn content is chosen only by the id passed here, so the switch in invoke, not the
     * constant name, decides what each one shows; for example ERROR_TEXT_A (id 4) shows the share
     * string.
     */
    public static final ComposeScreens SUMMARY_HEADER = new ComposeScreens(0);
    public static final ComposeScreens MORE_MENU_ICON = new ComposeScreens(1);
    public static final ComposeScreens EMPTY_STATE_LAYOUT = new ComposeScreens(2);
    public static final ComposeScreens SECONDARY_TEXT = new ComposeScreens(3);
    public static final ComposeScreens ERROR_TEXT_A = new ComposeScreens(4);
    public static final ComposeScreens ERROR_TEXT_B = new ComposeScreens(5);
    public static final ComposeScreens HINT_TEXT = new ComposeScreens(6);
    public static final ComposeScreens DIVIDER_CAPTION = new ComposeScreens(7);
    public static final ComposeScreens SUBTITLE_TEXT = new ComposeScreens(8);
    public static final ComposeScreens NOTE_TEXT = new ComposeScreens(9);
    public static final ComposeScreens FOOTER_TEXT = new ComposeScreens(10);

    /**
     * Branch selector read on every invoke; any value outside 0 to 9 takes the default branch.
     */
    public final int id;

    /**
     * The constructor is public, so callers can build instances with any id; an id such as 42
     * still works and draws the footer text.
     */
    public ComposeScreens(int variant) {
        id = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The empty Modifier companion starts every modifier chain built below, so padding and
        // size apply to a fresh modifier rather than to one supplied by a caller.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // p2 carries Compose's changed flags; when its lowest two bits equal 2 and the
                    // composer reports it can skip, skipToGroupEnd keeps the previous output
                    // instead of emitting again. p1 must be a Composer and p2 a Number, or the
                    // casts throw.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        // Bold heading built from the fixed literal "Conversation Summary" rather
                        // than from a string resource, so it is not localized; it is padded
                        // through PaddingBridge with 10 as its only non-zero value.
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        TextBridge.Text("Conversation Summary", PaddingBridge.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 10, 0.0f, 0.0f, 13), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196662, 0, 131036);
                        return unit;
                    }
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        // Overflow-menu icon whose content description comes from live_show_more
                        // and whose tint is AppTheme.dividerLineColor applied to the color scheme
                        // read from LocalColorScheme, so it follows the active theme.
                        ImageVector icon = MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
                        IconBridge.Icon(icon, StringResources_androidKt.stringResource(R.string.live_show_more, composer, 0), null, AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), composer, 0, 4);
                        return unit;
                    }
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        // Builds a Column by hand with 16 and 12 padding, children centered
                        // horizontally and stacked from the top; the measure policy computed here
                        // is written onto the node below.
                        Modifier padded = PaddingBridge.padding(modifier, 16, 12);
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                        // Key hash, composition locals and materialized modifier are captured
                        // before the node starts, because they are written into the node after it
                        // is created or reused.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode must be balanced by the endNode call at the end of
                        // this branch; on first composition a new layout node is created, and on
                        // recomposition the existing one is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // UpdaterBridge.set writes the measure policy, the resolved locals and,
                        // after the key hash, the modifier onto the current node.
                        UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, so an unchanged hash causes no node update during
                        // recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter);
                        }
                        UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Column children in order: an 18-size down-arrow icon with no content
                        // description, a 4-size spacer, then the live_not_started text in the
                        // theme's labelLarge style.
                        IconBridge.Icon(ArrowDownwardKt.getArrowDownward(Icons.Filled.INSTANCE), null, SizeBridge.size(modifier, 18), 0L, composer, 432, 8);
                        SpacerKt.Spacer(SizeBridge.size(modifier, 4), composer, 0);
                        TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_not_started, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge(), composer, 0, 0, 65534);
                        composer.endNode();
                        return unit;
                    }
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        // Ids 3, 4, 5, 6 and 9 and the default branch each render one plain Text
                        // of a string resource with default styling; only the resource differs
                        // between them.
                        TextBridge.Text(StringResources_androidKt.stringResource(R.string.copy, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        return unit;
                    }
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        TextBridge.Text(StringResources_androidKt.stringResource(R.string.share, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        return unit;
                    }
                }
            case 5:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_permission_needed, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        return unit;
                    }
                }
            case 6:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        // Unlike the other branches, this one reaches a single shared return after
                        // either path; the result is the same Unit.
                        composer.skipToGroupEnd();
                    } else {
                        TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_paused, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        // Caption line from live_divider followed by a full-width horizontal
                        // divider, padded with the same PaddingBridge arguments as the heading in
                        // id 0.
                        String text = StringResources_androidKt.stringResource(R.string.live_divider, composer, 0);
                        CaptionComposables.CaptionText(text, composer, 0);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                        Modifier padded = PaddingBridge.padding(fullWidth, 0.0f, 10, 0.0f, 0.0f, 13);
                        DividerBridge.HorizontalDivider(padded, 0.0F, 0L, composer, 0, 6);
                        return unit;
                    }
                }
            case 8:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        // Only a caption with live_speech_unavailable, styled by
                        // CaptionComposables.CaptionText rather than by TextBridge.Text.
                        String text = StringResources_androidKt.stringResource(R.string.live_speech_unavailable, composer, 0);
                        CaptionComposables.CaptionText(text, composer, 0);
                        return unit;
                    }
                }
            case 9:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        // Shows live_paused, the same string as id 6, so NOTE_TEXT and HINT_TEXT
                        // render the same text.
                        TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_paused, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        return unit;
                    }
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    } else {
                        // Reached by id 10 and by any id not matched above.
                        TextBridge.Text(StringResources_androidKt.stringResource(R.string.live_footer, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        return unit;
                    }
                }
        }
    }
}
