/*
 * Wraps a TypeDescriptor as a value object: equality and hash follow the wrapped type, and the
 * text form always reports "Nullable: false".
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class NullableType {
    public final TypeDescriptor type;

    public NullableType(TypeDescriptor type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact class, so subclasses never compare equal.
        if (o == null || NullableType.class != o.getClass()) {
            return false;
        }

        NullableType that = (NullableType) o;

        return type.equals(that.type);
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hash equally, because the hash is derived only from type; a null type
        // throws here and in equals.
        return type.hashCode() * 29791;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(NullableType.class.getSimpleName());
        sb.append(" Type: ").append(type);
        sb.append(" Nullable: false");

        String result = sb.toString();
        Intrinsics.e(result, "sb.toString()");
        return result;
    }
}
