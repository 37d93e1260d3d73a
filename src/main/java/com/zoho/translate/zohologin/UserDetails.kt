package com.zoho.translate.zohologin

/**
 * What the app needs of the signed-in user to call its server: the access token and the base
 * domain of the user's data centre.
 */
data class UserDetails(
    var accessToken: String? = null,
    var baseDomain: String? = null
)
