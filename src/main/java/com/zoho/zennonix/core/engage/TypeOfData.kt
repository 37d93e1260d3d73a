/*
 * Pairs a property type with an optional per-key type map; hashCode combines both and counts a
 * null map as 0.
 */
package com.zoho.zennonix.core.engage

internal data class TypeOfData(val eventPropertyTypes: EventPropertyTypes, val keys : Map<String, EventPropertyTypes>? = null ) {
    override fun hashCode(): Int {
        var result = eventPropertyTypes.hashCode()
        result = 31 * result + (keys?.hashCode() ?: 0)
        return result
    }
}
