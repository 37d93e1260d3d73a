package androidx.camera.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
        return frame -> {
            lastFrame = frame;
            if (frame != null) {
                streamState.setValue(StreamState.STREAMING);
            }
        };
    }

    /** Whether frames arrive: STREAMING once the stand-in camera has handed over a frame. */
    public enum StreamState {
        IDLE, STREAMING
    }

    private final MutableLiveData<StreamState> streamState = new MutableLiveData<>(StreamState.IDLE);

    public LiveData<StreamState> getPreviewStreamState() {
        return streamState;
    }

    public Bitmap getBitmap() {
        return lastFrame;
    }

    /** How the preview is scaled into the view; the stand-in keeps the choice only. */
    public enum ScaleType {
        FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
    }

    /** Which surface backs the preview; the stand-in keeps the choice only. */
    public enum ImplementationMode {
        PERFORMANCE, COMPATIBLE
    }

    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setImplementationMode(ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }
}
