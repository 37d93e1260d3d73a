/*
 * Sealed base type for feedback sync states; it declares no members.
 */
package com.zoho.zennonix.core.feedback

sealed class FeedbackSyncStatus
