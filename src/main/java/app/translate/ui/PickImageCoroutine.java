package app.translate.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import app.translate.ImageShareState;
import app.translate.ImageTranslateViewModel;

/**
 * Coroutine body that starts image processing for a shared picture once the screen is launched.
 */
public final class PickImageCoroutine extends f9.i implements m9.e_2 {
    public final Uri uri;
    public final Context context;
    public final m9.a_2 onMissingImage;
    public final ImageTranslateViewModel viewModel;
    public final x0.U_2 uiState;

    public PickImageCoroutine(Uri uri, Context context, m9.a_2 function0, ImageTranslateViewModel imageTranslateViewModel, x0.U_2 mutableState, d9.d_2 continuation) {
        super(2, continuation);
        this.uri = uri;
        this.context = context;
        this.onMissingImage = function0;
        this.viewModel = imageTranslateViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        ImageTranslateViewModel imageTranslateViewModel = this.viewModel;
        Context context = this.context;
        m9.a_2 function0 = this.onMissingImage;
        return new PickImageCoroutine(this.uri, context, function0, imageTranslateViewModel, this.uiState, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x9.y scope = (x9.y) obj;
        PickImageCoroutine coroutine = (PickImageCoroutine) d((d9.d_2) obj2, scope);
        Z8.p_2 unit = Z8.p_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        app.layout.measure.I6_2.b(obj);
        Z8.p_2 unit = Z8.p_2.a;
        Uri uri = this.uri;
        // A null uri shows a toast and invokes the missing-image callback, which is expected to
        // leave the screen.
        if (uri == null) {
            Toast.makeText(this.context, "No image provided", Toast.LENGTH_SHORT).show();
            this.onMissingImage.invoke();
            return unit;
        }
        x0.P0_2 state = this.uiState;
        // Only start processing when nothing is already running
        if (!((ImageShareState) state.getValue()).isExtractingText && !((ImageShareState) state.getValue()).isTranslating) {
            // Skipped while extraction or translation runs, so a repeated launch with the same uri
            // does not process the image twice.
            this.viewModel.processImage(uri);
        }
        return unit;
    }
}
