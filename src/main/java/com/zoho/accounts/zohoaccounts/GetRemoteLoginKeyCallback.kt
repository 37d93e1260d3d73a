/*
 * Subclasses IAMTokenCallback. Its onCancel is empty, so a cancelled fetch causes no action in
 * this class.
 */
package com.zoho.accounts.zohoaccounts

class GetRemoteLoginKeyCallback : IAMTokenCallback() {
  override fun onTokenFetchComplete(iamToken: IAMToken) {
    iamToken.getAccessToken()
    throw NullPointerException()
  }

  override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
    throw NullPointerException()
  }

  override fun onCancel() {}
}
