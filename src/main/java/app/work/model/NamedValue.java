/*
 * Immutable holder that pairs a name with a string value; neither field is checked, so either may
 * be null.
 */
package app.work.model;

public final class NamedValue {

    public final String name;

    public final String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
