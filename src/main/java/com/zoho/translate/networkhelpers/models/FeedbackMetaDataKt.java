/*
 * Declares an empty final class that has no members.
 */
package com.zoho.translate.networkhelpers.models;

public final class FeedbackMetaDataKt {}
