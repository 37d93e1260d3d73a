/*
 * A closed set of two singleton states, so `when` checks can cover every case.
 */
package com.zoho.translate.utils

sealed class ConnectionState {
    object Available : ConnectionState()
    object Unavailable : ConnectionState()
}
