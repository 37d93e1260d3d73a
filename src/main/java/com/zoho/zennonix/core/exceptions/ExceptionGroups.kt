/*
 * Device and user pair that the grouped query in CrashDao.getCrashGroups returns.
 */
package com.zoho.zennonix.core.exceptions

class ExceptionGroups(val deviceRowId: Int, val userRowId: Int)
