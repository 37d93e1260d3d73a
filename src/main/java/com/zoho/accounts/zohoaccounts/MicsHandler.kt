/*
 * Supplies a coroutine scope that runs coroutines on the IO dispatcher under one shared Job.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class MicsHandler : CoroutineScope {
    companion object {
        var instance: MicsHandler? = null
    }

    private val job = Job()

    /**
     * Each read joins that same job with Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO
}
