/*
 * Maps each status to the integer stored in PNStats.status.
 */
package com.zoho.zennonix.pns

enum class PNStatus(val status: Int) {
    RECEIVED(4),
    OPENED(5),
    CONVERSION(6)
}
