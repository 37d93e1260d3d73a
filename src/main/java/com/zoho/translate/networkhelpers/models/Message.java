/*
 * Holds one role and content pair, and compares, hashes and prints instances by those two strings,
 * either of which may be null.
 */
package com.zoho.translate.networkhelpers.models;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Message {
    public static final int $stable = 0;
    private String role;
    private String content;

    /**
     * Two messages are equal when role and content both match; Intrinsics.areEqual treats two
     * nulls as equal, so two messages with null fields compare equal.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Message)) {
            return false;
        } else {
            final Message that = (Message)other;
            if (!Intrinsics.areEqual(this.role, that.role)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.content, that.content);
            }
        }
    }

    /**
     * A null role or content hashes as 0, consistent with equals, which tolerates
     * nulls.
     */
    public final int hashCode() {
        var result = this.role != null ? this.role.hashCode() : 0;
        result = result * 31 + (this.content != null ? this.content.hashCode() : 0);
        return result;
    }

    @NotNull
    public final String toString() {
        // Null fields print as the text null, e.g. Message(role=null, content=null).
        return "Message(role=" + this.role + ", content=" + this.content + ')';
    }
}
