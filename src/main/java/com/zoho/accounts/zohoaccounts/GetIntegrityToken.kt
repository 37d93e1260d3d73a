/*
 * Requests a Play Integrity token for the app context and turns the Play callbacks into a suspend
 * result. The nonce is read from an IAMToken built locally. Success yields an IAMToken with the
 * response token and OK status. Failure yields an IAMToken built from integrity_failed.
 */
package com.zoho.accounts.zohoaccounts

import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal suspend fun IAMOAuth2SDKImpl.getIntegrityToken(): IAMToken {
    val finalNonce = IAMToken(null, IAMErrorCodes.OK, 0)
    if (finalNonce.status != IAMErrorCodes.OK) {
        return withContext(Dispatchers.Main) { finalNonce }
    }

    // The `!!` throws NullPointerException when context is null, before any integrity request
    // starts.
    val appContext = context!!
    val nonce: String = finalNonce.token
    // Suspends until one listener resumes it. A failure comes back as an error IAMToken and is not
    // thrown, so callers must check its status.
    return suspendCancellableCoroutine { cont ->
        val client = IntegrityManagerFactory.create(appContext)
        client.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .setCloudProjectNumber(0L)
                .build()
        )
            .addOnSuccessListener { response ->
                cont.resume(IAMToken(response.token(), IAMErrorCodes.OK, 0))
            }
            .addOnFailureListener { _ ->
                cont.resume(IAMToken(IAMErrorCodes.integrity_failed))
            }
    }
}
