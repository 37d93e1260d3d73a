package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback

/**
 * Internal [DeviceVerificationStatusCallback] used while checking the
 * device verification status.
 */
class CheckDeviceVerificationStatusInternalCallback : DeviceVerificationStatusCallback
