/*
 * Chooses one shared instance at class load: LegacyAccessibilityHelper when g_2.a is below 9,
 * otherwise DefaultAccessibilityHelper.
 */
package app.compat;

import N6.g_2;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityHelper {

    public static final AccessibilityHelper helper;

    static {
        helper = g_2.a < 9 ? new LegacyAccessibilityHelper() : new DefaultAccessibilityHelper();
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);

}
