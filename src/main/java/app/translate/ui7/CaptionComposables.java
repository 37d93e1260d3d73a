/*
 * Jetpack Compose building blocks for a live speech-caption screen: a scrolling caption list with
 * a remembered boolean flag beside its list state, single caption rows, a control panel with a
 * round action button, a text-size picker and an auto-speak toggle, and cards for readiness and
 * speech errors. Most functions take a Composer with integer change masks, open a restart group,
 * skip when every argument reads unchanged, emit layout nodes directly, then give the restart
 * scope a block that reruns them with the same arguments. CaptionSettingsPanel nests StatusHeader,
 * TextSizeSelector and IconTextButton; CaptionItem nests PendingIndicator; ReadinessContent and
 * ErrorDialog draw through SectionCard. Menu-open and list flags live in remembered MutableState
 * objects that the handed-out lambdas read and write.
 */
package app.translate.ui7;

import app.translate.ui4.ActionBlock;

import androidx.compose.foundation.lazy.LazyDslKt;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.TransitionBridge;

import app.compose.bridge.SizeBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.PaddingBridge;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.ShapeBridge;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.TextBridge;
import app.speech.DefaultReadiness;
import app.speech.DownloadingStatus;
import app.speech.LiveCaption;
import app.speech.ModelStatus;
import app.speech.ModelsMissingStatus;
import app.speech.PairUnsupported;
import app.speech.Ready;
import app.speech.ReadinessUnavailable;
import app.speech.SpeechDownloading;
import app.speech.SpeechNeedsDownload;
import app.speech.SpeechUnsupported;
import app.theme.AppTheme;
import app.translate.SpeechError;
import app.translate.TextSize;
import app.translate.ui.DispatchLambda;
import app.translate.ui.MultiDispatchFunction;
import app.translate.ui.ShareScreenWrapper;
import app.translate.ui.StateSetAction;
import app.translate.ui2.TranslateContentLambda;
import app.translate.ui4.ButtonBlock;
import app.translate.ui4.ButtonLambdas;
import app.translate.ui4.CaptionCountCoroutine;
import app.translate.ui4.MicPanelContent;
import app.translate.ui4.CollectFlowCoroutine;
import app.translate.ui4.ComposeRecomposeBlock;
import app.translate.ui4.ControlComposable;
import app.translate.ui4.DelegatingComposable;
import app.translate.ui4.DialogContent;
import app.translate.ui4.TranslationListContent2;
import app.translate.ui4.ErrorSemantics;
import app.translate.ui4.FlagListCoroutine;
import app.translate.ui4.IconBlock;
import app.translate.ui4.IndexedFlagSetter;
import app.translate.ui4.InputBarContent;
import androidx.compose.animation.core.InfiniteTransitionKt;
import app.translate.ui4.LaunchTaskCoroutine;
import app.translate.ui4.ListBlock;
import app.translate.ui4.MicControlContent;
import app.translate.ui4.ResultContent;
import app.translate.ui4.SectionContent;
import app.translate.ui4.SemanticsAction;
import app.translate.ui4.SemanticsBlock;
import app.translate.ui4.SetFlagAfterDelay;
import app.translate.ui4.SettingsContentLambda;
import app.translate.ui4.TextBlock;
import app.translate.ui4.TranslationBarContent;
import app.translate.ui4.TranslationListContent;
import com.zoho.translate.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Animatable;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.Outlines;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import app.compose.bridge.LambdaBridge;
import androidx.compose.material3.IconButtonKt;
import app.compose.bridge.IconBridge;
import app.compose.bridge.SurfaceBridge;
import app.compose.bridge.BackgroundBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Only static functions live here and the class is abstract, so it is never instantiated and holds
 * no state of its own; every piece of state used below is remembered in the caller's composition
 * slots instead.
 */
public abstract class CaptionComposables {
    /**
     * Draws an icon inside a 36-unit circle above a one-line label, both tinted from enabled and
     * selected. The changed mask holds three bits per parameter starting at bit 1, where 4 means
     * changed and 2 means same; the defaults mask uses bit 3 for enabled and bit 4 for selected,
     * and a set bit swaps the passed value for true or false. Click or toggle behavior comes
     * entirely from the caller's modifier, as CaptionSettingsPanel and TextSizeSelector show.
     */
    public static final void IconTextButton(String label, int iconRes, Modifier modifier, boolean enabled, boolean selected, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1962957348);
        int dirty;
        // A slot that is still zero is uncertain, so the composer compares the argument with the
        // value stored last time and writes 4 or 2 into that slot; a slot the caller already
        // filled is used unchanged, which saves the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 3 of defaults says enabled was omitted; writing 3072 fills both bits of its slot,
        // and because bit 10 is among the bits the skip test reads, an omitted argument counts as
        // unchanged.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int selectedDefault = defaults & 16;
        if (selectedDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(selected) ? 16384 : 8192;
        }
        // 9363 keeps the force bit plus the low bit of each of the five slots, and it equals 9362
        // (2 + 16 + 128 + 1024 + 8192) only when all five slots read same and nothing forces a
        // rerun. Even then the composer must report that skipping is allowed.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the composing path. TextSizeSelector passes defaults
            // 24, so its explicit false, false becomes enabled true and selected false;
            // CaptionSettingsPanel passes 8, so enabled becomes true while its autoSpeak value
            // still drives selected.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            // Disabled outranks selected: disabled gives the divider color at 30% alpha, selected
            // gives the scheme primary, anything else gives the divider color at 80%. Each branch
            // reads the color scheme inside its own replace group, so a change of branch replaces
            // the stored slots instead of reading another branch's.
            long tint;
            if (!enabled) {
                composer.startReplaceGroup(-1030324435);
                tint = ColorBridge.copy(AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), 0.3F);
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(-1030322366);
                tint = ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1030320435);
                tint = ColorBridge.copy(AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), 0.8F);
                composer.endReplaceGroup();
            }
            // The caller's modifier comes first in the chain; the 12-unit rounded clip, a height
            // constraint of 56 and padding are appended after it, so whatever the caller attached
            // sits outside these.
            Modifier columnModifier = PaddingBridge.padding(SizeBridge.heightIn(ClipKt.clip(modifier, ShapeBridge.RoundedCornerShape(12)), 56, 0.0F, 2), 0.0F, 6, 1);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Centered on both axes, so the icon circle and label stay stacked in the middle
            // however tall the caller's modifier makes the column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the column node directly: a node is created only while inserting and otherwise
            // the existing one is reused. Measure policy, composition locals and modifier are
            // written through UpdaterBridge, and the compound key hash is re-applied only on
            // insert or when it differs from the remembered copy. The same sequence recurs for
            // every Box, Row and Column in this class and must stay paired with an endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier iconBoxSize = SizeBridge.size(companion, 36);
            composer.startReplaceGroup(1772815813);
            // A selected button gets primary at 14% alpha behind the icon; an unselected one gets
            // transparent. The circle keeps its 36-unit size in both states, so toggling never
            // changes layout.
            long iconBackground = selected ? ColorBridge.copy(ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.14F) : ColorBridge.getTransparent();
            composer.endReplaceGroup();
            Modifier iconBoxModifier = BackgroundBridge.background(iconBoxSize, iconBackground, RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, boxLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, boxMaterialized, setModifier);
            // (dirty >> 3) & 14 moves iconRes's slot (bits 4-6) down to slot 0, which is how
            // painterResource learns whether the resource id changed: a changed iconRes holds 32
            // in dirty, and 32 >> 3 gives 4, the changed value.
            IconBridge.Icon(PainterResources_androidKt.painterResource(iconRes, composer, (dirty >> 3) & 14), null, SizeBridge.size(companion, 22), tint, composer, 432, 0);
            composer.endNode();
            // The label shares the icon's tint at 12 sp with medium weight; dirty & 14 forwards
            // label's own slot so the text can skip when only other arguments changed.
            TextBridge.Text(label, null, tint, UnitBridge.sp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, (dirty & 14) | 199680, 3120, 120786);
            // The first endNode closes the icon box and this one closes the column; every
            // startReusableNode above needs exactly one matching endNode, in reverse order.
            composer.endNode();
        }
        // The scope is null when there is nothing to restart. Otherwise it gets a TextBlock
        // carrying the arguments, which may already hold defaulted values, together with the
        // original changed and defaults masks, so a rerun resolves defaults the same way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextBlock(label, iconRes, modifier, enabled, selected, changed, defaults));
        }
    }

    /**
     * Renders one caption: the recognized source text in a muted color, then either an error line
     * or the translation, with a pulsing placeholder while no translation exists. The row is
     * clickable only when there is something to act on (a translation or a failure); highlighted
     * adds a faint primary background, announce feeds the translation's semantics, and paused
     * freezes the placeholder.
     */
    public static final void CaptionItem(LiveCaption liveCaption, TextSize textSize, boolean highlighted, boolean announce, boolean paused, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2014911095);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(liveCaption) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(textSize) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(announce) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(paused) ? 16384 : 8192;
        }
        // onClick is compared by identity, so a caller that builds a new lambda on each
        // composition always reads as changed. dirtyAll then spans six slots and is tested against
        // 74898, which is 9362 + 65536.
        int dirtyAll = (196608 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        if ((74899 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean failed = liveCaption.failed;
            // The accessibility click label depends on failed alone; each string lookup sits in
            // its own group via groupedString, so switching between the two never misaligns slots.
            String clickLabel = failed ? ScaffoldBridge.groupedString(341132997, R.string.live_caption_failed, composer, 0)
                    : ScaffoldBridge.groupedString(341208482, R.string.live_speech_item_action, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // The same 12 serves as the corner radius here and as padding on the clickable area
            // further down.
            float corner = 12;
            Modifier clipped = ClipKt.clip(fillWidth, ShapeBridge.RoundedCornerShape(corner));
            composer.startReplaceGroup(-1235911904);
            long background;
            // Highlighted rows get primary at 10% alpha and others transparent, drawn as a
            // rectangle inside the already-rounded clip, so the visible corners still come from
            // the clip.
            if (highlighted) {
                background = ColorBridge.copy(ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.1F);
            } else {
                background = ColorBridge.getTransparent();
            }
            composer.endReplaceGroup();
            Modifier withBackground = BackgroundBridge.background(clipped, background, RectangleShapeKt.getRectangleShape());
            String translation = liveCaption.translation;
            // Clicks are enabled only if translation is non-null or failed is true: a pending
            // caption (translation null, failed false) is inert, while a failed one stays
            // tappable. The 4 passed last is a mask for the bridge's own arguments.
            Modifier columnModifier = PaddingBridge.padding(ClickableBridge.clickable(withBackground, translation != null || failed,
                    clickLabel, null, onClick, 4), corner, 10);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            long sourceSize = UnitBridge.sp(textSize.sourceSp);
            int sourceSp = textSize.sourceSp;
            // Source line height is 1.35 times sourceSp, so a 16 sp source gets 21.6 sp lines,
            // giving the smaller text room between wrapped lines.
            long sourceLineHeight = UnitBridge.textUnit(sourceSp * 1.35F, 4294967296L);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            // The source text uses the divider color at 60% alpha so it reads as secondary to the
            // translation below it.
            long sourceColor = ColorBridge.copy(AppTheme.dividerLineColor((ColorScheme) composer.consume(localColorScheme), composer), 0.6F);
            TextBridge.Text(liveCaption.source, null, sourceColor, sourceSize, null, null, null, 0L, null, null, sourceLineHeight, 0, false, 0, 0, null, null, composer, 0, 0, 130034);
            SpacerKt.Spacer(SizeBridge.height(companion, 2), composer, 0);
            // A failed caption shows the failure string in the scheme's error color at the source
            // size in place of any translation, so no pending indicator is drawn in that state.
            if (failed) {
                composer.startReplaceGroup(1622025857);
                String failedText = StringResources_androidKt.stringResource(R.string.live_caption_failed, composer, 0);
                long failedSize = UnitBridge.sp(sourceSp);
                TextBridge.Text(failedText, null, ColorSchemeBridge.error(((ColorScheme) composer.consume(localColorScheme))), failedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1748784046);
                // A top-start Box lets the pending dots lie over the translation text in the same
                // space rather than below it.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, boxLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
                }
                UpdaterBridge.set(composer, boxMaterialized, setModifier);
                // A null translation still emits the Text node, with no characters, so the box and
                // its semantics stay in the tree while a result is awaited.
                String str = translation == null ? "" : translation;
                int translationSp = textSize.translationSp;
                long translationSize = UnitBridge.sp(translationSp);
                // Translation lines are 1.25 times translationSp, for example 20 sp text on 25 sp
                // lines, and the text uses medium weight at full divider color.
                long translationLineHeight = UnitBridge.textUnit(translationSp * 1.25F, 4294967296L);
                FontWeight weight = FontWeight.Companion.getMedium();
                long translationColor = AppTheme.dividerLineColor((ColorScheme) composer.consume(localColorScheme), composer);
                Modifier translationModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                composer.startReplaceGroup(-1168676343);
                // (dirtyAll & 7168) == 2048 is true only when announce's slot (bits 10-12) says
                // changed. In that case, or on first composition, a new ErrorSemantics(announce)
                // is stored; otherwise the remembered one is reused and the semantics modifier
                // sees the same instance.
                boolean announceChanged = (dirtyAll & 7168) == 2048;
                Object semanticsValue = composer.rememberedValue();
                Object composerKey = Composer.Companion.getEmpty();
                if (announceChanged || semanticsValue == composerKey) {
                    semanticsValue = new ErrorSemantics(announce);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 translationSemantics = (Function1) semanticsValue;
                composer.endReplaceGroup();
                TextBridge.Text(str, SemanticsModifierKt.semantics(translationModifier, false, translationSemantics), translationColor, translationSize, null, weight, null, 0L, null, null, translationLineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 130000);
                composer.startReplaceGroup(-1168673460);
                // Inside this branch failed is already false, so the indicator appears exactly
                // when translation is null and disappears once a translation arrives.
                if (translation == null && !failed) {
                    composer.startReplaceGroup(-1168669480);
                    Object pendingValue = composer.rememberedValue();
                    if (pendingValue == composerKey) {
                        // Created once with no keys, so this semantics block is the same instance
                        // for as long as this row stays composed.
                        pendingValue = new SemanticsBlock(3);
                        composer.updateRememberedValue(pendingValue);
                    }
                    Function1 pendingSemantics = (Function1) pendingValue;
                    composer.endReplaceGroup();
                    // (dirtyAll >> 12) & 14 moves paused's slot (bits 13-15) into slot 0 of
                    // PendingIndicator; for example 16384 (paused changed) becomes 4.
                    // clearAndSetSemantics replaces the dots' own text semantics with whatever the
                    // remembered block sets.
                    PendingIndicator(paused, SemanticsModifierKt.clearAndSetSemantics(companion, pendingSemantics), composer, (dirtyAll >> 12) & 14);
                }
                composer.endReplaceGroup();
                // Closes the translation box, then the replace group opened for the non-failed
                // branch; the column itself is closed just after, on both paths.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InputBarContent(liveCaption, textSize, highlighted, announce, paused, onClick, changed));
        }
    }

    /**
     * The control panel under the captions. One status string is derived from the flags, then
     * either a compact single row is laid out (auto-speak toggle, StatusHeader, TextSizeSelector)
     * or a Surface with rounded top corners whose content, MicPanelContent, gets the status and
     * every callback. The compact path closes its groups and returns early, so each exit registers
     * the restart scope itself.
     */
    public static final void CaptionSettingsPanel(boolean active, boolean available, boolean busy, boolean connecting, boolean finishing, boolean autoSpeak, TextSize textSize, boolean reducedMotion, Function0 onMainAction, Function1 onAutoSpeakChange, Function0 onCopy, Function0 onShare, Function1 onTextSizeChange, boolean compact, Composer composer, int changed, int changed1) {
        // The object and callback parameters fail fast here on null; the booleans are primitives
        // and need no check.
        Intrinsics.checkNotNullParameter(textSize, "textSize");
        Intrinsics.checkNotNullParameter(onMainAction, "onMainAction");
        Intrinsics.checkNotNullParameter(onAutoSpeakChange, "onAutoSpeakChange");
        Intrinsics.checkNotNullParameter(onCopy, "onCopy");
        Intrinsics.checkNotNullParameter(onShare, "onShare");
        Intrinsics.checkNotNullParameter(onTextSizeChange, "onTextSizeChange");
        composer.startRestartGroup(1309856674);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 16, 128 and 1024 are simply the 'same' values for slots 1, 2 and 3 of dirty1, used in
        // the onShare, onTextSizeChange and compact tests below.
        int unchangedShare = 16;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(available) ? 32 : 16;
        }
        int unchangedTextSize = 128;
        if ((changed & 384) == 0) {
            dirty |= composer.changed(busy) ? 256 : 128;
        }
        int unchangedCompact = 1024;
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(connecting) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(finishing) ? 16384 : 8192;
        }
        // Ten parameters fill dirty's slots 0-9 up to bit 30; the four remaining ones spill into a
        // second mask, changed1, with its own slots starting again at bit 1.
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(autoSpeak) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(textSize) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(reducedMotion) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onMainAction) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onAutoSpeakChange) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onCopy) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(onShare) ? 32 : unchangedShare;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedInstance(onTextSizeChange) ? 256 : unchangedTextSize;
        }
        int dirty1All = (changed1 & 3072) == 0 ? dirty1 | (composer.changed(compact) ? 2048 : unchangedCompact) : dirty1;
        // Skipping needs all fourteen slots to read same: 306783378 is the low bit of each of
        // dirty's ten slots, and 1170 = 2 + 16 + 128 + 1024 covers onCopy, onShare,
        // onTextSizeChange and compact.
        if ((dirty & 306783379) == 306783378 && (dirty1All & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Status priority is active, connecting, finishing, not available, busy, then ready.
            // With active, connecting and finishing false, available true and busy true, the
            // result is the paused string; if available were false, the not-available string would
            // win over busy.
            int groupKey;
            int statusRes;
            if (active) {
                groupKey = -1139765210;
                statusRes = R.string.live_status_listening;
            } else if (connecting) {
                groupKey = -1139762584;
                statusRes = R.string.live_status_translating;
            } else if (finishing) {
                groupKey = -1139759995;
                statusRes = R.string.live_status_checking;
            } else if (!available) {
                groupKey = -1139757562;
                statusRes = R.string.live_status_not_available;
            } else if (busy) {
                groupKey = -1139754941;
                statusRes = R.string.live_status_paused;
            } else {
                groupKey = -1139752702;
                statusRes = R.string.live_status_ready;
            }
            // Each status branch carries its own group key into groupedString, so moving from one
            // status to another swaps groups rather than reusing slots from a different string
            // lookup.
            String status = ScaffoldBridge.groupedString(groupKey, statusRes, composer, 0);
            composer.startReplaceGroup(-1139749033);
            if (compact) {
                // The auto-speak description is looked up outside any group keyed on autoSpeak; it
                // feeds the toggle's semantics below and is recomputed on every composition that
                // reaches here.
                String autoSpeakDescription = StringResources_androidKt.stringResource(autoSpeak ? R.string.live_caption_auto_speak_on : R.string.live_caption_auto_speak_off, composer, 0);
                Modifier.Companion companion = Modifier.Companion;
                // Navigation-bar insets are applied before the padding, so the row clears the
                // system bar and then adds its own spacing.
                Modifier rowModifier = PaddingBridge.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(companion, 1.0F)), 24, 4);
                composer.startReplaceGroup(-1139735482);
                boolean statusChanged = composer.changed(status);
                Object rowSemanticsValue = composer.rememberedValue();
                Object composerKey = Composer.Companion.getEmpty();
                // The row's semantics block is rebuilt only when the status string changes, so
                // screen readers get the current status without a new lambda on every composition.
                if (statusChanged || rowSemanticsValue == composerKey) {
                    rowSemanticsValue = new SemanticsAction(status, 2);
                    composer.updateRememberedValue(rowSemanticsValue);
                }
                Function1 rowSemantics = (Function1) rowSemanticsValue;
                composer.endReplaceGroup();
                Modifier semanticRow = SemanticsModifierKt.semantics(rowModifier, false, rowSemantics);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticRow);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                String autoSpeakLabel = StringResources_androidKt.stringResource(R.string.live_auto_speak, composer, 0);
                int autoSpeakIcon = autoSpeak ? R.drawable.ic_hearing : R.drawable.ic_hearing_off;
                // The toggle takes weight 1 of the row, gets the autoSpeak value and a role, and
                // calls onAutoSpeakChange with the new checked value when tapped.
                Modifier toggle = SurfaceBridge.toggleable(rowScopeInstance.weight(companion, 1.0F, true), autoSpeak, ScaffoldBridge.role(2), onAutoSpeakChange);
                composer.startReplaceGroup(-1065434130);
                boolean descriptionChanged = composer.changed(autoSpeakDescription);
                Object toggleSemanticsValue = composer.rememberedValue();
                // Keyed on the description string, so switching autoSpeak swaps the on/off
                // description once the lookup above yields the other resource.
                if (descriptionChanged || toggleSemanticsValue == composerKey) {
                    toggleSemanticsValue = new SemanticsAction(autoSpeakDescription, 3);
                    composer.updateRememberedValue(toggleSemanticsValue);
                }
                Function1 toggleSemantics = (Function1) toggleSemanticsValue;
                composer.endReplaceGroup();
                // (dirty >> 3) & 57344 moves autoSpeak's slot (bits 16-18) down to bits 13-15,
                // which is slot 4, selected, in IconTextButton. Defaults 8 makes enabled true
                // regardless of the false passed, so only selected reflects autoSpeak.
                IconTextButton(autoSpeakLabel, autoSpeakIcon, SemanticsModifierKt.semantics(toggle, false, toggleSemantics), false, autoSpeak, composer, (dirty >> 3) & 57344, 8);
                // The header stays tappable while active even if available is false, so a running
                // session can still be acted on.
                boolean headerEnabled = available || active;
                Modifier headerModifier = rowScopeInstance.weight(companion, 1.4F, true);
                int shifted = dirty >> 12;
                // Masks are remapped into StatusHeader's slot order: dirty & 910 keeps active
                // (slot 0) and busy (slot 2) where they are; shifted & 7168 moves reducedMotion
                // from slot 7 to slot 3; shifted & 57344 moves onMainAction from slot 8 to slot 4.
                // Enabled and the modifier are computed here, so their slots stay zero.
                StatusHeader(active, headerEnabled, busy, reducedMotion, onMainAction, headerModifier, composer, (dirty & 910) | (shifted & 7168) | (shifted & 57344));
                // (dirty >> 18) & 14 moves textSize from slot 6 into slot 0; (dirty1All >> 3) &
                // 112 moves onTextSizeChange from slot 2 of the second mask into slot 1 of
                // TextSizeSelector.
                TextSizeSelector(textSize, onTextSizeChange, rowScopeInstance.weight(companion, 1.0F, true), composer, ((dirty >> 18) & 14) | ((dirty1All >> 3) & 112));
                composer.endNode();
                // The replace group opened before the compact check must be closed before the
                // restart group ends; returning here keeps the compact path from also composing
                // the Surface.
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new MicControlContent(active, available, busy, connecting, finishing, autoSpeak, textSize, reducedMotion, onMainAction, onAutoSpeakChange, onCopy, onShare, onTextSizeChange, compact, changed, changed1, 0));
                }
                return;
            }
            // The non-compact path closes the same replace group, which stays empty on this path,
            // before drawing the full panel.
            composer.endReplaceGroup();
            long surfaceColor = AppTheme.surfaceColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
            float corner = 24;
            // Top corners of 24 and square bottom corners let the panel sit flush against the
            // bottom edge. Its content is a remembered composable lambda under a fixed key, built
            // with every argument the full layout needs, including onCopy and onShare.
            SurfaceBridge.Surface(null, ShapeBridge.RoundedCornerShape(corner, corner, 0.0F, 0.0F), surfaceColor, 0L, 0.0F, 6, null,
                    LambdaBridge.rememberComposableLambda(-1874075225, new MicPanelContent(status, autoSpeak, onAutoSpeakChange, busy, onCopy, active, available, reducedMotion, onMainAction, onShare, textSize, onTextSizeChange), composer), composer,
                    12779520, 89);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MicControlContent(active, available, busy, connecting, finishing, autoSpeak, textSize, reducedMotion, onMainAction, onAutoSpeakChange, onCopy, onShare, onTextSizeChange, compact, changed, changed1, 1));
        }
    }

    /**
     * A full-width card for notices and errors. error swaps container and content colors for the
     * scheme's error pair; content is drawn inside the Surface through a SectionContent wrapper.
     * Defaults bit 0 lets callers omit error, which then becomes false.
     */
    public static final void SectionCard(boolean error, Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(547897333);
        int errorDefault = defaults & 1;
        int dirty;
        if (errorDefault != 0) {
            // An omitted error gets both bits of slot 0 set, so it reads as unchanged and the skip
            // test can pass.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(error) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 19 keeps the force bit and the low bit of slots 0 and 1, so skipping needs both error
        // and content to read same (2 + 16 = 18). Callers pass 48 or 54 to mark content, and with
        // 54 also error, as unchanging.
        if ((((changed & 48) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (errorDefault != 0) {
                error = false;
            }
            // The card fills the width and gets padding, spacing cards stacked one above another.
            Modifier padded = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 10, 7);
            composer.startReplaceGroup(-560525488);
            Object semanticsValue = composer.rememberedValue();
            // The semantics block is created once with no keys, so every recomposition reuses the
            // same instance.
            if (semanticsValue == Composer.Companion.getEmpty()) {
                semanticsValue = new SemanticsBlock(1);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            composer.endReplaceGroup();
            Modifier cardModifier = SemanticsModifierKt.semantics(padded, false, semanticsBlock);
            RoundedCornerShape shape = ShapeBridge.RoundedCornerShape(16);
            long containerColor;
            // Container and content colors each come from their own replace group: errorContainer
            // and onErrorContainer for errors, otherwise the app surface color and the divider
            // color.
            if (error) {
                composer.startReplaceGroup(-560521096);
                containerColor = SurfaceBridge.errorContainer(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-560519624);
                containerColor = AppTheme.surfaceColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
            }
            composer.endReplaceGroup();
            long contentColor;
            if (error) {
                composer.startReplaceGroup(-560517126);
                contentColor = SurfaceBridge.onErrorContainer(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-560515597);
                contentColor = AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
            }
            composer.endReplaceGroup();
            SurfaceBridge.Surface(cardModifier, shape, containerColor, contentColor, 0.0F, 0.0F, null, LambdaBridge.rememberComposableLambda(-1355987184, new SectionContent(content, 0), composer), composer, 12582912,
                    112);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonBlock(error, content, changed, defaults));
        }
    }

    /**
     * Maps a ModelStatus to at most one SectionCard. Ready shows nothing; the default state shows
     * a plain notice only after a launched effect sets a flag; unavailable and unsupported states
     * give error cards; missing models, downloads and a needed speech pack give plain cards wired
     * to the matching callback. Any other subtype throws.
     */
    public static final void ReadinessContent(ModelStatus readiness, Function1 languageName, Function1 onDownloadModels,
            Function0 onDownloadSpeechPack, Function1 onChangeLanguage, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(readiness, "readiness");
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        Intrinsics.checkNotNullParameter(onDownloadModels, "onDownloadModels");
        Intrinsics.checkNotNullParameter(onDownloadSpeechPack, "onDownloadSpeechPack");
        Intrinsics.checkNotNullParameter(onChangeLanguage, "onChangeLanguage");
        composer.startRestartGroup(-1179310995);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed marks readiness for comparison by identity (changedInstance);
            // without it the composer compares by equals (changed).
            dirty = (((changed & 8) == 0 ? composer.changed(readiness) : composer.changedInstance(readiness)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(languageName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDownloadModels) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDownloadSpeechPack) ? 2048 : 1024;
        }
        if ((((changed & 24576) == 0 ? dirty | (composer.changedInstance(onChangeLanguage) ? 16384 : 8192) : dirty) & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (readiness instanceof Ready) {
            composer.startReplaceGroup(308037308);
            composer.endReplaceGroup();
        } else if (readiness.equals(DefaultReadiness.INSTANCE)) {
            composer.startReplaceGroup(959278254);
            composer.startReplaceGroup(308042298);
            Object stateValue = composer.rememberedValue();
            Object composerKey = Composer.Companion.getEmpty();
            if (stateValue == composerKey) {
                // The flag starts false and is remembered for as long as this branch stays
                // composed; leaving the branch discards it, so coming back starts hidden again.
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(308044513);
            Object effectValue = composer.rememberedValue();
            if (effectValue == composerKey) {
                effectValue = new SetFlagAfterDelay(mutableState, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composer.endReplaceGroup();
            // Keyed on Unit, the effect starts once on entering this branch and is not relaunched
            // on recomposition; it is cancelled when another readiness state replaces the branch.
            EffectsKt.LaunchedEffect(unit, effect, composer, 0);
            // Reading the flag here subscribes this composition to it, so a write from the effect
            // recomposes and reveals the card.
            if ((Boolean) mutableState.getValue()) {
                SectionCard(false, ButtonLambdas.dividerCaptionLambda, composer, 48, 1);
            }
            composer.endReplaceGroup();
        } else if (readiness.equals(ReadinessUnavailable.INSTANCE)) {
            composer.startReplaceGroup(308057429);
            // 54 marks both the error flag and the fixed content lambda as unchanging, so this
            // card skips whenever it recomposes.
            SectionCard(true, ButtonLambdas.subtitleTextLambda, composer, 54, 0);
            composer.endReplaceGroup();
        } else if (readiness instanceof PairUnsupported) {
            composer.startReplaceGroup(308063463);
            // Both unsupported states use error cards with TranslationListContent2 holding
            // readiness, the name lookup and onChangeLanguage; the trailing 0 or 1 picks the
            // variant, and each variant has its own lambda key.
            SectionCard(true, LambdaBridge.rememberComposableLambda(121388620, new TranslationListContent2(readiness, languageName, onChangeLanguage, 0), composer), composer, 54, 0);
            composer.endReplaceGroup();
        } else if (readiness instanceof SpeechUnsupported) {
            composer.startReplaceGroup(308086786);
            SectionCard(true, LambdaBridge.rememberComposableLambda(385085645, new TranslationListContent2(readiness, languageName, onChangeLanguage, 1), composer), composer, 54, 0);
            composer.endReplaceGroup();
        } else if (readiness instanceof ModelsMissingStatus) {
            composer.startReplaceGroup(308105274);
            // Missing models is not an error: the card uses defaults bit 1, so error falls to
            // false, and its content gets onDownloadModels in place of onChangeLanguage.
            SectionCard(false, LambdaBridge.rememberComposableLambda(648782670, new TranslationListContent2(readiness, languageName, onDownloadModels, 2), composer), composer, 48, 1);
            composer.endReplaceGroup();
        } else if (readiness instanceof DownloadingStatus) {
            composer.startReplaceGroup(308166885);
            SectionCard(false, LambdaBridge.rememberComposableLambda(912479695, new ResultContent(readiness, languageName), composer), composer, 48, 1);
            composer.endReplaceGroup();
        } else if (readiness instanceof SpeechNeedsDownload) {
            composer.startReplaceGroup(308221545);
            SectionCard(false, LambdaBridge.rememberComposableLambda(1176176720, new TranslateContentLambda(languageName, readiness, onDownloadSpeechPack), composer), composer, 48, 1);
            composer.endReplaceGroup();
        } else if (readiness instanceof SpeechDownloading) {
            composer.startReplaceGroup(308257013);
            SectionCard(false, LambdaBridge.rememberComposableLambda(1439873745, new ResultContent(languageName, readiness, 3), composer), composer, 48, 1);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(308043181);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingComposable(readiness, languageName, onDownloadModels, onDownloadSpeechPack, onChangeLanguage, changed, 0));
        }
    }

    /**
     * Turns a SpeechError into a message and an optional action label, then shows both in an error
     * SectionCard whose content wires onAction to the label and onDismiss to closing it. The
     * detail string is substituted into the two messages that format it.
     */
    public static final void ErrorDialog(SpeechError speechError, String detail, Function0 onAction, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1284689419);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(speechError) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(detail) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((((changed & 3072) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty) & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Ordinal mapping for the message: 0 gives the audio permission text, 1 the
            // unsupported-language text with detail, 2 the unavailable text, 3 the not-offline
            // text with detail, 4 a generic failure; any other ordinal throws.
            int ordinal = speechError.ordinal();
            String message;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.startReplaceGroup(-1405588181);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            message = ScaffoldBridge.groupedString(-1405572687, R.string.something_went_wrong, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1405576086);
                            message = StringResources_androidKt.stringResource(R.string.live_speech_not_offline, new Object[]{detail}, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        message = ScaffoldBridge.groupedString(-1405579490, R.string.live_speech_unavailable, composer, 0);
                    }
                } else {
                    composer.startReplaceGroup(-1405583533);
                    message = StringResources_androidKt.stringResource(R.string.live_speech_lang_unsupported, new Object[]{detail}, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                message = ScaffoldBridge.groupedString(-1405586831, R.string.permission_for_audio, composer, 0);
            }
            // Ordinal mapping for the action: 0 and 3 get the settings label, 1 the
            // change-language label, and every other ordinal gets null inside its own empty group.
            int actionOrdinal = speechError.ordinal();
            String actionLabel;
            if (actionOrdinal != 0) {
                if (actionOrdinal == 1) {
                    actionLabel = ScaffoldBridge.groupedString(-1405564389, R.string.live_change_language, composer, 0);
                } else if (actionOrdinal != 3) {
                    composer.startReplaceGroup(-622753255);
                    composer.endReplaceGroup();
                    actionLabel = null;
                } else {
                    actionLabel = ScaffoldBridge.groupedString(-1405567291, R.string.settings, composer, 0);
                }
            } else {
                actionLabel = ScaffoldBridge.groupedString(-1405567291, R.string.settings, composer, 0);
            }
            // 54 marks both arguments as unchanging for SectionCard; the content lambda is
            // remembered under a fixed key and built from message, onDismiss, actionLabel and
            // onAction.
            SectionCard(true, LambdaBridge.rememberComposableLambda(-1162304979, new SettingsContentLambda(message, onDismiss, actionLabel, onAction), composer), composer, 54, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShareScreenWrapper(changed, 3, onAction, speechError, detail, onDismiss));
        }
    }

    /**
     * An overflow button that opens a menu offering save, clear, copy and share. The menu's
     * visibility lives in a remembered flag; the button's handler writes it, and the dialog
     * content reads and writes the same state object alongside the enable flags and callbacks.
     */
    public static final void SaveClearBar(boolean saveEnabled, Function0 onSave, Function0 onClear, boolean clearEnabled, Function0 onCopy, Function0 onShare, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        composer.startRestartGroup(-1169120635);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(saveEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClear) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(clearEnabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 16384 : 8192;
        }
        if ((((196608 & changed) == 0 ? dirty | (composer.changedInstance(onShare) ? 131072 : 65536) : dirty) & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object composerKey = Composer.Companion.getEmpty();
            composer.startReplaceGroup(-710891905);
            Object stateValue = composer.rememberedValue();
            // The flag starts false and is remembered once, so the button's handler and the dialog
            // content always share the same state instance.
            if (stateValue == composerKey) {
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1669968337);
            Object openValue = composer.rememberedValue();
            // The button's handler is created once and holds the flag object; since that object
            // never changes, there is no key to rebuild it on.
            if (openValue == composerKey) {
                openValue = new StateSetAction(mutableState, 25);
                composer.updateRememberedValue(openValue);
            }
            Function0 openDialog = (Function0) openValue;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(openDialog, null, false, null, null, ButtonLambdas.moreMenuIconLambda, composer, 196614, 30);
            // DialogContainer.Show takes a remembered composable lambda built from all callbacks,
            // both enable flags and the flag state, so the menu's visibility follows from the
            // shared state rather than from an argument of this function.
            DialogContainer.Show(LambdaBridge.rememberComposableLambda(-79186159, new DialogContent(onCopy, onShare, onSave, onClear, mutableState, clearEnabled, saveEnabled), composer), composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionBlock(saveEnabled, onSave, onClear, clearEnabled, onCopy, onShare, changed));
        }
    }

    /**
     * A write to a MutableState notifies the snapshot system, so any composition that read the
     * value is scheduled to recompose.
     */
    public static final void setFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Shows finished captions plus an in-progress source line in a LazyColumn. Three launched
     * effects get the list state and a boolean flag that starts true; one of them restarts
     * whenever the caption count, last translation, partial length or flag changes. With no
     * captions and a blank partial line, only an optional hint is drawn; otherwise, while the flag
     * is false and the list can scroll further, a button pinned to the bottom center appears.
     */
    public static final void CaptionList(List captions, String partialSource, TextSize textSize, Long selectedId, boolean showEmptyHint, boolean animateScroll, Function1 onCaptionClick, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(captions, "captions");
        Intrinsics.checkNotNullParameter(partialSource, "partialSource");
        Intrinsics.checkNotNullParameter(textSize, "textSize");
        Intrinsics.checkNotNullParameter(onCaptionClick, "onCaptionClick");
        composer.startRestartGroup(-584830356);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(captions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(partialSource) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(textSize) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(selectedId) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(showEmptyHint) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(animateScroll) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onCaptionClick) ? 1048576 : 524288;
        }
        if ((599187 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list state starts at item 0, offset 0, and is remembered, so scroll position
            // survives recomposition and both effects below share one instance.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            composer.startReplaceGroup(-197046599);
            Object followingValue = composer.rememberedValue();
            Object composerKey = Composer.Companion.getEmpty();
            if (followingValue == composerKey) {
                // This flag starts true and is handed to all three effects and to the bottom
                // button's handler; its value is also a restart key for the count effect.
                followingValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(followingValue);
            }
            MutableState mutableState = (MutableState) followingValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-197043968);
            boolean stateChanged = composer.changed(listState);
            Object launchValue = composer.rememberedValue();
            String noTranslation = null;
            // Each coroutine block is rebuilt only when the list state instance changes. A
            // LaunchedEffect restarts on key changes, not block changes, so the rebuilt block
            // matters only because listState is also the effect's key.
            if (stateChanged || launchValue == composerKey) {
                launchValue = new LaunchTaskCoroutine(listState, mutableState, null);
                composer.updateRememberedValue(launchValue);
            }
            Function2 launchTask = (Function2) launchValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(listState, launchTask, composer, 0);
            composer.startReplaceGroup(-197023726);
            boolean stateChanged2 = composer.changed(listState);
            Object collectValue = composer.rememberedValue();
            if (stateChanged2 || collectValue == composerKey) {
                collectValue = new CollectFlowCoroutine(listState, mutableState, null);
                composer.updateRememberedValue(collectValue);
            }
            Function2 collectFlow = (Function2) collectValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(listState, collectFlow, composer, 0);
            LiveCaption lastCaption = (LiveCaption) CollectionsKt.lastOrNull(captions);
            String lastTranslation = lastCaption != null ? lastCaption.translation : noTranslation;
            Object[] keys = new Object[4];
            // The effective item count adds one when partialSource has non-blank text: three
            // captions plus a partial 'hel' give 4, and partialSource.length() then adds 3 as a
            // separate key.
            int size = captions.size() + (!StringsKt.isBlank(partialSource) ? 1 : 0);
            keys[0] = size;
            keys[1] = lastTranslation;
            keys[2] = partialSource.length();
            // The key array restarts the count effect when any element differs. Typing one more
            // partial character changes only the length key, which is enough to relaunch it.
            keys[3] = mutableState.getValue();
            composer.startReplaceGroup(-197011625);
            boolean sizeChanged = composer.changed(size);
            int animateBits = 458752 & dirty;
            // animateBits == 131072 reads animateScroll's slot (bits 16-18) as changed. The
            // effect's block is replaced when the size, animateScroll or the list state changes;
            // other key changes relaunch the stored block as it was.
            boolean keysChanged = sizeChanged | animateBits == 131072 | composer.changed(listState);
            Object countValue = composer.rememberedValue();
            if (keysChanged || countValue == composerKey) {
                countValue = new CaptionCountCoroutine(size, animateScroll, listState, mutableState, null);
                composer.updateRememberedValue(countValue);
            }
            Function2 countEffect = (Function2) countValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(keys, countEffect, composer, 0);
            composer.startReplaceGroup(-197003984);
            // The list is treated as empty only when there are no captions and the partial line is
            // blank; a whitespace-only partial line still counts as empty.
            if (captions.isEmpty() && StringsKt.isBlank(partialSource)) {
                if (showEmptyHint) {
                    // The hint box fills the available space with padding and centers its text,
                    // drawn in bodyLarge at 60% divider color.
                    Modifier hintModifier = PaddingBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 24);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, hintModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    String hint = StringResources_androidKt.stringResource(R.string.live_new_captions_hint, composer, 0);
                    TextStyle bodyLarge = composer.consume(TypographyKt.getLocalTypography()).getBodyLarge();
                    TextBridge.Text(hint, null, ColorBridge.copy(AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), 0.6F), 0L, null, null, null,
                            0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 65018);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // The empty path closes its replace group and the restart group, then returns with
                // flag 0, so no LazyColumn or button is emitted. The effects above have already
                // launched, so they keep running while the list is empty.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ListBlock(captions, partialSource, textSize, selectedId, showEmptyHint, animateScroll, onCaptionClick, changed, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Content padding is given to the LazyColumn itself, so the first and last items get
            // space without an extra wrapping node.
            PaddingValues contentPadding = PaddingBridge.PaddingValues(0.0F, 8, 1);
            composer.startReplaceGroup(785457786);
            // The item builder is rebuilt when captions changes by identity, or when the slots of
            // partialSource (112 to 32), textSize (896 to 256), selectedId (7168 to 2048),
            // animateScroll or onCaptionClick (3670016 to 1048576) say changed. Without this, the
            // LazyColumn would keep drawing the previous data.
            boolean itemsChanged = composer.changedInstance(captions) | (dirty & 896) == 256 | (dirty & 7168) == 2048 | animateBits == 131072
                    | (3670016 & dirty) == 1048576 | (dirty & 112) == 32;
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == composerKey) {
                TranslationListContent captionListItems = new TranslationListContent(captions, partialSource, textSize, selectedId, animateScroll, onCaptionClick);
                composer.updateRememberedValue(captionListItems);
                itemsValue = captionListItems;
            }
            Function1 items = (Function1) itemsValue;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(fillMaxSize, listState, contentPadding, false, null, null, null, false, items, composer, 390, 248);
            composer.startReplaceGroup(785499928);
            // The button appears only when the flag is false and the list still has content below
            // the viewport, so at the bottom it hides even while the flag stays false.
            if (!(Boolean) mutableState.getValue() && listState.getCanScrollForward()) {
                RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(50);
                ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                long buttonColor = ColorSchemeBridge.primary(((ColorScheme) composer.consume(localColorScheme)));
                long buttonContentColor = SurfaceBridge.onPrimary((ColorScheme) composer.consume(localColorScheme));
                float elevation = 3;
                // The bottom-center alignment uses the enclosing Box's scope, then bottom padding
                // and a minimum height of 48 are applied, so the pill floats over the list's end.
                Modifier buttonModifier = SizeBridge.heightIn(PaddingBridge.padding(boxScopeInstance.align(companion,
                        Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 12, 7), 48, 0.0F, 2);
                composer.startReplaceGroup(785502030);
                Object followValue = composer.rememberedValue();
                // The handler is created once around the same flag object, so the pill writes the
                // state that both the effects and this condition read.
                if (followValue == composerKey) {
                    followValue = new StateSetAction(mutableState, 27);
                    composer.updateRememberedValue(followValue);
                }
                Function0 resumeFollowing = (Function0) followValue;
                composer.endReplaceGroup();
                // A pill shape (50 percent corners) in primary with onPrimary content and an
                // elevation of 3, so it stands above the list items it covers.
                SurfaceBridge.Surface(resumeFollowing, buttonModifier, false, buttonShape, buttonColor, buttonContentColor, 0.0F, elevation, null, null, ButtonLambdas.emptyStateLayoutLambda, composer, 12582918, 0, 836);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListBlock(captions, partialSource, textSize, selectedId, showEmptyHint, animateScroll, onCaptionClick, changed, 1));
        }
    }

    /**
     * The round primary action: a 72-unit circle with a white icon inside an 88-unit box, a label
     * below, and the whole column clickable when enabled. Two animatables start at 0; while active
     * and reducedMotion is false, each gets its own launched effect and is drawn as a circle
     * behind the button, otherwise a single effect receives both. The column merges its children's
     * semantics under the action label.
     */
    public static final void StatusHeader(boolean active, boolean enabled, boolean busy, boolean reducedMotion, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1692166381);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(busy) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(reducedMotion) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((((196608 & changed) == 0 ? dirty | (composer.changed(modifier) ? 131072 : 65536) : dirty) & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Enabled uses the scheme primary; disabled uses the app accent color, which also
            // fills the circle and any pulses.
            long accent;
            if (enabled) {
                composer.startReplaceGroup(1523928431);
                accent = ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(1523929684);
                accent = AppTheme.accentColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
            }
            composer.endReplaceGroup();
            float buttonSize = 72;
            // Active shows the stop label, else busy shows the again label, else the begin label;
            // active outranks busy.
            String label = StringResources_androidKt.stringResource(active ? R.string.live_action_stop : busy ? R.string.live_again : R.string.live_begin, composer, 0);
            composer.startReplaceGroup(1523941827);
            Object firstValue = composer.rememberedValue();
            Object composerKey = Composer.Companion.getEmpty();
            if (firstValue == composerKey) {
                // Both animatables start at 0 with a visibility threshold of 0.01 and are
                // remembered separately, so each keeps its value across recompositions and across
                // changes of active.
                firstValue = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(firstValue);
            }
            Animatable firstPulse = (Animatable) firstValue;
            Object secondValue = Outlines.nextGroupRemembered(composer, false, 1523943011);
            if (secondValue == composerKey) {
                secondValue = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(secondValue);
            }
            Animatable[] pulseArray = {firstPulse, (Animatable) secondValue};
            composer.endReplaceGroup();
            // listOf builds a new list on each composition, while the two animatables inside stay
            // the same instances.
            List pulses = CollectionsKt.listOf(pulseArray);
            int animate;
            // Pulsing needs active and reducedMotion false; when either fails, the other branch
            // runs instead.
            if (active && !reducedMotion) {
                animate = 1;
            } else {
                animate = 0;
            }
            if (animate != 0) {
                composer.startReplaceGroup(-2296956);
                Iterator iterator = pulses.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The negative-index check only trips on int overflow, which two items never
                    // reach.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Animatable pulse = (Animatable) next;
                    composer.startReplaceGroup(-1884256912);
                    // The index and the pulse instance key the stored block, so each pulse keeps
                    // its own block, and the effect below is keyed on the pulse alone.
                    boolean pulseChanged = composer.changed(index) | composer.changedInstance(pulse);
                    Object pulseEffectValue = composer.rememberedValue();
                    if (pulseChanged || pulseEffectValue == composerKey) {
                        pulseEffectValue = new IndexedFlagSetter(index, pulse, null);
                        composer.updateRememberedValue(pulseEffectValue);
                    }
                    Function2 pulseEffect = (Function2) pulseEffectValue;
                    composer.endReplaceGroup();
                    // One effect per animatable, each keyed on its pulse, so the two run
                    // independently and are cancelled together when this branch leaves
                    // composition.
                    EffectsKt.LaunchedEffect(pulse, pulseEffect, composer, 0);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1929358);
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(1523959371);
                // pulses is a fresh list each time, so changedInstance is true on every pass and
                // the block is re-stored; the Unit key still keeps the running effect from
                // restarting until the branch is left and re-entered.
                boolean pulsesChanged = composer.changedInstance(pulses);
                Object resetValue = composer.rememberedValue();
                if (pulsesChanged || resetValue == composerKey) {
                    resetValue = new FlagListCoroutine(pulses, null);
                    composer.updateRememberedValue(resetValue);
                }
                Function2 resetEffect = (Function2) resetValue;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(unit, resetEffect, composer, 0);
                composer.endReplaceGroup();
            }
            // 16 serves as the corner radius of the clickable area and as the extra space around
            // the button: the pulse box is 16 + 72 = 88 units.
            float padding = 16;
            Modifier clipped = ClipKt.clip(modifier, ShapeBridge.RoundedCornerShape(padding));
            Role role = ScaffoldBridge.role(0);
            // The click label is the same string shown below the button, and clicks are off when
            // enabled is false.
            Modifier clickable = ClickableBridge.clickable(clipped, enabled, label, role, onClick, 0);
            composer.startReplaceGroup(1523968294);
            boolean labelChanged = composer.changed(label);
            Object labelSemanticsValue = composer.rememberedValue();
            if (labelChanged || labelSemanticsValue == composerKey) {
                labelSemanticsValue = new SemanticsAction(label, 0);
                composer.updateRememberedValue(labelSemanticsValue);
            }
            Function1 labelSemantics = (Function1) labelSemanticsValue;
            composer.endReplaceGroup();
            // true merges descendant semantics into this node, so the column acts as one
            // accessible element whose description comes from the remembered label block, rebuilt
            // when the label string changes.
            Modifier columnModifier = SemanticsModifierKt.semantics(clickable, true, labelSemantics);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier pulseArea = SizeBridge.size(companion, padding + buttonSize);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy pulseBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int pulseKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap pulseLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier pulseMaterialized = ComposedModifierKt.materializeModifier(composer, pulseArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, pulseBoxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, pulseLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pulseKeyHash)) {
                composer.updateRememberedValue(pulseKeyHash); composer.apply(pulseKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, pulseMaterialized, setModifier);
            composer.startReplaceGroup(383765013);
            if (animate != 0) {
                // Each pulse is a 72-unit circle in the accent color with a graphics layer built
                // from that animatable; inside the centered box they overlap exactly behind the
                // button.
                for (Animatable pulse : (List<Animatable>) pulses) {
                    Modifier pulseModifier = SizeBridge.size(companion, buttonSize);
                    composer.startReplaceGroup(-1095205801);
                    boolean pulseChanged = composer.changedInstance(pulse);
                    Object layerValue = composer.rememberedValue();
                    if (pulseChanged || layerValue == composerKey) {
                        layerValue = new DispatchLambda(10, pulse);
                        composer.updateRememberedValue(layerValue);
                    }
                    Function1 layerBlock = (Function1) layerValue;
                    composer.endReplaceGroup();
                    BoxKt.Box(BackgroundBridge.background(GraphicsLayerModifierKt.graphicsLayer(pulseModifier, layerBlock), accent,
                            RoundedCornerShapeKt.getCircleShape()), composer, 0);
                }
            }
            composer.endReplaceGroup();
            // The button is drawn after the pulses, so it sits on top of them in the same box; its
            // clip and fill give a solid 72-unit circle.
            Modifier buttonModifier = BackgroundBridge.background(ClipKt.clip(SizeBridge.size(companion, buttonSize),
                    RoundedCornerShapeKt.getCircleShape()), accent, RectangleShapeKt.getRectangleShape());
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int buttonKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 buttonNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonNodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, buttonPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, buttonLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setButtonKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                composer.updateRememberedValue(buttonKeyHash); composer.apply(buttonKeyHash, setButtonKeyHash);
            }
            UpdaterBridge.set(composer, buttonMaterialized, ComposeUiNode.Companion.getSetModifier());
            // A 32-unit white icon: the pause drawable while active, the audio drawable otherwise.
            Painter icon = PainterResources_androidKt.painterResource(active ? R.drawable.ic_pause : R.drawable.audio, composer, 0);
            long iconTint = ColorBridge.getWhite();
            IconBridge.Icon(icon, null, SizeBridge.size(companion, 32), iconTint, composer, 3504, 0);
            composer.endNode();
            composer.endNode();
            long labelSize = UnitBridge.sp(12);
            FontWeight weight = FontWeight.Companion.getMedium();
            long labelColor;
            if (enabled) {
                composer.startReplaceGroup(-1884188498);
                labelColor = ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-1884186919);
                // A disabled label uses the divider color at 40% alpha; an enabled one matches the
                // primary of an enabled button.
                labelColor = ColorBridge.copy(AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), 0.4F);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1884184598);
            Object hiddenValue = composer.rememberedValue();
            if (hiddenValue == composerKey) {
                hiddenValue = new SemanticsBlock(0);
                composer.updateRememberedValue(hiddenValue);
            }
            Function1 hiddenSemantics = (Function1) hiddenValue;
            composer.endReplaceGroup();
            // clearAndSetSemantics replaces the text's own semantics with the remembered block's,
            // so the visible label adds only that to the merged column node.
            TextBridge.Text(label, SemanticsModifierKt.clearAndSetSemantics(companion, hiddenSemantics), labelColor, labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131024);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRecomposeBlock(active, enabled, busy, reducedMotion, onClick, modifier, changed));
        }
    }

    /**
     * A full-width row with padding that centers whatever content draws, both horizontally and
     * vertically.
     */
    public static final void ContentContainer(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(1817322076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 14 forwards content's own change bits as the lambda's changed mask, letting
            // the lambda skip when it is the same instance as before.
            content.invoke(composer, dirty & 14);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ControlComposable(content, changed, 0));
        }
    }

    /**
     * Plain body-medium text with padding; 48 marks the fixed modifier as unchanging, so only the
     * text's slot needs checking.
     */
    public static final void CaptionLabel(String text, Composer composer, int changed) {
        composer.startRestartGroup(-843074171);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle bodyMedium = composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
            TextBridge.Text(text, PaddingBridge.padding(Modifier.Companion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, (dirty & 14) | 48, 0, 65532);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconBlock(text, changed, 1));
        }
    }

    /**
     * Semi-bold title-medium text whose semantics block is created once and shared by every
     * composition of this call site.
     */
    public static final void CaptionText(String text, Composer composer, int changed) {
        composer.startRestartGroup(2072576047);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle titleMedium = composer.consume(TypographyKt.getLocalTypography()).getTitleMedium();
            FontWeight weight = FontWeight.Companion.getSemiBold();
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(-914260169);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == Composer.Companion.getEmpty()) {
                semanticsValue = new SemanticsBlock(2);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 headingSemantics = (Function1) semanticsValue;
            composer.endReplaceGroup();
            TextBridge.Text(text, SemanticsModifierKt.semantics(companion, false, headingSemantics), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium,
                    composer, (dirty & 14) | 196608, 0, 65500);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconBlock(text, changed, 0));
        }
    }

    /**
     * Three bullet characters at 20 sp in primary color whose alpha either holds still or animates
     * between 0.25 and 0.7 over 700 ms per leg. The caller decides visibility; this function only
     * draws.
     */
    public static final void PendingIndicator(boolean paused, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1101607898);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(paused) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-452343961);
            // A fixed alpha while paused, otherwise an endlessly repeating fade
            float alpha = paused ? 0.5F
                    : ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("pending", composer, 6, 0), 0.25F, 0.7F,
                    SurfaceBridge.infiniteRepeatable(TransitionBridge.tween(700, 0, null, 6), 2, 0L, 4), "pendingAlpha", composer, 29112, 0).getValue())
                    .floatValue();
            composer.endReplaceGroup();
            long size = UnitBridge.sp(20);
            // (dirty & 112) forwards modifier's slot to the text, so a new modifier still reaches
            // the node even when paused is unchanged.
            TextBridge.Text("\u2022 \u2022 \u2022", modifier, ColorBridge.copy(ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())), alpha), size, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 112) | 3078, 0, 131056);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TranslationBarContent(paused, modifier, changed, 0));
        }
    }

    /**
     * Shows a text-size button whose semantics carry the current size's label and opens a menu
     * through a remembered flag. The label map covers SMALL, MEDIUM, LARGE and XLARGE; the dialog
     * content receives the flag, the map, the current size and onTextSizeChange.
     */
    public static final void TextSizeSelector(TextSize textSize, Function1 onTextSizeChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-293677554);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(textSize) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onTextSizeChange) ? 32 : 16;
        }
        if ((((changed & 384) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1846154920);
            Object stateValue = composer.rememberedValue();
            Object composerKey = Composer.Companion.getEmpty();
            if (stateValue == composerKey) {
                // The menu flag starts false and is remembered once; the button's handler and the
                // dialog content hold the same state object.
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            composer.endReplaceGroup();
            Pair[] options = new Pair[4];
            TextSize small = TextSize.SMALL;
            String smallLabel = StringResources_androidKt.stringResource(R.string.live_text_size_small, composer, 0);
            options[0] = new Pair(small, smallLabel);
            TextSize medium = TextSize.MEDIUM;
            String mediumLabel = StringResources_androidKt.stringResource(R.string.live_text_size_medium, composer, 0);
            options[1] = new Pair(medium, mediumLabel);
            TextSize large = TextSize.LARGE;
            String largeLabel = StringResources_androidKt.stringResource(R.string.live_text_size_large, composer, 0);
            options[2] = new Pair(large, largeLabel);
            TextSize xlarge = TextSize.XLARGE;
            String xlargeLabel = StringResources_androidKt.stringResource(R.string.live_text_size_xlarge, composer, 0);
            options[3] = new Pair(xlarge, xlargeLabel);
            // mapOf keeps insertion order, so the dialog can offer sizes from small to extra large
            // as the map lists them.
            Map labels = MapsKt.mapOf(options);
            // getValue throws NoSuchElementException for a key the map lacks, so only the four
            // listed sizes are accepted here.
            String currentLabel = (String) MapsKt.getValue(labels, textSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(R.string.live_settings_text_size, composer, 0);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Role role = ScaffoldBridge.role(0);
            composer.startReplaceGroup(-800292700);
            Object openValue = composer.rememberedValue();
            if (openValue == composerKey) {
                openValue = new StateSetAction(mutableState, 26);
                composer.updateRememberedValue(openValue);
            }
            Function0 openMenu = (Function0) openValue;
            composer.endReplaceGroup();
            Modifier clickable = ClickableBridge.clickable(fillWidth, false, null, role, openMenu, 3);
            composer.startReplaceGroup(-800291304);
            // Keyed on the current label, so choosing another size updates what screen readers
            // announce for the button.
            boolean labelChanged = composer.changed(currentLabel);
            Object semanticsValue = composer.rememberedValue();
            if (labelChanged || semanticsValue == composerKey) {
                semanticsValue = new SemanticsAction(currentLabel, 1);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 labelSemantics = (Function1) semanticsValue;
            composer.endReplaceGroup();
            // 48 marks the icon resource as unchanging and defaults 24 forces enabled true and
            // selected false, so the explicit false, false arguments have no effect.
            IconTextButton(title, R.drawable.ic_live_caption, SemanticsModifierKt.semantics(clickable, false, labelSemantics), false, false, composer, 48, 24);
            // The dialog content is a remembered composable lambda under a fixed key; the trailing
            // 1 picks this variant of SettingsContentLambda over the one ErrorDialog builds.
            DialogContainer.Show(LambdaBridge.rememberComposableLambda(1257023642, new SettingsContentLambda(mutableState, onTextSizeChange, labels, textSize, 1), composer), composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiDispatchFunction(textSize, onTextSizeChange, modifier, changed, 2));
        }
    }

    /**
     * Formats names for a string resource: none gives an empty string, one gives that name as-is,
     * and two or more pass all but the last joined by ", " together with the last. For [A, B, C]
     * the resource receives "A, B" and "C". The replace group wraps the conditional resource
     * lookup, since it runs only in the two-or-more case.
     */
    public static final String formatNameList(ArrayList names, Composer composer) {
        composer.startReplaceGroup(-362328435);
        int size = names.size();
        String text = size != 0
                ? size != 1
                ? StringResources_androidKt.stringResource(R.string.live_pair_list,
                new Object[]{CollectionsKt.joinToString(CollectionsKt.dropLast(names, 1), ", ", "", "", -1, "...", null), CollectionsKt.last(names)}, composer, 0)
                : (String) names.get(0) : "";
        composer.endReplaceGroup();
        return text;
    }
}
