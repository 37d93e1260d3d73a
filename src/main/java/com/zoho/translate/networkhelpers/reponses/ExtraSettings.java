/*
 * Holds three optional on/off settings read from the JSON keys crash_report, send_anonymously and
 * usage_report. They are boxed Booleans, so each has three states: true, false, or null when
 * unset. The constructor starts all three at null.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExtraSettings {
    public static final int $stable = 8;
    @SerializedName("crash_report")
    private Boolean crash_report;
    @SerializedName("send_anonymously")
    private Boolean send_anonymously;
    @SerializedName("usage_report")
    private Boolean usage_report;

    public ExtraSettings() {
        this.crash_report = null;
        this.send_anonymously = null;
        this.usage_report = null;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExtraSettings)) {
            return false;
        } else {
            final ExtraSettings that = (ExtraSettings)other;
            // Null equals only null here, so an unset flag differs from an explicit false.
            if (!Intrinsics.areEqual(this.crash_report, that.crash_report)) {
                return false;
            } else if (!Intrinsics.areEqual(this.send_anonymously, that.send_anonymously)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.usage_report, that.usage_report);
            }
        }
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0; e.g.
        // crash_report true with the others null yields 1231*31*31 = 1182991.
        int result = this.crash_report == null ? 0 : this.crash_report.hashCode();
        result = result * 31 + (this.send_anonymously == null ? 0 : this.send_anonymously.hashCode());
        result = result * 31 + (this.usage_report == null ? 0 : this.usage_report.hashCode());
        return result;
    }

    @NotNull
    public final String toString() {
        return "ExtraSettings(crash_report=" + this.crash_report + ", send_anonymously=" + this.send_anonymously + ", usage_report=" + this.usage_report + ')';
    }
}
