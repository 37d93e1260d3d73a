/*
 * Packs many unrelated behaviours into one class. The integer kind, set by each constructor, picks
 * the behaviour, and payload holds the object that behaviour works on. Constructors often choose
 * the payload's concrete type by SDK level. Methods cast payload to whatever type the matching
 * constructor stored, so calling a method on an instance built for another kind fails with
 * ClassCastException. The behaviours include a scope stack (checkScope, checkStackEmpty,
 * currentScope), text-recognition results written into view model UI state, zoom bounds,
 * capture-session failure cleanup, profile-install reporting and binder calls in C.
 */
package app.support;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import C.Q_2;

import android.content.ClipDescription;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;

import app.translate.ui4.SemanticsBlock;

import java.io.IOException;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import app.translate.ImageShareState;
import app.translate.ImageTranslateViewModel;

import t.c0_2;
import t.k0_2;
import t.r0;
import t.v0_2;

import v5.o0;
import v5.p0;

import app.support2.RotationRunnable;

import app.textoverlay.TextResultListener;

import kotlin.jvm.internal.Intrinsics;
import n9.IntRef;
import com.google.mlkit.vision.text.Text;

/** @noinspection all*/
public class CompatDispatcher implements c5.j, L8.a_2, TextResultListener, F.c_2, v0_2 {
    // Selects which of the combined behaviours this instance performs.
    public final int kind;
    /**
     * Per-kind state whose runtime type depends on which constructor ran; it is null for the char
     * constructor and may be null for kind 27.
     */
    public Object payload;

    /**
     * On API 33 or higher, reads the camera's dynamic range profiles through
     * cameraCharacteristics.a and wraps them in a kind-23 instance. On older APIs, or when the key
     * yields null, it returns the shared v.e_2.a instead, so the result is never null.
     */
    public static CompatDispatcher fromCameraCharacteristics(u.i cameraCharacteristics) {
        CompatDispatcher dynamicRangeSet = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles =
                    (DynamicRangeProfiles) cameraCharacteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                // Receives the same SDK test as the enclosing if, so the condition passed in is
                // always true on this path.
                x5.e5_2.f("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or "
                        + "higher.", Build.VERSION.SDK_INT >= 33);
                dynamicRangeSet = new CompatDispatcher(23, new v.d_2(dynamicRangeProfiles));
            }
        }
        if (dynamicRangeSet == null) {
            dynamicRangeSet = v.e_2.a;
        }
        return dynamicRangeSet;
    }

    /**
     * The char argument only selects this overload; payload stays null.
     */
    public CompatDispatcher(char unused, int kind) {
        this.kind = kind;
    }

    /**
     * Kind 18 with a counter that starts at zero; the argument is not stored.
     */
    public CompatDispatcher(E.i unused) {
        this.kind = 18;
        this.payload = new AtomicInteger(0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t),
        // although the method never returns.
        throw (T) throwable;
    }

    /**
     * Kind 27; payload is the quirk's field a when the quirk is registered in quirks, otherwise
     * null, so readers of payload must handle null.
     */
    public CompatDispatcher(PathBuilder quirks) {
        this.kind = 27;
        AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk =
                (AeFpsRangeLegacyQuirk) quirks.j(AeFpsRangeLegacyQuirk.class);
        if (aeFpsRangeLegacyQuirk == null) {
            this.payload = null;
        } else {
            this.payload = aeFpsRangeLegacyQuirk.a;
        }
    }

    public CompatDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * The first argument is ignored; only the parcelable and kind are kept.
     */
    public CompatDispatcher(b5.f_2 apiException, e5.a_2 abstractSafeParcelable, int kind) {
        this.kind = kind;
        this.payload = abstractSafeParcelable;
    }

    /**
     * Kind 19; from API 28 the payload is built from the session alone, while older APIs also wrap
     * the handler.
     */
    public CompatDispatcher(CameraCaptureSession cameraCaptureSession, Handler handler) {
        this.kind = 19;
        if (Build.VERSION.SDK_INT >= 28) {
            this.payload = new u.g_2(cameraCaptureSession, null);
        } else {
            this.payload = new X3.b_2(cameraCaptureSession, new P3.c_2(handler));
        }
    }

    /**
     * Kind 21; only on API 28 or higher does requireNonNull make a null device fail immediately
     * here.
     */
    public CompatDispatcher(CameraDevice cameraDevice, Handler handler) {
        this.kind = 21;
        if (Build.VERSION.SDK_INT >= 28) {
            this.payload = new u.l_2(Objects.requireNonNull(cameraDevice), null);
        } else {
            this.payload = new u.k_2(cameraDevice, new P3.c_2(handler));
        }
    }

    /**
     * Kind 1; API 25 is the split between the two payload types, both built from the same three
     * arguments.
     */
    public CompatDispatcher(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 1;
        if (Build.VERSION.SDK_INT >= 25) {
            this.payload = new p2.e_2(uri, clipDescription, uri2);
        } else {
            this.payload = new X3.l_2(uri, clipDescription, uri2, 24);
        }
    }

    /**
     * The byte only selects this overload. Kind 24 gets the ArrayDeque that the scope methods
     * below expect, kinds 28 and 29 get quirk lookups, and any other kind, 5 excepted, falls back
     * to a WindowInsetsControllerCompat.
     */
    public CompatDispatcher(byte unused, int kind) {
        Object obj;
        this.kind = kind;
        switch (kind) {
            case 5:
                // Kind 5 reuses the payload that a SecureRandomSource builds from the same
                // arguments.
                obj = new SecureRandomSource(unused, kind).payload;
                break;
            case 24:
                obj = new ArrayDeque(16);
                break;
            case 28:
                obj = (SmallDisplaySizeQuirk) w.a_2.a.j(SmallDisplaySizeQuirk.class);
                break;
            case 29:
                obj = (ExtraSupportedSurfaceCombinationsQuirk) w.a_2.a.j(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            default:
                obj = new WindowInsetsControllerCompat(29, false);
                break;
        }
        this.payload = obj;
    }

    public CompatDispatcher(int value) {
        this.kind = 7;
        this.payload = new w1.b_2(value);
    }

    /**
     * Needs the kind-24 deque. It returns when the top scope equals scope, and it also returns for
     * any other mismatch unless the top is -1 or -2. Example: scope 5 with top -1 throws "expected
     * non-string scope or scope 5 but found -1", while top 3 returns quietly. An empty stack reads
     * as 0.
     */
    public void checkScope(long scope) throws IOException {
        long currentScope = currentScope();
        if (currentScope != scope) {
            if (currentScope != -1) {
                if (currentScope != -2) {
                    return;
                }
                currentScope = -2;
            }
            throw new IOException("expected non-string scope or scope " + scope + " but found " + currentScope);
        }
    }

    /**
     * Fails when anything pushed is still on the deque, reporting its size and the top scope.
     */
    public void checkStackEmpty() throws IOException {
        if (!((ArrayDeque) this.payload).isEmpty()) {
            throw new IOException("data item not completed, stackSize: " + ((ArrayDeque) this.payload).size() + " scope: " + currentScope());
        }
    }

    /**
     * Joins items with newline separators, with no prefix, suffix or limit, then updates the view
     * model state the same way onResult does.
     */
    public void emitJoinedText() {
        String joinedText = CollectionsKt.joinToString(CollectionsKt.emptyList(), "\n", "", "", -1, "...", new SemanticsBlock(17));
        boolean isBlank = StringsKt.isBlank(joinedText);
        ImageTranslateViewModel _imageTranslateViewModel = (ImageTranslateViewModel) this.payload;

        if (isBlank) {
            MutableStateFlow stateFlow = _imageTranslateViewModel.uiState;
            Object value;
            Object boxed;
            // Compare-and-set retry loop: the copy is written only if the state has not changed
            // since it was read, otherwise it rereads and rebuilds, so a concurrent update is not
            // lost.
            do {
                value = stateFlow.getValue();
                ImageShareState screenModel = (ImageShareState) value;
                boxed = ImageShareState.copy(screenModel, null, null, null, null, false,false, false,false, null,true,"No text found in image", true, 495);
            }
            while (!stateFlow.compareAndSet(value, boxed));
            return;
        }
        MutableStateFlow stateFlow = _imageTranslateViewModel.uiState;
        Object value;
        Object boxed;

        do {
            value = stateFlow.getValue();
            ImageShareState screenModel = (ImageShareState) value;
            boxed = ImageShareState.copy(screenModel, null, null, joinedText, null, false,false, false,false, null,false,null, true, 1515);
        }
        while (!stateFlow.compareAndSet(value, boxed));
        // Called only after the state holds the joined text, so translation sees it.
        _imageTranslateViewModel.translate();
    }

    @Override
    public void d(Object obj) {
        switch (this.kind) {
            case 15:
                Void result = (Void) obj;
                break;
            default:
                Void result2 = (Void) obj;
                break;
        }
    }

    @Override
    public void accept(Object obj) {

        I8.b_2 result = (I8.b_2) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        IntRef intRef = (IntRef) this.payload;
        int i = intRef.R + 1;
        intRef.R = i;
        if (i % 20 == 0) {
            X8.b_2 subject = RotationRunnable.subject;
            subject.g(1L);
        }
    }

    /**
     * Returns the deque's head element, or 0 when the deque is empty; the cast assumes every
     * element is a Long.
     */
    public long currentScope() {
        return ((ArrayDeque) this.payload).isEmpty() ? 0L : (Long) ((ArrayDeque) this.payload).peek();
    }

    @Override
    public void onResult(Text text) {
        Intrinsics.checkNotNullParameter(text, "text");

        List list = Collections.unmodifiableList(text.getTextBlocks());
        Intrinsics.checkNotNullExpressionValue(list, "getTextBlocks(...)");
        List blocks = list;
        String joinedText = CollectionsKt.joinToString(blocks, "\n", "", "", -1, "...", new SemanticsBlock(16));
        boolean isBlank = StringsKt.isBlank(joinedText);
        ImageTranslateViewModel _imageTranslateViewModel = (ImageTranslateViewModel) this.payload;

        if (isBlank) {
            MutableStateFlow stateFlow = _imageTranslateViewModel.uiState;
            Object value;
            Object boxed;

            do {
                value = stateFlow.getValue();
                ImageShareState screenModel = (ImageShareState) value;
                boxed = ImageShareState.copy(screenModel, null, null, null, null, false,false, false,false, null,true,"No text found in image", true, 495);
            }
            while (!stateFlow.compareAndSet(value, boxed));

            return;
        }
        MutableStateFlow stateFlow = _imageTranslateViewModel.uiState;
        Object value;
        Object boxed;

        do {
            value = stateFlow.getValue();
            ImageShareState screenModel = (ImageShareState) value;
            boxed = ImageShareState.copy(screenModel, null, null, joinedText, null, false,false, false,false, null,false,null, true, 1515);
        }
        while (!stateFlow.compareAndSet(value, boxed));

        _imageTranslateViewModel.translate();
    }

    @Override
    public float getMaxZoom() {
        Float maxZoom = (Float) ((u.i) this.payload).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }

        float floatValue = maxZoom;
        if (floatValue < 1.0f) {
            return 1.0f;
        }

        return floatValue;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public void c(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void h() {
    }

    @Override
    public void e(A.z_2 builder) {
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 15:
                synchronized (((c0_2)this.payload).a) {
                    ((c0_2) this.payload).d.q();
                    int state = t.v_2.k(((c0_2) this.payload).i);
                    if (state != 3 && state != 5 && state != 6) {
                        break;
                    }

                    if (!(th instanceof CancellationException)) {
                        C7.a_2.h("CaptureSession", "Opening session with fail " + t.v_2.m(((c0_2) this.payload).i), th);
                        ((c0_2) this.payload).d();
                        break;
                    }

                    break;
                }
            default:
                r0 session = (r0) this.payload;
                // Under the session's own lock, calls b() on each pending Q_2 and then nulls the
                // list, so a second failure finds nothing to release.
                synchronized (session.a) {
                    List list = session.k;
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ((Q_2) it.next()).b();
                        }
                        session.k = null;
                    }
                }
                session.u.l();

                k0_2 repository = session.b;

                // Walks the repository's sessions and cleans each one the same way, stopping at
                // this session, so only sessions listed before it are processed.
                Iterator it = ((ArrayList) repository.i()).iterator();
                while (it.hasNext()) {
                    r0 otherSession = (r0) it.next();
                    if (otherSession != session) {
                        synchronized (otherSession.a) {
                            List list2 = otherSession.k;
                            if (list2 != null) {
                                Iterator it2 = list2.iterator();
                                while (it2.hasNext()) {
                                    ((Q_2) it2.next()).b();
                                }

                                otherSession.k = null;
                            }
                        }
                        otherSession.u.l();
                    } else {
                        break;
                    }
                }

                k0_2 currentRepository = session.b;
                // Removes this session from the repository's set, holding the repository lock S
                // during the removal.
                synchronized (currentRepository.S) {
                    ((LinkedHashSet) currentRepository.V).remove(session);
                }

                break;
        }
    }

    /**
     * Maps a result code to its name; 9 and unknown codes map to an empty string. Codes 6, 7 and 8
     * are logged as errors with obj cast to Throwable, so obj must then be a Throwable or null.
     * All codes end up as the receiver's result code.
     */
    public void reportInstallResult(int resultCode, Serializable obj) {
        String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.payload).setResultCode(resultCode);
    }

    @Override
    public void C(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 4: {
                    o0 client = (o0) obj;
                    q5.b_2 callback = new q5.b_2((D5.h_2) obj2);
                    p0 service = (p0) client.q();
                    Parcel data = Parcel.obtain();
                    // The parcel is laid out by hand: interface token, callback binder, then a 1
                    // before the request, which marks a non-null parcelable in the way
                    // AIDL-generated code writes one. It is sent with transaction code 1.
                    data.writeInterfaceToken(service.d);
                    int i = v5.j.a;
                    data.writeStrongBinder(callback);
                    r5.v_2 request = (r5.v_2) this.payload;
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    Parcel reply = Parcel.obtain();
                    try {
                        service.c.transact(1, data, reply, 0);
                        // Rethrows an exception the remote side wrote into the reply; the finally
                        // block recycles both parcels even when transact or readException throws.
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                case 9: {
                    s5.l_2 client = (s5.l_2) obj;
                    s5.b_2 callback = new s5.b_2((D5.h_2) obj2, 0);
                    s5.a_2 service = (s5.n_2) client.q();
                    Object request = this.payload;
                    // Kinds 9 to 12 and the default follow the same layout: callback binder, then
                    // the request written by s5.h_2.c. They differ only in the client, the request
                    // type and the code passed to f.
                    Parcel data = service.d();
                    int i = s5.h_2.a;
                    data.writeStrongBinder(callback);
                    s5.h_2.c(data, (X4.j) request);
                    service.f(data, 2);
                    return;
                }
                case 10: {
                    s5.e_2 client = (s5.e_2) obj;
                    s5.c_2 request = (s5.c_2) this.payload;
                    s5.d_2 callback = new s5.d_2((D5.h_2) obj2);
                    s5.a_2 service = (s5.o_2) client.q();
                    Parcel data = service.d();
                    int i = s5.h_2.a;
                    data.writeStrongBinder(callback);
                    // Kind 10 sends only the request's string field k rather than the whole
                    // request.
                    data.writeString(request.k);
                    service.f(data, 2);
                    return;
                }
                case 11: {
                    s5.e_2 client = (s5.e_2) obj;
                    s5.b_2 callback = new s5.b_2((D5.h_2) obj2, 1);
                    s5.a_2 service = (s5.o_2) client.q();
                    Object request = this.payload;
                    Parcel data = service.d();
                    int i = s5.h_2.a;
                    data.writeStrongBinder(callback);
                    s5.h_2.c(data, (X4.g_2) request);
                    service.f(data, 1);
                    return;
                }
                case 12: {
                    s5.e_2 client = (s5.e_2) obj;
                    s5.b_2 callback = new s5.b_2((D5.h_2) obj2, 2);
                    s5.a_2 service = (s5.o_2) client.q();
                    Object request = this.payload;
                    Parcel data = service.d();
                    int i = s5.h_2.a;
                    data.writeStrongBinder(callback);
                    s5.h_2.c(data, (X4.i) request);
                    service.f(data, 3);
                    return;
                }
                default: {
                    s5.k_2 client = (s5.k_2) obj;
                    s5.b_2 callback = new s5.b_2((D5.h_2) obj2, 3);
                    s5.a_2 service = (s5.m_2) client.q();
                    Object request = this.payload;
                    Parcel data = service.d();
                    int i = s5.h_2.a;
                    data.writeStrongBinder(callback);
                    s5.h_2.c(data, (AuthorizationRequest) request);
                    service.f(data, 1);
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}
