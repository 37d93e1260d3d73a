/*
 * Handles a failed login by logging the error code, showing the logs button at once and hiding the
 * loader 500 ms later.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.translate.utils.Log

import kotlinx.coroutines.delay

suspend fun handleLoginFailure(iamErrorCodes: IAMErrorCodes, showLogsBtn: MutableState<Boolean>, showLoader: MutableState<Boolean>) {
  Log.e("OnBoardingScreen", "onLoginFailure: in onboarding $iamErrorCodes")
  showLogsBtn.value = true
  delay(500)
  showLoader.value = false
}
