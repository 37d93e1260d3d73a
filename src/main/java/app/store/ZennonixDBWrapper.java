/*
 * Holds a handle from G9.e_2.a after checking that the key argument is non-null.
 */
package app.store;

import android.content.Context;

import com.zoho.zennonix.core.ZennonixDB;

import kotlin.jvm.internal.Intrinsics;

public final class ZennonixDBWrapper {
    public final G9.d_2 dbHandle;

    public ZennonixDBWrapper(RotationRunnable rotationRunnable, Context context) {
        Intrinsics.f(rotationRunnable, "dbKey");
        this.dbHandle = G9.e_2.a();
    }
    /**
     * Because this field is static, every wrapper shares one value, which
     * ConfigPresets.getDatabase returns.
     */
    public static ZennonixDB database;
}
