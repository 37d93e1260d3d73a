/*
 * Four callbacks share one Function1 class: kind picks the behaviour, and the three captured
 * arguments change type with it. Kind 0 and the default kind are DisposableEffect bodies. Kind 0
 * mirrors the preview's stream state into a boolean state holder, and the default kind adds a
 * PopupNoticeManager to a lifecycle; each returns a DisposableHandle built around what it
 * registered. Kind 1 copies a picked image Uri into a new JPEG file in the app's external files
 * directory, then launches GalleryRotator on the IO dispatcher. Kind 2 navigates to a
 * language-selection route chosen by CameraMode. Any throwable, checked or not, leaves invoke
 * unwrapped through rethrow.
 */
package app.camera2;

import android.content.Context;
import android.net.Uri;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.translate.TranslateApplication;
import com.zoho.translate.database.models.Language;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

import app.camera3.GalleryRotator;
import app.effects.DisposableHandle;
import app.effects.ObserverAdapter;
import app.firstrun.CameraMode;
import app.lifecycle.PopupNoticeManager;
import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui.AppServices;
import app.translate.ui7.ImageStreamCopier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ResultActions implements Function1 {
    public final int kind;
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;

    public ResultActions(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primaryArg = obj;
        this.secondaryArg = obj2;
        this.tertiaryArg = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    PreviewView cameraPreviewView = (PreviewView) ((MutableState) this.secondaryArg).getValue();
                    // If no view has been created yet, nothing is observed and a NoOpCallback is
                    // returned as the effect's result.
                    if (cameraPreviewView == null) {
                        return new NoOpCallback();
                    }
                    MutableState mutableState = (MutableState) this.tertiaryArg;
                    ObserverAdapter observerAdapter = new ObserverAdapter(1, mutableState);
                    // The observation is bound to the lifecycle owner held in primaryArg, so
                    // updates only arrive while that lifecycle is active.
                    cameraPreviewView.getPreviewStreamState().observe((LifecycleOwner) this.primaryArg, observerAdapter);
                    // This check sets the flag at once when the stream is already running, without
                    // waiting for the observer's first callback.
                    if (cameraPreviewView.getPreviewStreamState().getValue() == PreviewView.StreamState.STREAMING) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                    // The handle gets the view and the observer, so it has what it needs to detach
                    // that same observer later.
                    return new DisposableHandle(cameraPreviewView, 2, observerAdapter);
                case 1:
                    Uri uri = (Uri) obj;
                    TranslateScreenViewModel translateScreenViewModel = (TranslateScreenViewModel) this.primaryArg;
                    // The view model's imageUri is overwritten even with null, so a cancelled pick
                    // clears the previous Uri.
                    translateScreenViewModel.imageUri = uri;
                    if (uri != null) {
                        Intrinsics.checkNotNullParameter(uri, "imageUri");
                        AppServices appServices = TranslateApplication.contextHolder;
                        Context context = AppServices.getContext();
                        // A random UUID name means each pick gets its own file in the app-specific
                        // directory and never overwrites an earlier copy.
                        File file = new File(context.getExternalFilesDir(null), UUID.randomUUID() + ".jpeg");
                        // openInputStream can return null. In that case the output file is still
                        // created and left empty, but it is used as if the copy had succeeded.
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        FileOutputStream fileOutputStream;
                        try {
                            fileOutputStream = new FileOutputStream(file);
                        } catch (Throwable openFailure) {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            throw openFailure;
                        }
                        try {
                            if (inputStream != null) {
                                // Copies through an 8192-byte buffer.
                                ImageStreamCopier.copyStream(inputStream, fileOutputStream, 8192);
                            }
                        } finally {
                            fileOutputStream.close();
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                        // After a successful copy, the view model points at the local file,
                        // through both its path and a file Uri, instead of the original content
                        // Uri.
                        translateScreenViewModel.lastImagePath = file.getAbsolutePath();
                        translateScreenViewModel.imageUri = Uri.fromFile(file);
                    }
                    // Both values must be set. After a cancelled pick imageUri is null, so no
                    // coroutine starts, even if an older lastImagePath remains.
                    if (translateScreenViewModel.imageUri != null && translateScreenViewModel.lastImagePath != null) {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        // GalleryRotator gets the view model and the NavHostController, and runs
                        // on the IO dispatcher inside the scope held in secondaryArg.
                        BuildersKt.launch((CoroutineScope) this.secondaryArg, dispatcher, CoroutineStart.DEFAULT, (Function2) (scope, c) -> new GalleryRotator(translateScreenViewModel, (NavHostController) this.tertiaryArg).invoke((kotlin.coroutines.Continuation) c));
                    }
                    return unit;
                case 2:
                    CameraMode cameraMode = (CameraMode) obj;
                    Intrinsics.checkNotNullParameter(cameraMode, "mode");
                    NavHostController navController = (NavHostController) this.primaryArg;
                    // Both branches pass isSourceLanguage=false. Camera mode goes to the
                    // camera-specific selection screen, and every other mode goes to the general
                    // one.
                    if (cameraMode == CameraMode.CAMERA) {
                        navController.navigate("CameraLanguageSelection?isSourceLanguage=false");
                    } else {
                        ((TranslateScreenViewModel) this.secondaryArg).isFullScreenFlag = false;
                        // The current source language code is added to the route, so
                        // sourceLanguageFlow must hold a Language when this runs.
                        navController.navigate("LanguageSelection?isSourceLanguage=false,isFromChatView=false,isFromLiveTranslate=false,selectedLanguageCode=" + ((Language) ((TranslationHomeViewModel) this.tertiaryArg).sourceLanguageFlow.getValue()).getLanguageCode());
                    }
                    return unit;
                default:
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    LiveTranslateViewModel liveTranslateViewModel = (LiveTranslateViewModel) this.tertiaryArg;
                    Context context2 = (Context) this.secondaryArg;
                    PopupNoticeManager popupNoticeManager = new PopupNoticeManager(context2, 2, liveTranslateViewModel);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.primaryArg;
                    // Once added as an observer, the manager receives lifecycle events from this
                    // owner until the returned handle removes it.
                    lifecycleOwner.getLifecycle().addObserver(popupNoticeManager);
                    return new DisposableHandle(lifecycleOwner, 12, popupNoticeManager);
            }
        } catch (Throwable throwable) {
            // The copy in kind 1 can throw checked IOExceptions, which invoke cannot declare.
            // Passing them through rethrow lets them propagate unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the file copy without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // as is. The RuntimeException return type only exists so callers can write throw before
        // the call.
        throw (T) thrown;
    }
}
