/*
 * Value type with no fields of its own, whose equality treats any two instances as equal.
 */
package com.zoho.accounts.zohoaccounts;

import kotlin.jvm.internal.Intrinsics;

public final class DecryptionSecret {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecryptionSecret)) {
            return false;
        }
        DecryptionSecret decryptionSecret = (DecryptionSecret) obj;
        decryptionSecret.getClass();
        // Each comparison is of null with null, so it passes, and any two DecryptionSecret objects
        // compare equal.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so they share one constant hash code.
        return 0;
    }

    @Override
    public final String toString() {
        // The text form is fixed and shows every part as null.
        return "DecryptionSecret(alias=null, data=null, iv=null)";
    }
}
