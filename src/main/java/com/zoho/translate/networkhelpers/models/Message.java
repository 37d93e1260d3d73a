package com.zoho.translate.networkhelpers.models;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Value type for one chat message, compared by role and content.
 */
public final class Message {
    public static final int $stable = 0;
    private String role;
    private String content;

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
     * Assumes role and content are non-null; a null in either throws here, though equals tolerates
     * nulls.
     */
    public final int hashCode() {
        var result = this.role.hashCode();
        result = result * 31 + this.content.hashCode();
        return result;
    }

    @NotNull
    public final String toString() {
        return "Message(role=" + this.role + ", content=" + this.content + ')';
    }
}
