/*
 * Cache key for one string, identified by that string under a fixed namespace prefix. Equality and
 * hashing combine the superclass state with the key string.
 */
package translate.cache;

import app.translate.cache.CacheKeyEncoder;
import java.util.Objects;
import models.CacheKey;

public final class BaseTranslateKey extends CacheKey {
    public static final int DEFAULT_VALUE = 0;

    public final String key;

    public BaseTranslateKey(String str) {
        this.key = str;
    }

    @Override
    public final String getUniqueKey() {
        // The prefix keeps these entries apart from other key kinds. The string goes through the
        // encoder before it is appended.
        return "COM.GOOGLE.BASE_TRANSLATE:".concat(CacheKeyEncoder.encode(this.key));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseTranslateKey)) {
            return false;
        }
        return super.equals(obj) && Objects.equals(this.key, ((BaseTranslateKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + (super.hashCode() * 31);
    }
}
