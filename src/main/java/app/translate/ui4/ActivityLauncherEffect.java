package app.translate.ui4;

/**
 * Coroutine body that fires the holder's activity result launcher with the holder's input.
 */
public final class ActivityLauncherEffect extends f9.i implements m9.e_2 {
    public final I4.a_2 launcherHolder;

    public ActivityLauncherEffect(I4.a_2 launcherHolder, d9.d_2 continuation) {
        super(2, continuation);
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new ActivityLauncherEffect(this.launcherHolder, continuation);
    }

    @Override
    public final Object g(Object scope, Object obj) {
        x9.y coroutineScope = (x9.y) scope;
        ActivityLauncherEffect effect = (ActivityLauncherEffect) d((d9.d_2) obj, coroutineScope);
        Z8.p_2 unit = Z8.p_2.a;
        effect.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        app.layout.measure.I6_2.b(obj);
        I4.a_2 holder = this.launcherHolder;
        e.c_2 activityResultLauncher = holder.e;
        Z8.p_2 unit = Z8.p_2.a;
        Object objLaunch = null;
        // Fails with IllegalStateException when the launcher is not yet registered, rather than
        // skipping silently.
        if (activityResultLauncher != null) {
            activityResultLauncher.a(holder.a);
            objLaunch = unit;
        }
        if (objLaunch == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
        return unit;
    }
}
