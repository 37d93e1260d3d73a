/*
 * A coroutine body that launches the permission request held by a MutablePermissionState, using
 * that state's ActivityResultLauncher. It runs to completion without suspending, so invoke builds
 * a fresh copy bound to the given continuation and runs it directly.
 */
package app.translate.ui4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.result.ActivityResultLauncher;
import com.google.accompanist.permissions.MutablePermissionState;

public final class ActivityLauncherEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutablePermissionState launcherHolder;

    public ActivityLauncherEffect(MutablePermissionState launcherHolder, Continuation continuation) {
        super(2, continuation);
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same holder.
        return new ActivityLauncherEffect(this.launcherHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ActivityLauncherEffect effect = (ActivityLauncherEffect) create(coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any launch is attempted.
        ResultKt.throwOnFailure(obj);
        MutablePermissionState holder = this.launcherHolder;
        ActivityResultLauncher activityResultLauncher = holder.getLauncher$permissions_release();
        Unit unit = Unit.INSTANCE;
        Object objLaunch = null;
        // The launcher is used only when the holder has one; the permission string comes from the
        // same holder.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(holder.getPermission());
            objLaunch = unit;
        }
        // objLaunch is still null only when the launcher was missing, so that case becomes an
        // IllegalStateException instead of passing silently.
        if (objLaunch == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
        return unit;
    }
}
