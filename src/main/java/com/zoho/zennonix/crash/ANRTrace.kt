/*
 * Pairs a thread name with that thread's text from an ANR trace.
 */
package com.zoho.zennonix.crash

internal data class ANRTrace(val thread: String, val stackTrace: String)
