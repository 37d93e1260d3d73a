/*
 * Enumerates two modes, CONVERSATION and LISTEN, with no fields or behaviour of their own.
 */
package app.translate.ui4;

public enum ConversationMode {
    CONVERSATION,
    LISTEN
}
