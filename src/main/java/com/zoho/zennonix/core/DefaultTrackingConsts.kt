/*
 * Integer codes for a tracking state: 0 means disabled and 1 means enabled.
 */
package com.zoho.zennonix.core

internal object DefaultTrackingConsts {
    const val DISABLED = 0
    const val ENABLED = 1
}
