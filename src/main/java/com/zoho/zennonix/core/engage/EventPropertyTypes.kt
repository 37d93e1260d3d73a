/*
 * Kinds of event property value, each with its type name.
 */
package com.zoho.zennonix.core.engage

internal enum class EventPropertyTypes(val dataType: String) {
    NUMBER("Number"),
    BOOLEAN("Boolean"),
    STRING("String"),
    OTHER("other")
}
