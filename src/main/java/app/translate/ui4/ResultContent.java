/*
 * Renders one of four composable pieces for a speech-model status, chosen by the variant. Variants
 * 0 and 1 draw a Button whose click handler is a remembered ResultCallbackAction of the same
 * variant. Variant 2 reads a DownloadingStatus, shows a caption, draws a row of step segments and
 * adds a note. Any other variant reads a SpeechDownloading status, shows a label and draws a
 * progress bar. In every branch the callback is a mapper from a language code or tag to display
 * text, except in the button branches, where it receives the codes.
 */
package app.translate.ui4;

import com.zoho.translate.R;
import kotlin.jvm.functions.Function3;

import app.auth.login.LambdaInvoker;
import app.speech.DownloadingStatus;
import app.speech.ModelDownloadProgress;
import app.speech.ModelStatus;
import app.speech.SpeechDownloading;
import app.theme.AppTheme;
import app.translate.ui.DispatchLambda;
import app.translate.ui7.CaptionComposables;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResultContent implements Function2 {
    /**
     * The two-argument constructor fixes this to 2. The three-argument constructor takes it from
     * the caller.
     */
    public final int $variant;
    public final ModelStatus $status;
    public final Function1 $callback;

    /**
     * Always selects variant 2, so the status must be a DownloadingStatus and the callback must
     * return a String for a language tag.
     */
    public ResultContent(ModelStatus modelStatus, Function1 callback) {
        this.$variant = 2;
        this.$status = modelStatus;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the change mask equal 2 and
                // the composer allows skipping. Otherwise it runs in full.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1432494147);
                    // Uses a non-short-circuit | so both changed checks run on every pass. This
                    // keeps the composer's remembered slots in the same order each time.
                    boolean changed = composer.changed(this.$callback) | composer.changedInstance(this.$status);
                    Object remembered = composer.rememberedValue();
                    // A new click handler is built only when the callback or status changed, or
                    // when nothing is remembered yet. Otherwise the same instance is reused across
                    // recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ResultCallbackAction(this.$callback, this.$status, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ButtonLambdas.textButtonLambda, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(1432511146);
                    // Same remember pattern as case 0, but the handler uses variant 1, which
                    // expects a SpeechUnsupported status.
                    boolean changed2 = composer2.changed(this.$callback) | composer2.changedInstance(this.$status);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ResultCallbackAction(this.$callback, this.$status, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    ButtonKt.Button(onClick2, null, false, null, null, null, null, null, null, (Function3) ButtonLambdas.textButtonAltLambda, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Casts the status to DownloadingStatus. Any other status type throws
                    // ClassCastException.
                    ModelDownloadProgress progress = ((DownloadingStatus) this.$status).progress;
                    // The callback turns the language tag into the name placed in the caption.
                    String languageName = (String) this.$callback.invoke(progress.languageTag);
                    boolean waitingForWifi = progress.waitingForWifi;
                    int index = progress.index;
                    int total = progress.total;
                    String formattedString;
                    // The wait flag and the step count pick one of four strings. For example,
                    // waitingForWifi false, index 2, total 3 skips the first three tests and uses
                    // live_model_downloading_multi with the name, 2 and 3. Each choice sits in its
                    // own replace group so that switching between cases replaces the group.
                    if (waitingForWifi && total == 1) {
                        composer3.startReplaceGroup(631306628);
                        formattedString = StringResources_androidKt.stringResource(R.string.live_model_waiting_single, new Object[]{languageName}, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (waitingForWifi) {
                        composer3.startReplaceGroup(631311421);
                        formattedString = StringResources_androidKt.stringResource(R.string.live_model_waiting_multi, new Object[]{languageName, index, total}, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (total == 1) {
                        composer3.startReplaceGroup(631316055);
                        formattedString = StringResources_androidKt.stringResource(R.string.live_model_downloading_single, new Object[]{languageName}, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(631319056);
                        formattedString = StringResources_androidKt.stringResource(R.string.live_model_downloading_multi, new Object[]{languageName, index, total}, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    CaptionComposables.CaptionText(formattedString, composer3, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier rowModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                    // This one value is both the gap between segments and each segment's height
                    // (see the height call in the loop).
                    float spacing = 6;
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(spacing), Alignment.Companion.getTop(), composer3, 6);
                    // Emits a Row layout node by hand. It creates the node on first insertion and
                    // reuses it afterwards, then sets the measure policy, the composition locals,
                    // the key hash and the modifier.
                    int compoundKey = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    UpdaterBridge.set(composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterBridge.set(composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed to the node only on insertion or when it differs from
                    // the remembered value, so unchanged recompositions skip that update.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKey)) {
                        composer3.updateRememberedValue(compoundKey); composer3.apply(compoundKey, keyHashSetter);
                    }
                    UpdaterBridge.set(composer3, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    composer3.startReplaceGroup(1432612967);
                    // One segment per download step: finished, in progress, or still pending.
                    int step = 0;
                    // step is incremented before use, so segments are numbered 1 through total. A
                    // total of zero or less draws no segments.
                    while (step < total) {
                        step++;
                        // The weight of 1 with fill true gives each segment an equal share of the
                        // row width. Clipping to rounded corners comes before the background, so
                        // the fill is rounded too.
                        Modifier segmentModifier = ClipKt.clip(SizeBridge.height(rowScope.weight(modifierCompanion, 1.0F, true), spacing), ShapeBridge.RoundedCornerShape(3));
                        // A rectangle shape is enough for the background because the clip already
                        // rounds the corners.
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        // Segments before the current index are filled with the primary colour.
                        // For index 2, total 3, not waiting, the segments are filled, then a
                        // progress indicator, then a border-coloured segment.
                        if (step < index) {
                            composer3.startReplaceGroup(-1912840784);
                            BoxKt.Box(BackgroundBridge.background(segmentModifier, ColorSchemeBridge.primary(composer3.consume(ColorSchemeKt.getLocalColorScheme())), shape), composer3, 0);
                            composer3.endReplaceGroup();
                        } else if (step == index && !waitingForWifi) {
                            composer3.startReplaceGroup(-1912836383);
                            MaterialWidgetBridge.LinearProgressIndicator(segmentModifier, 0L, 0L, 0, composer3, 0, 14);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(-1912833899);
                            BoxKt.Box(BackgroundBridge.background(segmentModifier, AppTheme.cardBorderColor(composer3.consume(ColorSchemeKt.getLocalColorScheme()), composer3), shape), composer3, 0);
                            composer3.endReplaceGroup();
                        }
                    }
                    // Closes the loop's group and then the Row node, in the reverse order they
                    // were opened. The note below is drawn outside the row.
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    CaptionComposables.CaptionLabel(StringResources_androidKt.stringResource(R.string.live_model_downloading_note, composer3, 0), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    Object[] formatArgs = new Object[1];
                    // Any variant other than 0, 1 and 2 requires a SpeechDownloading status. The
                    // callback maps its languageCode to the label's argument.
                    SpeechDownloading speechDownloading = (SpeechDownloading) this.$status;
                    String languageCode = speechDownloading.languageCode;
                    formatArgs[0] = this.$callback.invoke(languageCode);
                    CaptionComposables.CaptionLabel(StringResources_androidKt.stringResource(R.string.live_speech_pack_downloading_label, formatArgs, composer4, 0), composer4, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Integer num = speechDownloading.percent;
                    // A non-null percent gives a bar driven by a remembered progress provider and
                    // a semantics block. A null percent gives a bar with no progress value.
                    if (num != null) {
                        composer4.startReplaceGroup(-1901540886);
                        composer4.startReplaceGroup(631398697);
                        boolean changed = composer4.changed(num);
                        Object remembered = composer4.rememberedValue();
                        // The empty marker is read once and used in both remember checks below.
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || remembered == empty) {
                            // The provider is rebuilt only when percent changes or nothing is
                            // remembered, so the bar keeps one provider while the value is steady.
                            remembered = new LambdaInvoker(7, num);
                            composer4.updateRememberedValue(remembered);
                        }
                        Function0 progressProvider = (Function0) remembered;
                        composer4.endReplaceGroup();
                        Modifier barModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
                        composer4.startReplaceGroup(631404505);
                        boolean changed2 = composer4.changed(num);
                        Object remembered2 = composer4.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            // The semantics block follows the same remember rule, keyed on the
                            // same percent value.
                            remembered2 = new DispatchLambda(11, num);
                            composer4.updateRememberedValue(remembered2);
                        }
                        Function1 semanticsBlock = (Function1) remembered2;
                        composer4.endReplaceGroup();
                        MaterialWidgetBridge.LinearProgressIndicator(progressProvider, SemanticsModifierKt.semantics(barModifier, false, semanticsBlock), 0L, 0L, 0, composer4, 0, 28);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1901222981);
                        // The null-percent bar keeps the same padded full-width layout as the
                        // non-null bar, so the two occupy the same space.
                        MaterialWidgetBridge.LinearProgressIndicator(PaddingBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, 0, composer4, 6, 14);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order differs from the two-argument constructor: here the callback comes first
     * and the variant is explicit.
     */
    public ResultContent(Function1 callback, ModelStatus modelStatus, int variant) {
        this.$variant = variant;
        this.$callback = callback;
        this.$status = modelStatus;
    }
}
