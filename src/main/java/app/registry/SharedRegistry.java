/*
 * Creates one SharedRegistry when the class is first loaded and publishes it through the static
 * final instance field.
 */
package app.registry;

import java.util.HashMap;

public final class SharedRegistry {
    public static final SharedRegistry instance;

    static {
        SharedRegistry registry = new SharedRegistry();
        new HashMap<>();
        instance = registry;
    }
}
