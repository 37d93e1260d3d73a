/*
 * Callback whose behaviour depends on kind. Kind 0 reaches an AnalysisOwner through a weak
 * reference and runs AnalysisTask(0, owner) on that owner's executor. Any other kind releases one
 * hold on a RefCountedImage, closes it when a close was requested and the count reaches zero, and
 * then passes the image to its close listener.
 */
package app.camera;

import java.lang.ref.WeakReference;

public final class CallbackWrapper implements ResultCallback {

    public CallbackWrapper(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }
    public final int kind;
    public final Object target;

    @Override
    public final void accept(ImageHandle image) throws Exception {
        switch (kind){
            default:
                RefCountedImage refCountedImage = (RefCountedImage) target;
                boolean shouldClose = false;
                ResultCallback closeListener = null;
                // The decrement, the close and the listener read all happen under one lock. For
                // example, openCount 1 with closeRequested set drops to 0 and the image closes,
                // while openCount 2 drops to 1 and the image stays open.
                synchronized (refCountedImage.lock) {
                    int openCount = refCountedImage.openCount;
                    int remainingCount = openCount - 1;
                    refCountedImage.openCount = remainingCount;
                    if (refCountedImage.closeRequested && remainingCount == 0) {
                        shouldClose = true;
                    }
                    if (shouldClose) {
                        refCountedImage.close();
                    }
                    closeListener = (ResultCallback) refCountedImage.closeListener;
                }
                // The listener runs after the lock is released, and it runs whether or not a close
                // happened.
                if (closeListener != null) {
                    closeListener.accept(image);
                    return;
                }
                return;
            case 0:
                // If the owner has already been collected, get returns null and nothing is
                // scheduled.
                AnalysisOwner owner = (AnalysisOwner) ((WeakReference) ((AnalysisOwnerReference) this.target).owner).get();

                if (owner != null) {
                    owner.executor.execute(new AnalysisTask(0, owner));
                }
        }

    }



}
