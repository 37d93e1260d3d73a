/*
 * Composes an image preview. A remembered state slot, reset whenever imagePath changes, is handed
 * with the context and path to a LanguageLoadCoroutine run by a LaunchedEffect keyed on imagePath.
 * The layout is a full-size column holding a menuEntry wired to a remembered close action around
 * onImagePreviewClosed, then the state's ImageBitmap once it is non-null. isFullscreen chooses
 * accent or surface colors for both parts, and the restart scope re-enters through
 * ButtonComposable.
 */
package app.translate.ui7;

import android.content.Context;

import app.compose.bridge.ProduceStateBridge;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import app.loader.ButtonComposable;
import app.loader.LanguageLoadCoroutine;
import app.theme.AppTheme;
import app.translate.ui.DelegatingAction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ColorSchemeKt;

public abstract class ImagePreviewScreen {
    /**
     * flags carries per-parameter change bits in three-bit slots (isFullscreen under 6,
     * onImagePreviewClosed under 0x30, imagePath under 0x180). The 1 bit of flags2 marks
     * isFullscreen as omitted, so it defaults to false.
     */
    public static final void ImagePreview(boolean isFullscreen, Function0 onImagePreviewClosed, String imagePath, Composer composer, int flags, int flags2) {
        Intrinsics.checkNotNullParameter(onImagePreviewClosed, "onImagePreviewClosed");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        composer.startRestartGroup(447186096);
        int changed = flags;
        if ((flags2 & 1) != 0) {
            changed |= 6;
        } else if ((flags & 6) == 0) {
            // In each slot the higher bit means changed and the lower bit means unchanged, so 4
            // records a new isFullscreen and 2 records the same one.
            changed |= composer.changed(isFullscreen) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changedInstance(onImagePreviewClosed) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.changed(imagePath) ? 256 : 128;
        }
        // 0x93 selects bit 0 plus the unchanged bit of each slot. All three unchanged gives 2 + 16
        // + 128 = 146, and only then, with the composer skipping, is the body skipped.
        if ((changed & 0x93) != 146 || !composer.getSkipping()) {
            if ((flags2 & 1) != 0) {
                isFullscreen = false;
            }
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-140586085);
            // A changed imagePath (slot equal to 256) replaces the state with a fresh null one, so
            // a bitmap from the previous path is not shown for the new one.
            boolean pathChanged = (changed & 0x380) == 256;
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pathChanged || rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState imagePreview = (MutableState) rememberedState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-140583069);
            // The non-short-circuit | makes every changed call run on each composition. The
            // coroutine is rebuilt when the path, the state object or the context changes.
            boolean changedKey2 = ((((changed & 0x380) == 256) | composer.changed(imagePreview)) | composer.changedInstance(context));
            Object obj = composer.rememberedValue();
            if (changedKey2 || obj == empty) {
                Function2 loadCoroutine = new LanguageLoadCoroutine(context, imagePath, imagePreview);
                composer.updateRememberedValue(loadCoroutine);
                obj = loadCoroutine;
            }
            Function2 function2 = (Function2) obj;
            composer.endReplaceGroup();
            // Keyed on imagePath, the effect restarts its coroutine when the path changes and
            // keeps it running across other recompositions.
            EffectsKt.LaunchedEffect(imagePath, function2, composer, 0);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy rowColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a layout node is created; later compositions reuse the existing
            // node and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            UpdaterBridge.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1572048191);
            boolean closeCallbackChanged = (changed & 112) == 32;
            Object closeAction = composer.rememberedValue();
            // The close action is recreated only when the onImagePreviewClosed slot reports a
            // change (32), so the menu entry otherwise keeps the same callback.
            if (closeCallbackChanged || closeAction == empty) {
                closeAction = new DelegatingAction(onImagePreviewClosed, 22);
                composer.updateRememberedValue(closeAction);
            }
            Function0 function02 = (Function0) closeAction;
            composer.endReplaceGroup();
            long topBarColor;
            if (isFullscreen) {
                composer.startReplaceGroup(-1572044686);
                topBarColor = AppTheme.accentColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1572043091);
                topBarColor = AppTheme.surfaceColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                composer.endReplaceGroup();
            }
            MenuEntries.menuEntry("", null, false, function02, topBarColor, null, null, composer, 6, 102);
            ImageBitmap imageBitmap = (ImageBitmap) imagePreview.getValue();
            composer.startReplaceGroup(-1572041306);
            // Until the state holds a bitmap, only the menu entry is shown. The surrounding group
            // is opened and closed either way, which keeps the slot layout stable.
            if (imageBitmap != null) {
                long backgroundColor;
                if (isFullscreen) {
                    composer.startReplaceGroup(1058948401);
                    backgroundColor = AppTheme.accentColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                } else {
                    composer.startReplaceGroup(1058949996);
                    backgroundColor = AppTheme.surfaceColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                }
                // This single end closes whichever of the two color groups was started.
                composer.endReplaceGroup();
                ProduceStateBridge.image(imageBitmap, "Image Preview", BackgroundBridge.background(fillModifier, backgroundColor, RectangleShapeKt.getRectangleShape()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda calls ImagePreview again with the current arguments and the
            // original flag words.
            scopeUpdateScope.updateScope(new ButtonComposable(isFullscreen, onImagePreviewClosed, imagePath, flags, flags2));
        }
    }
}
