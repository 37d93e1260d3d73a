package app.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import kotlin.jvm.functions.Function2;

/**
 * Lifecycle observers of the effects in app.translate.ui2.ActionCallback, by kind. Kind 1 keeps a permission state
 * current: on each resume a permission not yet granted is read again, as accompanist's PermissionLifecycleCheckerEffect
 * does (the user may have granted it in the system settings). Kind 2 hands every event to a (owner, event) callback.
 */
public final class LifecycleCallbackObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallbackObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 1: {
                MutablePermissionState permissionState = (MutablePermissionState) this.target;
                if (event == Lifecycle.Event.ON_RESUME && !(permissionState.getStatus() instanceof PermissionStatus.Granted)) {
                    // The library's own refresh (a Kotlin internal member, public on the JVM).
                    permissionState.refreshPermissionStatus$permissions_release();
                }
                return;
            }
            default:
                ((Function2) this.target).invoke(source, event);
        }
    }
}
