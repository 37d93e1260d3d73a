/*
 * Serialises registration passes behind the manager's mutex and runs RegisterDeviceSync on the
 * manager's dispatcher. A request type of 0 is replaced by the current config's id, and the call
 * fails with code 4 when there is no config. A first result with error code 6 gets exactly one
 * more attempt with a forced token refresh.
 */
package app.zennonix.sync2

import app.zennonix.sync.ApiResponse
import kotlinx.coroutines.withContext

class RegisterDeviceWrapper(
    private val manager: ZennonixDeviceManager,
    private val requestType: Int
) {
    suspend fun run(): ApiResponse {
        // The lock is taken before try, so finally releases it on every exit, including the early
        // return for a missing config.
        manager.mutex.lock()
        return try {
            var registerId = requestType
            val sync = if (requestType != 0) {
                withContext(manager.dispatcher) {
                    RegisterDeviceSync(manager, false, requestType).run()
                }
            } else {
                val config = manager.getCurrentConfig() ?: return ApiResponse(null).apply {
                    success = false
                    errorCode = 4
                }
                registerId = config.id
                withContext(manager.dispatcher) {
                    RegisterDeviceSync(manager, false, config.id).run()
                }
            }
            if (sync.errorCode != 6) {
                sync
            } else {
                // Retry once with a forced token refresh
                withContext(manager.dispatcher) {
                    // The retry uses the same id as the first attempt, so the config id when
                    // requestType is 0.
                    RegisterDeviceSync(manager, true, registerId).run()
                }
            }
        } finally {
            manager.mutex.unlock()
        }
    }
}
