package com.zoho.translate.utils

/**
 * Both rationale dialog buttons also deliver false, even the one that opens settings.
 */
interface RequestPermissionListener {

    /**
     * Method to receive request permission activity result
     * @param isGranted Boolean value true if the permissions are granted else false
     */
    fun onRequestResult(isGranted: Boolean)
}
