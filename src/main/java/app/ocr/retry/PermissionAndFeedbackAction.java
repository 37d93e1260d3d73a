/*
 * Callback with two modes chosen by the constructor: kind 0 handles a microphone permission result
 * and kind 1 imports picked files as feedback attachments. In mode 0 the result is stored, a grant
 * triggers the toggle callback with flag, a denial sets a dialog state, and the pending state is
 * cleared. In mode 1 each URI is measured by reading it fully, checked against running size and
 * count limits, copied into a new file under the data source's directory, and added to the
 * ImageStore. Any throwable from either mode is rethrown unchanged through sneakyThrow.
 */
package app.ocr.retry;

import com.zoho.translate.R;

import failures.ErrorWrapper;

import holders.AnrStatsSuspendOwner;

import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import internal.ErrorHandlerContinuation;

import kotlin.jvm.functions.Function1;

import app.translate.FeedbackAttachment;
import app.translate.TranslateViewModel;

import snapshots.ImageStore;

import androidx.compose.runtime.MutableState;

import app.translate.ui7.ImageStreamCopier;
import app.translate.ui7.ResourceCloser;

import app.util.Logger2;

import app.translate.ui6.PermissionState;

import app.support2.AppConstants;

public final class PermissionAndFeedbackAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    public PermissionAndFeedbackAction(Context context, ErrorHandlerContinuation errorHandlerContinuation, ImageStore imageStore, TranslateViewModel translateViewModel, boolean z) {
        this.kind = 1;
        this.first = context;
        this.second = errorHandlerContinuation;
        this.third = imageStore;
        this.fourth = translateViewModel;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    PermissionState permissionState = (PermissionState) obj;
                    Intrinsics.checkNotNullParameter(permissionState, "result");
                    int logLevel = AppConstants.logLevel;
                    Logger2.log("MicButton_Permission", "\ud83d\udd10 Permission callback received | result=" + permissionState + ", isMicListening=" + this.flag);
                    ((MutableState) this.second).setValue(permissionState);
                    // The branches below handle ordinals 0, 1 and 2; any other value throws
                    // ErrorWrapper, which also skips the reset of the fourth state.
                    int ordinal = permissionState.ordinal();
                    if (ordinal == 0) {
                        Logger2.log("MicButton_Permission", "✅ Permission GRANTED | Calling toggleMicListening with isMicListening=" + this.flag);
                        ((Function1) this.first).invoke(Boolean.valueOf(this.flag));
                    } else if (ordinal == 1) {
                        Logger2.log("MicButton_Permission", "⚠\uFE0F Permission NEED_PERMISSION");
                    } else if (ordinal == 2) {
                        Logger2.log("MicButton_Permission", "❌ Permission DENIED");
                        ((MutableState) this.third).setValue(Boolean.TRUE);
                    } else {
                        throw new ErrorWrapper(6);
                    }
                    ((MutableState) this.fourth).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                default: {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    Context context = (Context) this.first;
                    ContentResolver contentResolver = context.getContentResolver();
                    // Holds the size of the current file. If opening a URI fails, that file is
                    // skipped.
                    int i = 0;
                    // Each URI is opened twice: once here to count its bytes and again below for
                    // the copy.
                    for (Uri uri : (Iterable<Uri>) list) {
                        try {
                            InputStream openInputStream = contentResolver.openInputStream(uri);
                            // A null stream also lands in the catch below, so that file is
                            // skipped.
                            Intrinsics.checkNotNull(openInputStream);
                            try {
                                // countBytes drains the stream to learn its length, since no size
                                // is read from the resolver.
                                i = countBytes(openInputStream);
                            } finally {
                                openInputStream.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }
                        ErrorHandlerContinuation errorHandlerContinuation = (ErrorHandlerContinuation) this.second;
                        // The running total lives in the continuation object held by this
                        // instance, so it accumulates across every invoke of this instance.
                        long j2 = errorHandlerContinuation.value + i;
                        ImageStore imageStore;
                        // At most 10 MB in total and 5 attachments.
                        if (j2 / 1048576 <= 10 && (imageStore = (ImageStore) this.third).size() + 1 <= 5) {
                            // The total is raised only for accepted files, so a rejected file does
                            // not count against later ones.
                            errorHandlerContinuation.value = j2;
                            File file = new File(uri.getPath());
                            AnrStatsSuspendOwner anrStatsSuspendOwner = ((TranslateViewModel) this.fourth).dataSource;
                            anrStatsSuspendOwner.getClass();
                            String uuid = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                            // Attachments are written to a Feedback subfolder of this directory
                            // under a random UUID name, so repeated imports of the same file do
                            // not overwrite each other.
                            String str = (String) anrStatsSuspendOwner.fourth;
                            File file2 = new File(str);
                            if (!file2.exists()) {
                                file2.mkdir();
                            }
                            String path = str + "Feedback" + File.separator + "Feedback_" + uuid + ".jpg";
                            File target = new File(path);
                            AnrStatsSuspendOwner.prepareFile(target);
                            FileOutputStream fileOutputStream = new FileOutputStream(target);
                            try {
                                InputStream openInputStream2 = ((Context) anrStatsSuspendOwner.first).getContentResolver().openInputStream(uri);
                                // A null stream leaves the target file empty, yet the attachment
                                // is still added.
                                if (openInputStream2 != null) {
                                    try {
                                        ImageStreamCopier.copyStream(openInputStream2, fileOutputStream, 8192);
                                    } finally {
                                        openInputStream2.close();
                                    }
                                }
                                fileOutputStream.flush();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    ResourceCloser.closeSuppressed(fileOutputStream, th);
                                    throw th2;
                                }
                            }
                            ResourceCloser.closeSuppressed(fileOutputStream, null);
                            File file3 = new File(path);
                            // The display name is the last segment of the URI path, while the
                            // recorded size is the count from the first read.
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            imageStore.add(new FeedbackAttachment(name, path, file3, Long.valueOf(i)));
                        } else if (this.flag) {
                            Toast.makeText(context, R.string.feedback_max_file_error, 1).show();
                        } else {
                            Toast.makeText(context, R.string.feedback_file_size_one_mb_error, 1).show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets checked IOExceptions from the file work leave
            // invoke, which cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    public PermissionAndFeedbackAction(boolean z, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.flag = z;
        this.first = function1;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = mutableState3;
    }

    /**
     * Reads the stream to its end in 8 KB chunks and returns the byte count, capped at
     * Integer.MAX_VALUE so that a file over 2 GB does not overflow the int.
     */
    private static int countBytes(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            total += n;
        }
        return (int) Math.min(total, Integer.MAX_VALUE);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
