/*
 * A function object that, when invoked, starts the HandleRedirectionCoroutine31 flow in
 * GlobalScope and returns without waiting for it.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HandleRedirectionAction(val sdk : IAMOAuth2SDKImpl) : () -> Unit {

    override operator fun invoke() {
        GlobalScope.launch {
            HandleRedirectionCoroutine31(sdk).invokeSuspend()
        }
    }
}
