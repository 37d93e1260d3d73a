/*
 * Completion listener for a Play services Task that clears a shared flag and closes the ImageProxy
 * it was built with, whether the task succeeded or failed. Both kind values behave the same way.
 */
package app.camera2;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DismissListener implements OnCompleteListener {
    public final int kind;
    public final Ref.BooleanRef isActive;
    public final ImageProxy resource;

    public DismissListener(Ref.BooleanRef booleanRef, ImageProxy resource, int i) {
        this.kind = i;
        this.isActive = booleanRef;
        this.resource = resource;
    }

    @Override
    public final void onComplete(Task task) {
        // The two branches are identical, so the value of kind has no effect on behaviour.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "it");
                // OnCompleteListener fires on success and on failure alike, so the flag is reset
                // and the frame closed even when the task fails.
                isActive.element = false;
                resource.close();
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                isActive.element = false;
                resource.close();
                return;
        }
    }
}
