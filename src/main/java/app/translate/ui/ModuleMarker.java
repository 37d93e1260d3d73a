/*
 * Empty marker interface with no members; AppComponent implements it.
 */
package app.translate.ui;

public interface ModuleMarker {
}
