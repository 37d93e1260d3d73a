/*
 * Registers, once at class initialization, a single-entry map from AnrStatsRetryStatement.class to
 * DeviceIdQuery(1).
 */
package app.util;

import builders.StringBuilderUtil;
import registry.Registry;

public final class RegistryAdapterEleven implements G6.d_2 {
    public static final RegistryAdapterEleven INSTANCE = new RegistryAdapterEleven();

    static {
        Registry.register(StringBuilderUtil.newSingleEntryMap(AnrStatsRetryStatement.class, new DeviceIdQuery(1)));
    }

    /**
     * Every call throws: NullPointerException for null, ClassCastException otherwise.
     */
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
