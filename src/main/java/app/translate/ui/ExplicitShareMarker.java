/*
 * Interface with no members, used only as a type marker.
 */
package app.translate.ui;

public interface ExplicitShareMarker {
}
