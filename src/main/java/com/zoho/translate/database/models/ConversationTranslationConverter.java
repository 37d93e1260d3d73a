/*
 * A class with no methods that holds only a zero constant.
 */
package com.zoho.translate.database.models;

public final class ConversationTranslationConverter {
    public static final int $stable = 0;
}
