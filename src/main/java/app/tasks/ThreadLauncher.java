package app.tasks;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

import app.translate.ui2.FileCallbackRunnable;
import app.translate.ui2.ResultFileHandler;

/**
 * Work for the plain thread that the OCR screen starts with the picked image file (TranslationStartJob), picked by
 * kind. Kind 8 hands the file to its ResultFileHandler on the app's main thread, where the handler stores the path
 * on the translation, clears the overlay and launches OCR on the screen's scope.
 */
public final class ThreadLauncher implements Runnable {
    public final int kind;
    public final Context context;
    public final File file;
    public final ResultFileHandler handler;

    public ThreadLauncher(Context context, File file, ResultFileHandler handler, int kind) {
        this.kind = kind;
        this.context = context;
        this.file = file;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                ContextCompat.getMainExecutor(this.context).execute(new FileCallbackRunnable(this.handler, this.file, 0));
                return;
            default:
                throw new IllegalStateException("Unknown thread task kind " + this.kind);
        }
    }
}
