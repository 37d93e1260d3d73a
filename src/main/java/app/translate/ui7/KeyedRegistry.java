/*
 * Registry of keyed entries whose equality and hash come entirely from its KeyedMap, so two
 * instances with equal maps act as the same key.
 */
package app.translate.ui7;

public final class KeyedRegistry extends KeyBase {
    public final KeyedMap map = new KeyedMap();

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof KeyedRegistry) {
                if (!((KeyedRegistry) obj).map.equals(this.map)) {
                    z = false;
                }
            } else {
                return false;
            }
        }
        return z;
    }

    /**
     * Casts the map's value for str to KeyedEntry; a stored value of any other type throws
     * ClassCastException.
     */
    public final KeyedEntry findItem(final String str) {
        return (KeyedEntry) this.map.get(str);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }
}
