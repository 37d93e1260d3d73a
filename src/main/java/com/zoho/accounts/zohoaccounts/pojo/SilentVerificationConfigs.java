/*
 * Holds no state of its own: toString, equals and hashCode all behave as if both properties,
 * cloudProjectId and fcmToken, were null.
 */
package com.zoho.accounts.zohoaccounts.pojo;

import kotlin.jvm.internal.Intrinsics;

public final class SilentVerificationConfigs {

    @Override
    public final String toString() {
        return "SilentVerificationConfigs(cloudProjectId=null, fcmToken=null)";
    }

    @Override
    public final int hashCode() {
        // A constant 0 matches equals, which treats every instance as equal.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SilentVerificationConfigs)) return false;
        // Both properties are always null, so every instance compares equal
        return Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
    }
}
