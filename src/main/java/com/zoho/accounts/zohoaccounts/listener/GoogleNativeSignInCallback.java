package com.zoho.accounts.zohoaccounts.listener;

import com.zoho.accounts.zohoaccounts.IAMTokenCallback;

/**
 * Told the outcome of a sign-in with a Google account, like any token fetch.
 */
public abstract class GoogleNativeSignInCallback extends IAMTokenCallback {
}
