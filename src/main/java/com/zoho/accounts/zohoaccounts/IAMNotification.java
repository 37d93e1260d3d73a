/*
 * Holds one push notification record: a session token, message texts, a random-number string, push
 * type and category, the requesting device, browser, time, place and IP, an int id and a zuid.
 * Each field carries a string annotation naming a snake_case key. Outside code can read only five
 * values: push message, push type, random numbers, session token and zuid. The other fields count
 * only in equality, hashing and the text form, and all three cover the same fifteen fields in
 * declaration order.
 */
package com.zoho.accounts.zohoaccounts;

import e0.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class IAMNotification {
    @M6.b_2("session_token")
    private String sessionToken;
    @M6.b_2("push_msg")
    private String pushMessage;
    @M6.b_2("watch_title")
    private String title;
    @M6.b_2("decline_msg")
    private String declineMsg;
    @M6.b_2("random_numbers")
    private String randomNumbers;
    @M6.b_2("push_type")
    private String pushType;
    @M6.b_2("category")
    private String category;
    @M6.b_2("device")
    private String device;
    @M6.b_2("browser")
    private String browser;
    /**
     * Boxed, so an unset time stays null and hashes as 0, unlike uniqueId below, which as a
     * primitive reads 0 when never set.
     */
    @M6.b_2("time")
    private Long time;
    @M6.b_2("country")
    private String country;
    @M6.b_2("city")
    private String city;
    @M6.b_2("ip")
    private String ip;
    @M6.b_2("unique_id")
    private int uniqueId;
    @M6.b_2("zuid")
    private String zuid;

    public final String getPushMessage() {
        return this.pushMessage;
    }

    public final String getPushType() {
        return this.pushType;
    }

    public final String getRandomNumbers() {
        return this.randomNumbers;
    }

    public final String getSessionToken() {
        return this.sessionToken;
    }

    public final String getZuid() {
        return this.zuid;
    }

    @Override
    public final int hashCode() {
        // A null session token contributes 0. The running result is multiplied by 31 before the
        // next field is folded in, the same step the lines below spell out by hand for time,
        // country and city.
        int result = (this.sessionToken == null ? 0 : this.sessionToken.hashCode()) * 31;
        result = q_2.f(this.pushMessage, result, 31);
        result = q_2.f(this.title, result, 31);
        result = q_2.f(this.declineMsg, result, 31);
        result = q_2.f(this.randomNumbers, result, 31);
        result = q_2.f(this.pushType, result, 31);
        result = q_2.f(this.category, result, 31);
        result = q_2.f(this.device, result, 31);
        result = q_2.f(this.browser, result, 31);
        result = (result + (this.time == null ? 0 : this.time.hashCode())) * 31;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
        result = (result + (this.city == null ? 0 : this.city.hashCode())) * 31;
        result = q_2.f(this.ip, result, 31);
        result = R1.f_2.g(this.uniqueId, result, 31);
        return this.zuid.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Appends every field in declaration order, so a null among the appended fields shows up
        // as the text null.
        return q_2.j(new StringBuilder("IAMNotification(sessionToken=").append(this.sessionToken)
                .append(", pushMessage=").append(this.pushMessage).append(", title=").append(this.title)
                .append(", declineMsg=").append(this.declineMsg).append(", randomNumbers=").append(this.randomNumbers)
                .append(", pushType=").append(this.pushType).append(", category=").append(this.category)
                .append(", device=").append(this.device).append(", browser=").append(this.browser)
                .append(", time=").append(this.time).append(", country=").append(this.country)
                .append(", city=").append(this.city).append(", ip=").append(this.ip)
                .append(", uniqueId=").append(this.uniqueId).append(", zuid="), this.zuid, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // Same reference is equal at once; anything that is not an IAMNotification, null included,
        // is unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof IAMNotification)) {
            return false;
        }
        IAMNotification other = (IAMNotification) o;
        // Fields are compared in declaration order and the first difference returns false;
        // Intrinsics.areEqual treats two nulls as equal, so a field unset on both sides matches.
        if (!Intrinsics.areEqual(this.sessionToken, other.sessionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushMessage, other.pushMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.declineMsg, other.declineMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.randomNumbers, other.randomNumbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushType, other.pushType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, other.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.browser, other.browser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, other.ip)) {
            return false;
        }
        // A primitive, so it is compared by value rather than through areEqual.
        if (this.uniqueId != other.uniqueId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zuid, other.zuid)) {
            return false;
        }
        return true;
    }
}
