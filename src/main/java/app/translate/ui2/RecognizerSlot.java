/*
 * Names the two recognizer instances that continuous listening alternates between.
 */
package app.translate.ui2;

public enum RecognizerSlot {
    PRIMARY,
    SECONDARY
}
