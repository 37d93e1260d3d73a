/*
 * Keeps a ZennonixDBWrapper after checking that both it and the preferences are non-null.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DbSettingsStore {
    public final ZennonixDBWrapper dbWrapper;

    public DbSettingsStore(Context context, SharedPreferences sharedPreferences, ZennonixDBWrapper zennonixDBWrapper) {
        // Each check throws before the field is set, so a null argument leaves no object.
        Intrinsics.f(zennonixDBWrapper, "zennonixDBWrapper");
        Intrinsics.f(sharedPreferences, "preference");
        this.dbWrapper = zennonixDBWrapper;
    }
}
