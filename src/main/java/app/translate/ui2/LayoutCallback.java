package app.translate.ui2;

import android.graphics.Bitmap;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.database.models.TranslationDetails;

import app.translate.ImageData;
import app.translate.OcrStatus;
import app.translate.TranslationViewModel2;
import app.translate.ui7.TranslateScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Layout callback with two uses chosen by constructor: kind 0 measures the displayed image and
 * kind 1 captures the view after OCR. Fields are shared and hold different types per kind.
 */
public final class LayoutCallback implements Function1 {
    public final int kind;
    public final TranslationViewModel2 viewModel;
    public final Object bitmap;
    public final Object callback;
    public final MutableState stateHolder;
    public final MutableState scope;
    public final Object view;

    public LayoutCallback(MutableState stateHolder, TranslationViewModel2 viewModel, Bitmap bitmap, MutableState scope, x0.X_2 xState, x0.X_2 yState) {
        this.kind = 0;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.bitmap = bitmap;
        this.scope = scope;
        this.callback = xState;
        this.view = yState;
    }

    public LayoutCallback(TranslationViewModel2 viewModel, TranslationDetails translationDetails, C9.e_2 coroutineScope, MutableState stateHolder, MutableState scope, View view) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.bitmap = translationDetails;
        this.callback = coroutineScope;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        h1.r_2 coordinates;
        Unit unit = Unit.INSTANCE;
        Object firstArg = this.callback;
        Object secondArg = this.view;
        Object thirdArg = this.bitmap;
        TranslationViewModel2 viewModel2 = this.viewModel;
        MutableState scopeState = this.scope;
        MutableState stateHolderState = this.stateHolder;
        switch (this.kind) {
            case 0: {
                h1.r_2 coordinates2 = (h1.r_2) obj;
                Intrinsics.checkNotNullParameter(coordinates2, "layoutCordinates");
                // Stores the measured size and records image data with the path, which must
                // already be set or the null check throws.
                long size = w5.i0_2.b(coordinates2.F());
                stateHolderState.setValue(new Q0.f_2(size));
                String value = (String) scopeState.getValue();
                Intrinsics.checkNotNull(value);
                Q0.d_2 result = h1.Z_2.h(coordinates2).W(coordinates2, true);
                viewModel2.translationResult = new ImageData((int) result.f(), (int) result.d(), value, result);
                // The packed size keeps width in the high 32 bits and height in the low 32; a 1080
                // px wide view over a 2160 px bitmap gives scale 0.5.
                float scaleX = (int) (coordinates2.F() >> 32);
                Bitmap bitmap2 = (Bitmap) thirdArg;
                float scaleXValue = scaleX / bitmap2.getWidth();
                ((x0.X_2) firstArg).e(scaleXValue);
                float scaleY = (float) ((int) (coordinates2.F() & 4294967295L)) / bitmap2.getHeight();
                ((x0.X_2) secondArg).e(scaleY);
                return unit;
            }
            default: {
                coordinates = (h1.r_2) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Only acts once OCR has completed; before that the callback does nothing.
                if ((OcrStatus) stateHolderState.getValue() == OcrStatus.COMPLETED) {
                    TranslateScreens.setBooleanState(scopeState, !coordinates.u());
                    // Captures only when the view is attached, no translation is running and the
                    // details have an image path; the job runs on the main dispatcher.
                    if (!viewModel2.isTranslating && coordinates.u()) {
                        TranslationDetails details = (TranslationDetails) thirdArg;
                        if ((details != null ? details.getImagePath() : null) != null) {
                            E9.d_2 dispatcher = x9.I_2.a;
                            x9.n0_2 mainDispatcher = C9.o_2.a;
                            CaptureViewJob captureJob = new CaptureViewJob(viewModel2, (View) secondArg, details, null);
                            x9.A_2.x((C9.e_2) firstArg, mainDispatcher, 0, captureJob, 2);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
