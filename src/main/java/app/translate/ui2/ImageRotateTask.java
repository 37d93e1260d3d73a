package app.translate.ui2;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import app.util.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Work for the plain thread started once the captured image's text angle is known: the bitmap is
 * turned by the given degrees (0 leaves it as it is), written to the file as JPEG, and the file is
 * handed to its ResultFileHandler on the app's main thread. A write that fails is logged and the
 * file is not handed on.
 */
public final class ImageRotateTask implements Runnable {
    public final float rotationDegrees;
    public final Bitmap bitmap;
    public final File file;
    public final ResultFileHandler handler;

    public ImageRotateTask(float rotationDegrees, Bitmap bitmap, File file, ResultFileHandler handler) {
        this.rotationDegrees = rotationDegrees;
        this.bitmap = bitmap;
        this.file = file;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap output = this.bitmap;
        if (this.rotationDegrees != 0.0f) {
            Matrix matrix = new Matrix();
            matrix.postRotate(this.rotationDegrees);
            output = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, true);
        }
        try (FileOutputStream out = new FileOutputStream(this.file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Logger2.log("imageProcessor", "Could not write the rotated image: " + e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> this.handler.invoke(this.file));
    }
}
