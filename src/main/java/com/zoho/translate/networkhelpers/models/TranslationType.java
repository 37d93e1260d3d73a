/*
 * Five kinds of translation input, from plain text to conversation.
 */
package com.zoho.translate.networkhelpers.models;

public enum TranslationType {

    TEXT,
    IMAGE,
    AUDIO,
    FILE,
    CONVERSATION;
}
