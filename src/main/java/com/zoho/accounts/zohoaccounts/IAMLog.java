package com.zoho.accounts.zohoaccounts;

import t.StringConcat;

public final class IAMLog {

    @Override
    public final String toString() {
        // Both values are always null as written.
        return StringConcat.concatPairs("Device Details =", null, "Throwable = ", null);
    }
}
