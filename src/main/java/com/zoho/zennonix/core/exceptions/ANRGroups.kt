/*
 * Holds a device row id and a user row id as a pair.
 */
package com.zoho.zennonix.core.exceptions

class ANRGroups(val deviceRowId: Int, val userRowId: Int)
