package com.zoho.translate.ui.composables.v2.conversation

/**
 * The speaker of a conversation line: the one speaking the source language or the target one.
 */
enum class UserType {
    SourceUser,
    TargetUser
}
