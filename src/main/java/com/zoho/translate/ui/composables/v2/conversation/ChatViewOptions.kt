package com.zoho.translate.ui.composables.v2.conversation

/**
 * Conversation layouts: both speakers side by side, or face to face with one half turned over.
 */
enum class ChatViewOptions {
    SidebySide,
    FacetoFace
}
