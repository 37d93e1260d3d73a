package com.zoho.accounts.zohoaccounts.listener

/**
 * Told when a check of the device's verification status ends.
 */
interface DeviceVerificationStatusCallback
