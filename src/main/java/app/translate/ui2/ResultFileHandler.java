/*
 * Receives the file produced for a translation and moves the screen onto it. The file's absolute
 * path is written to the translation details and to the shared path state, and the existing
 * overlays are cleared. An OCR job is then launched in the supplied scope with the overlay view,
 * the OCR and target languages, both view models, the file, the context and the two scale states.
 * The handler returns as soon as the job is launched, without waiting for OCR to finish.
 */
package app.translate.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.io.File;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui.ImageOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stores the chosen result file on the translation and starts OCR on it.
 */
public final class ResultFileHandler implements Function1 {
    public final TranslationDetails details;
    public final TranslateScreenViewModel viewModel;
    public final ImageOverlayView progress;
    public final CoroutineScope scope;
    public final MutableState pathState;
    public final OcrLanguage ocrLanguage;
    public final TranslationViewModel2 screenState;
    public final Language language;
    public final Context context;
    public final MutableFloatState x;
    public final MutableFloatState y;

    /**
     * All eleven collaborators are captured at construction, and every file this handler receives
     * reuses them.
     */
    public ResultFileHandler(TranslationDetails translationDetails, TranslateScreenViewModel viewModel, ImageOverlayView progress, CoroutineScope scope, MutableState pathState, OcrLanguage ocrLanguage, TranslationViewModel2 screenState, Language language, Context context, MutableFloatState x, MutableFloatState y) {
        this.details = translationDetails;
        this.viewModel = viewModel;
        this.progress = progress;
        this.scope = scope;
        this.pathState = pathState;
        this.ocrLanguage = ocrLanguage;
        this.screenState = screenState;
        this.language = language;
        this.context = context;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object obj) {
        File resultFile = (File) obj;
        // A null file throws before any state is changed.
        Intrinsics.checkNotNullParameter(resultFile, "resultFile");
        // The path is recorded on the details and in the state before OCR begins, so both point at
        // the new file while the job runs.
        this.details.setImagePath(resultFile.getAbsolutePath());
        String absolutePath = resultFile.getAbsolutePath();
        this.pathState.setValue(absolutePath);
        // Overlays from the previous image are removed before the new job is launched.
        this.progress.clearOverlays();
        TranslateScreenViewModel viewModel2 = this.viewModel;
        TranslationViewModel2 translationViewModel = this.screenState;
        MutableFloatState yState = this.y;
        ImageOverlayView overlay = this.progress;
        OcrLanguage language2 = this.ocrLanguage;
        Language language3 = this.language;
        Context ctx = this.context;
        MutableFloatState xState = this.x;
        // The trailing null fills the job's continuation slot, which is supplied when the
        // coroutine starts.
        OcrRunJob job = new OcrRunJob(overlay, language2, viewModel2, translationViewModel, resultFile, language3, ctx, xState, yState, null);
        // EmptyCoroutineContext adds nothing, so the job uses the scope's own dispatcher and job.
        // The launch does not block.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
