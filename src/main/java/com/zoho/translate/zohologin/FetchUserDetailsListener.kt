package com.zoho.translate.zohologin

/**
 * Told the signed-in user's token and base domain, or why they could not be had.
 */
interface FetchUserDetailsListener {
    fun onSuccess(bdtData: UserDetails)
    fun onFailure(errMsg: String)
}
