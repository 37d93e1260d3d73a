/*
 * Holds one nullable Boolean flag read through its getter, where null means no value was set,
 * which is not the same as false.
 */
package com.zoho.translate.networkhelpers.reponses;

public final class TranslateAi {
    public static final int $stable = 0;

    private Boolean conversation_summary;

    public final Boolean getConversationSummary() {
        return conversation_summary;
    }
}
