/*
 * Handles layout-coordinate callbacks in two modes, fixed by the constructor used. Mode 0 measures
 * the laid-out image and publishes its size. It also records the image's bounds relative to the
 * root on the view model and stores horizontal and vertical scale factors between the displayed
 * size and the bitmap's pixel size. Mode 1 acts only after recognition has completed: it tracks
 * whether the element is attached and, when it is attached and no translation is running, launches
 * a capture of the view on the main dispatcher. The three Object fields hold different types in
 * each mode.
 */
package app.translate.ui2;

import android.graphics.Bitmap;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.database.models.TranslationDetails;

import app.translate.ImageData;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import app.compose.bridge.GeometryBridge;
import app.compose.bridge.IntSizeBridge;
import com.zoho.translate.viewmodels.ImageTranslateRecognition;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.translate.TranslationViewModel2;
import app.translate.ui7.TranslateScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutCallback implements Function1 {
    public final int kind;
    public final TranslationViewModel2 viewModel;
    /**
     * Holds the Bitmap in mode 0 and the TranslationDetails in mode 1.
     */
    public final Object bitmap;
    /**
     * Holds the horizontal scale state in mode 0 and the CoroutineScope for the capture job in
     * mode 1.
     */
    public final Object callback;
    public final MutableState stateHolder;
    public final MutableState scope;
    /**
     * Holds the vertical scale state in mode 0 and the View to capture in mode 1.
     */
    public final Object view;

    public LayoutCallback(MutableState stateHolder, TranslationViewModel2 viewModel, Bitmap bitmap, MutableState scope, MutableFloatState xState, MutableFloatState yState) {
        this.kind = 0;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.bitmap = bitmap;
        this.scope = scope;
        this.callback = xState;
        this.view = yState;
    }

    public LayoutCallback(TranslationViewModel2 viewModel, TranslationDetails translationDetails, CoroutineScope coroutineScope, MutableState stateHolder, MutableState scope, View view) {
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
        LayoutCoordinates coordinates;
        Unit unit = Unit.INSTANCE;
        // The fields are copied to locals once and cast inside each branch, because their types
        // depend on the mode.
        Object firstArg = this.callback;
        Object secondArg = this.view;
        Object thirdArg = this.bitmap;
        TranslationViewModel2 viewModel2 = this.viewModel;
        MutableState scopeState = this.scope;
        MutableState stateHolderState = this.stateHolder;
        switch (this.kind) {
            case 0: {
                LayoutCoordinates coordinates2 = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates2, "layoutCordinates");
                // The integer size is converted to a floating size and stored boxed, so observers
                // of this state see the new measured size.
                long size = GeometryBridge.toSize(IntSizeBridge.size(coordinates2));
                stateHolderState.setValue(GeometryBridge.boxedSize(size));
                String value = (String) scopeState.getValue();
                // The text state must already be set. A null value throws here, before any bounds
                // are recorded.
                Intrinsics.checkNotNull(value);
                // Bounds are measured against the root coordinates with clipping enabled. The
                // stored width and height are that box's dimensions, truncated to int.
                Rect result = LayoutCoordinatesKt.findRootCoordinates(coordinates2).localBoundingBoxOf(coordinates2, true);
                viewModel2.translationResult = new ImageData((int) result.getWidth(), (int) result.getHeight(), value, result);
                // The packed size keeps the width in the upper 32 bits and the height in the lower
                // 32 bits. For example, a layout 1080 wide over a bitmap 2160 pixels wide gives a
                // horizontal factor of 1080 / 2160 = 0.5.
                float scaleX = (int) (IntSizeBridge.size(coordinates2) >> 32);
                Bitmap bitmap2 = (Bitmap) thirdArg;
                float scaleXValue = scaleX / bitmap2.getWidth();
                ((MutableFloatState) firstArg).setFloatValue(scaleXValue);
                // The height comes from the lower 32 bits, so 960 pixels shown over a bitmap 1920
                // pixels tall gives 0.5. This is float division, so a zero bitmap dimension
                // produces Infinity rather than an exception.
                float scaleY = (float) ((int) (IntSizeBridge.size(coordinates2) & 4294967295L)) / bitmap2.getHeight();
                ((MutableFloatState) secondArg).setFloatValue(scaleY);
                return unit;
            }
            default: {
                coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Nothing in this branch happens until the recognition state is COMPLETED.
                if ((ImageTranslateRecognition) stateHolderState.getValue() == ImageTranslateRecognition.COMPLETED) {
                    // The boolean state becomes true while the element is detached and false once
                    // it is attached.
                    TranslateScreens.setBooleanState(scopeState, !coordinates.isAttached());
                    if (!viewModel2.isTranslating && coordinates.isAttached()) {
                        TranslationDetails details = (TranslationDetails) thirdArg;
                        // A capture is launched only when the details exist and carry an image
                        // path.
                        if ((details != null ? details.getImagePath() : null) != null) {
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                            CaptureViewJob captureJob = new CaptureViewJob(viewModel2, (View) secondArg, details, null);
                            // The capture job runs in the supplied scope on the main dispatcher,
                            // where Android views must be accessed.
                            BuildersKt.launch((CoroutineScope) firstArg, mainDispatcher, CoroutineStart.DEFAULT, captureJob);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
