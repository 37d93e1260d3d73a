package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * Lets the stand-in provider mark use cases bound.
 */
public final class StandInCameraAccess {
    private StandInCameraAccess() {
    }

    public static void bind(UseCase useCase) {
        useCase.bound = true;
        if (useCase instanceof Preview) {
            ((Preview) useCase).onBound();
        } else if (useCase instanceof ImageAnalysis) {
            ((ImageAnalysis) useCase).onBound();
        }
    }

    public static void unbind(UseCase useCase) {
        useCase.bound = false;
    }
}
