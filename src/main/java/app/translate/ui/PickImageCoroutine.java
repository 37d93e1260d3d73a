/*
 * Handles an incoming image URI once. With no URI it shows a short toast and calls the
 * missing-image callback. Otherwise it hands the URI to the view model, unless text extraction or
 * translation is already in progress. The body has no suspension point, so it finishes within one
 * invokeSuspend call.
 */
package app.translate.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import app.translate.ImageShareState;
import app.translate.ImageTranslateViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PickImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final Context context;
    public final Function0 onMissingImage;
    public final ImageTranslateViewModel viewModel;
    /**
     * Read as a State whose value must be an ImageShareState; both busy flags are checked on it.
     */
    public final MutableState uiState;

    public PickImageCoroutine(Uri uri, Context context, Function0 function0, ImageTranslateViewModel imageTranslateViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.context = context;
        this.onMissingImage = function0;
        this.viewModel = imageTranslateViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImageTranslateViewModel imageTranslateViewModel = this.viewModel;
        Context context = this.context;
        Function0 function0 = this.onMissingImage;
        return new PickImageCoroutine(this.uri, context, function0, imageTranslateViewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        PickImageCoroutine coroutine = (PickImageCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly on the new instance and returns Unit, since invokeSuspend here
        // never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any UI work.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        Uri uri = this.uri;
        if (uri == null) {
            Toast.makeText(this.context, "No image provided", Toast.LENGTH_SHORT).show();
            this.onMissingImage.invoke();
            return unit;
        }
        State state = this.uiState;
        // Only start processing when nothing is already running
        if (!((ImageShareState) state.getValue()).isExtractingText && !((ImageShareState) state.getValue()).isTranslating) {
            this.viewModel.onImageSelected(uri);
        }
        return unit;
    }
}
