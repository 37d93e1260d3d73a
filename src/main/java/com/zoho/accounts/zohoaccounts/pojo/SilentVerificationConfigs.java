package com.zoho.accounts.zohoaccounts.pojo;

import n9.k_2;

/**
 * Holds no state: both properties are fixed at null, so toString, hashCode and equals give the
 * same result for every instance.
 */
public final class SilentVerificationConfigs {

    @Override
    public final String toString() {
        return "SilentVerificationConfigs(cloudProjectId=null, fcmToken=null)";
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, which treats every instance as equal.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SilentVerificationConfigs)) return false;
        // Both properties are always null, so every instance compares equal
        return k_2.a(null, null) && k_2.a(null, null);
    }
}
