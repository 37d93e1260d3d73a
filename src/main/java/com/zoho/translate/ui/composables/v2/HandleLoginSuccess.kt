/*
 * Logs a successful login, then hides the loader after 500 ms, suspending the caller meanwhile.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

import com.zoho.translate.utils.Log

import kotlinx.coroutines.delay

suspend fun handleLoginSuccess(showLoader: MutableState<Boolean>) {
  Log.e("OnBoardingScreen", "onLoginSuccess: in onboarding")
  delay(500)
  showLoader.value = false
}
