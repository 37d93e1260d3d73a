/*
 * Holds a session token, a push type and an int unique id, and builds its equality, hashing and
 * text form from those three fields.
 */
package com.zoho.accounts.zohoaccounts;

import e0.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class IgnorePush {
    @M6.b_2("session_token")
    private String sessionToken;
    @M6.b_2("push_type")
    private String pushType;
    @M6.b_2("unique_id")
    private int uniqueId;

    @Override
    public final int hashCode() {
        // The unique id's hash is added last, with no further multiply, to the folded session
        // token and push type; a null session token counts as 0.
        return Integer.hashCode(this.uniqueId) + q_2.f(this.pushType, (this.sessionToken == null ? 0 : this.sessionToken.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return R1.f_2.r(new StringBuilder("IgnorePush(SessionToken=").append(this.sessionToken)
                .append(", pushType=").append(this.pushType).append(", uniqueId="), this.uniqueId, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IgnorePush)) {
            return false;
        }
        IgnorePush other = (IgnorePush) o;
        if (!Intrinsics.areEqual(this.sessionToken, other.sessionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushType, other.pushType)) {
            return false;
        }
        // Compared as a primitive, while the two string fields above go through areEqual, which
        // treats two nulls as equal.
        if (this.uniqueId != other.uniqueId) {
            return false;
        }
        return true;
    }
}
