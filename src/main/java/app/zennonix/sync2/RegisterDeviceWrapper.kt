package app.zennonix.sync2

import app.zennonix.sync.ApiResponse
import kotlinx.coroutines.withContext

class RegisterDeviceWrapper(
    private val manager: ZennonixDeviceManager,
    private val requestType: Int
) {
    /**
     * The mutex serialises runs, and finally always releases it, even on an early return or
     * exception.
     */
    suspend fun run(): ApiResponse {
        manager.mutex.lock()
        return try {
            val sync = if (requestType != 0) {
                withContext(manager.dispatcher) {
                    RegisterDeviceSync(manager, false, requestType).run()
                }
            } else {
                val config = manager.getCurrentConfig() ?: return ApiResponse(null).apply {
                    success = false
                    errorCode = 4
                }
                withContext(manager.dispatcher) {
                    RegisterDeviceSync(manager, false, config.id).run()
                }
            }
            // Error code 6 triggers exactly one retry with forceRefresh set to true; any other
            // result is returned as is.
            if (sync.errorCode != 6) {
                sync
            } else {
                // Retry once with a forced token refresh
                withContext(manager.dispatcher) {
                    // The retry passes requestType even when it is 0, not the config id used by
                    // the first attempt.
                    RegisterDeviceSync(manager, true, requestType).run()
                }
            }
        } finally {
            manager.mutex.unlock()
        }
    }
}
