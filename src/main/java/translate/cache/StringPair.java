/*
 * Immutable holder for two strings that can serve as a map or cache key, because both equality and
 * hashing depend on both fields.
 */
package translate.cache;

import common.ObjectChecks;

import java.util.Arrays;

public final class StringPair {

    public final String first;

    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        return ObjectChecks.equal(stringPair.first, this.first) && ObjectChecks.equal(stringPair.second, this.second) && ObjectChecks.equal(null, null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so either string may be null when hashing.
        return Arrays.hashCode(new Object[]{this.first, this.second, null});
    }
}
