/*
 * Generic result callback where the response, failure code and message may all be null.
 */
package com.zoho.translate.listeners

interface APICallback<T> {
    fun onSuccess(response:T?)
    fun onFailure(code:Int?,message: String?)
}
