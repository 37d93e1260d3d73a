/*
 * Three sheet positions, with no fields or behaviour of their own.
 */
package app.translate.ui;

public enum SheetValue {
    HALF,
    FULL,
    COLLAPSED;
}
