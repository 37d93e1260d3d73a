package app.translate.ui7;

/**
 * Stateless singleton key; all instances compare equal, and the hash is taken from the class so
 * equal keys share it.
 */
public final class TypeEqualityKey extends KeyBase {
    public static final TypeEqualityKey INSTANCE = new TypeEqualityKey();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeEqualityKey;
    }

    @Override
    public final int hashCode() {
        return TypeEqualityKey.class.hashCode();
    }
}
