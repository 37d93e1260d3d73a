package com.zoho.accounts.zohoaccounts.listener

/**
 * Told the user's answer to the warning that the device may be rooted.
 */
interface RootedDeviceDialogListener {
    /** The user chose to sign in anyway. */
    fun onApproved()

    /** The user closed the warning; the sign-in stops. */
    fun onDismissed()
}
