/*
 * Three content kinds, with no fields or behaviour of their own.
 */
package app.translate.ui;

public enum ContentType {
    TEXT,
    IMAGE,
    UNKNOWN;
}
