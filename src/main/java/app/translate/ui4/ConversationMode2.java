/*
 * Two conversation layouts; ordinal 0 is face-to-face, 1 side-by-side.
 */
package app.translate.ui4;

public enum ConversationMode2 {
    FacetoFace,
    SidebySide;

    ConversationMode2() {
    }
}
