package com.zoho.translate.zohologin

/**
 * The signed-in user's details as the server calls take them (access token, base domain of the
 * user's data centre, MDM headers): the same class the API client is given.
 */
typealias UserDetails = app.auth.login.UserDetails
