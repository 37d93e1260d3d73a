package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * The preview view shows nothing; getBitmap returns the last stand-in frame handed to it.
 */
public class PreviewView extends FrameLayout {
    private Bitmap lastFrame;

    public PreviewView(Context context) {
        super(context);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return frame -> lastFrame = frame;
    }

    public Bitmap getBitmap() {
        return lastFrame;
    }
}
