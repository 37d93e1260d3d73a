/*
 * Pairs a content string with a MetaInfo object, both marked not-null, and exposes each through a
 * getter along with value equality over the pair.
 */
package com.zoho.translate.networkhelpers.reponses;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Detail {
    public static final int $stable = 0;
    @NotNull
    private String content;
    @NotNull
    private MetaInfo meta_info;

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Detail)) {
            return false;
        } else {
            final Detail that = (Detail)other;
            if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else {
                // The meta_info comparison delegates to MetaInfo.equals through
                // Intrinsics.areEqual.
                return Intrinsics.areEqual(this.meta_info, that.meta_info);
            }
        }
    }

    public final int hashCode() {
        // Hashed without null guards, so content and meta_info must both be set; the result is
        // content's hash times 31 plus MetaInfo's hash.
        var result = this.content.hashCode();
        result = result * 31 + this.meta_info.hashCode();
        return result;
    }

    @NotNull
    public final MetaInfo getMetaInfo() {
        return this.meta_info;
    }

    @NotNull
    public final String toString() {
        return "Detail(content=" + this.content + ", meta_info=" + this.meta_info + ')';
    }
}
