/*
 * Delivers a saved picture's uri and path to a callback, but only if its capture id still matches
 * the current one when the executor runs it. Once a newer capture has been started, the task does
 * nothing.
 */
package app.camera2;

import android.net.Uri;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.translate.TranslateScreenViewModel;

import java.io.File;

public final class ImageSaveTask implements Runnable {
    public final MutableState busyFlag;
    public final Function2 callback;
    public final MutableIntState currentTaskId;
    public final int expectedId;
    public final File file;
    public final Uri uri;

    public ImageSaveTask(int i, TranslateScreenViewModel translateScreenViewModel, boolean z, Function2 function2, Uri uri, File file, MutableIntState mutableIntState, MutableState mutableState) {
        this.expectedId = i;
        this.callback = function2;
        this.uri = uri;
        this.file = file;
        this.currentTaskId = mutableIntState;
        this.busyFlag = mutableState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The id is read when the task runs, not when it is built, so a capture started in between
        // wins.
        if (this.expectedId == this.currentTaskId.getIntValue()) {
            // The busy flag goes false before the callback runs, so a callback that starts a new
            // capture can set it true again without being overwritten.
            this.busyFlag.setValue(Boolean.FALSE);
            Uri uri = this.uri;
            // A null uri throws here, after the busy flag has already been cleared.
            Intrinsics.checkNotNull(uri);
            String absolutePath = this.file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            this.callback.invoke(uri, absolutePath);
        }
    }
}
