/*
 * Renders a summary string into an 800-pixel-wide PNG in the app cache directory. It then hands
 * the file as a multipart "attachment" part to a DocumentSummaryTask launched on the IO
 * dispatcher. As a coroutine body, create copies the captured fields into a fresh instance, and
 * invoke runs that copy's invokeSuspend at once. invokeSuspend draws, writes the file and launches
 * the upload with no suspension point. Results go back to the ChatViewModel through a
 * ConversationSummaryCallback bound to the target language, and failures through a
 * ChatErrorMessageAction.
 */
package app.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import app.translate.ui.ChatErrorMessageAction;
import app.translation2.DocumentSummaryTask;
import app.translation2.TranslationRepository;
import app.translate.ui2.ConversationSummaryCallback;

public final class ConversationSummaryImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String summaryText;
    public final ChatViewModel viewModel;
    public final Context context;
    public final String targetLanguage;

    public ConversationSummaryImageJob(String summaryText, ChatViewModel chatViewModel, Context context, String targetLanguage, Continuation continuation) {
        super(2, continuation);
        this.summaryText = summaryText;
        this.viewModel = chatViewModel;
        this.context = context;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        Context context = this.context;
        String targetLanguage = this.targetLanguage;
        return new ConversationSummaryImageJob(summaryText, viewModel, context, targetLanguage, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        CoroutineScope scope = (CoroutineScope) input;
        // create ignores the scope it receives, so each run works only from the four fields
        // captured at construction.
        ConversationSummaryImageJob job = (ConversationSummaryImageJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed result passed in is rethrown here, before any drawing or file work starts.
            ResultKt.throwOnFailure(result);
            ChatViewModel chatViewModel = viewModel;
            chatViewModel.getClass();
            // Render the summary text as a PNG and upload it
            TextPaint paint = new TextPaint();
            // -16777216 is the ARGB int 0xFF000000, fully opaque black text on the white
            // background drawn below.
            paint.setColor(-16777216);
            paint.setTextSize(36.0F);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.LEFT);
            String text = summaryText;
            int length = text.length();
            // The wrap width of 800 equals the bitmap width, so every line breaks inside the
            // image. An empty summary still builds a layout, just with no visible text.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, length, paint, 800);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            builder.setIncludePad(true);
            Layout build = builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // Height is the laid-out text height plus 50 pixels. The layout draws from the
            // top-left corner, so the extra space is left at the bottom. For example, a
            // 400-pixel-high layout gives an 800x450 bitmap.
            Bitmap createBitmap = Bitmap.createBitmap(800, build.getHeight() + 50, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // -1 is 0xFFFFFFFF, opaque white. It is filled before the text is drawn so the PNG has
            // no transparent background.
            canvas.drawColor(-1);
            build.draw(canvas);
            // The file name is fixed, so each run overwrites the image of the previous run in the
            // cache directory.
            File file = new File(context.getCacheDir(), "conversation_summary.png");
            FileOutputStream closeable = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, closeable);
            } catch (Throwable th) {
                // If compress throws, closeFinally closes the stream and attaches any close
                // failure as suppressed. The compress failure is the one that propagates.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(closeable, th);
                    throw th2;
                }
            }
            // On success the stream is closed before the file is wrapped for upload, so the
            // request body reads a complete PNG.
            CloseableKt.closeFinally(closeable, null);
            ConversationSummaryCallback callback = new ConversationSummaryCallback(chatViewModel, targetLanguage);
            ChatErrorMessageAction onError = new ChatErrorMessageAction(chatViewModel);
            TranslationRepository repository = chatViewModel.translator;
            repository.getClass();
            RequestBody create = RequestBody.Companion.create(file, MediaType.Companion.parse("image/png"));
            MultipartBody.Part createFormData = MultipartBody.Part.Companion.createFormData("attachment", file.getName(), create);
            // The launch uses a new CoroutineScope on IO, so the upload job is not a child of the
            // caller's scope and is not cancelled with it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentSummaryTask(repository, createFormData, callback, onError, null));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves invokeSuspend unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets the caller write
        // "throw sneakyThrow(...)" so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
