/*
 * Two kinds of content: plain text and a conversation.
 */
package app.loader;

public enum ContentType {
   TEXT,
   CONVERSATION;

   private ContentType() {
   }
}
