/*
 * Coroutine body that runs after a capture has been written to the output file. If the task is
 * still the current one and overlays are requested, it decodes the file and maps each recognised
 * block's rectangle from the OCR frame's coordinates to the decoded bitmap's pixels. It then takes
 * the uri from the holder, or a file uri when the holder is empty, and posts an ImageSaveTask to
 * the executor, which repeats the task id check before calling back. The body has no suspension
 * points, so invokeSuspend runs straight through.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;

import app.camera.ErrorMapper;
import app.translate.RawOcrBlock;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel3;
import app.translate.ui.TextBlockData;
import app.util.CollectionSizes;

public final class OverlayRenderCoroutine extends SuspendLambda implements Function2 {
    public final int $taskId;
    public final boolean $drawOverlays;
    public final TranslationViewModel3 $translationViewModel;
    public final File $output;
    public final TranslateScreenViewModel $translationStateViewModel;
    public final ErrorMapper $uriHolder;
    public final Executor $executor;
    public final MutableIntState $taskIdCounter;
    public final Function2 $callback;
    public final MutableState $isProcessing;

    public OverlayRenderCoroutine(int i, boolean z, TranslationViewModel3 translationViewModel3, File file, TranslateScreenViewModel translateScreenViewModel, ErrorMapper errorMapper, Executor executor, MutableIntState mutableIntState, Function2 function2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$taskId = i;
        this.$drawOverlays = z;
        this.$translationViewModel = translationViewModel3;
        this.$output = file;
        this.$translationStateViewModel = translateScreenViewModel;
        this.$uriHolder = errorMapper;
        this.$executor = executor;
        this.$taskIdCounter = mutableIntState;
        this.$callback = function2;
        this.$isProcessing = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        Function2 function2 = this.$callback;
        MutableState mutableState = this.$isProcessing;
        return new OverlayRenderCoroutine(this.$taskId, this.$drawOverlays, this.$translationViewModel, this.$output, this.$translationStateViewModel, this.$uriHolder, this.$executor, this.$taskIdCounter, function2, mutableState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs it with Unit, so each launch gets
        // its own copy of the captured values.
        OverlayRenderCoroutine overlayRenderCoroutine = (OverlayRenderCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        overlayRenderCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        int i = this.$taskId;
        MutableIntState mutableIntState = this.$taskIdCounter;
        Unit unit = Unit.INSTANCE;
        // A newer capture has moved the counter on, so this result is stale and nothing is decoded
        // or posted.
        if (i != mutableIntState.getIntValue()) {
            return unit;
        }
        File file = this.$output;
        if (this.$drawOverlays) {
            Object list = this.$translationViewModel.lastState;
            // requestCount and pageIndex serve as the width and height of the frame the OCR
            // rectangles were measured in.
            int requestWidth = this.$translationViewModel.requestCount;
            int requestHeight = this.$translationViewModel.pageIndex;
            // Both must be positive to divide by them, and an empty block list leaves nothing to
            // map, so in either case the file is not decoded at all.
            if (!((Collection) list).isEmpty() && requestWidth > 0 && requestHeight > 0) {
                Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                // decodeFile returns null for a file it cannot decode; mapping is then skipped and
                // the save still goes ahead.
                if (bitmapDecodeFile != null) {
                    // Float division: a 4000 by 3000 bitmap with a 1000 by 750 OCR frame gives
                    // factors 4.0 and 4.0, so the rectangle (10, 20, 30, 40) becomes (40, 80, 120,
                    // 160).
                    float width = (float) bitmapDecodeFile.getWidth() / requestWidth;
                    float height = (float) bitmapDecodeFile.getHeight() / requestHeight;
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        RawOcrBlock rawOcrBlock = (RawOcrBlock) it.next();
                        RectF rectF = rawOcrBlock.rect;
                        RectF rectF2 = new RectF(rectF.left * width, rectF.top * height, rectF.right * width, rectF.bottom * height);
                        Paint paint = new Paint();
                        arrayList.add(new TextBlockData(rectF2, rawOcrBlock.text, paint, 0.0f));
                    }
                    new ArrayList(arrayList);
                    // Frees the decoded pixels at once; the bitmap is not read after this.
                    bitmapDecodeFile.recycle();
                }
            }
        }
        // Prefers the uri in the holder; a null there falls back to a file uri of the output file.
        Uri uri = (Uri) this.$uriHolder.value;
        if (uri == null) {
            uri = Uri.fromFile(file);
        }
        // The task id is checked again on the executor, because the counter can change between
        // this point and the run.
        this.$executor.execute(new ImageSaveTask(this.$taskId, this.$translationStateViewModel, this.$drawOverlays, this.$callback, uri, file, this.$taskIdCounter, this.$isProcessing));
        return unit;
    }
}
