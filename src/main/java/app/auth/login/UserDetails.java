/*
 * Value holder for an access token, a base domain and a map, with equality and hash built from all
 * three fields.
 */
package app.auth.login;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetails {
    public final String accessToken;
    public final String baseDomain;
    public final HashMap mdmToken;

    public UserDetails(String str, String str_2, HashMap hashMap) {
        this.accessToken = str;
        this.baseDomain = str_2;
        this.mdmToken = hashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise all three fields must match, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof UserDetails) {
                UserDetails userDetails = (UserDetails) obj;
                if (Intrinsics.areEqual(this.accessToken, userDetails.accessToken) && Intrinsics.areEqual(this.baseDomain, userDetails.baseDomain) && Intrinsics.areEqual(this.mdmToken, userDetails.mdmToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (31*h(accessToken) + h(baseDomain))*31 + mdmToken.hashCode(), where a null
        // string counts as 0. For example, with both strings null the result is just the map's
        // hash.
        int iHashCode = 31 * (this.accessToken == null ? 0 : this.accessToken.hashCode());
        String str = this.baseDomain;
        return this.mdmToken.hashCode() + ((iHashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "UserDetails(accessToken=" + this.accessToken + ", baseDomain=" + this.baseDomain + ", mdmToken=" + this.mdmToken + ")";
    }
}
