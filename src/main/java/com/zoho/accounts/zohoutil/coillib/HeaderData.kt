/*
 * Immutable pair of one header name and its value.
 */
package com.zoho.accounts.zohoutil.coillib

data class HeaderData(val headerKey: String, val headerValue: String)
