package app.session

import android.util.Base64
import zennonix.di.ServiceLocator
import app.store.ZennonixTransactions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the base device-info JSONObject.
 *
 * Encryption rules:
 * - If token is empty: loads a UUID and adds it in encrypted form.
 * - If token is present: decodes the JWT payload ([1]) to extract the sessionToken,
 *   then decrypts sessionToken. If decryption returns null,
 *   falls back to the UUID path instead.
 * - All encrypted values are wrapped in `ZennonixTransactions.encrypt`.
 * - Returns null if a required lookup returns null or anything other than cancellation throws.
 */
internal class DeviceInfoPayload(
    private val environment: ZennonixRequestSender,
    private val config: DeviceConfig,
) {
    /**
     * Any exception other than cancellation, including a malformed token or a failed lookup, ends in null rather than a
     * partial object.
     */
    suspend fun build(scope: CoroutineScope): JSONObject? = try {
        val json = JSONObject()
        val context = environment.context
        val db = environment.zennonixDB

        json.put("appversionid", ZennonixTransactions.appVersionId(context))
        json.put("aaid", ZennonixTransactions.aaidProvider().aaid())

        // Only an exactly empty token takes the UUID path; any other value is parsed as a
        // dot-separated token.
        if (config.token == "") {
            // The result is used only as a gate: a null result aborts the build before a UUID is
            // read.
            ZennonixTransactions.runInTransaction(db) { AppConfigLoader(config) } ?: return null
            val uuid = ZennonixTransactions.runInTransaction(db) { UuidProvider() } ?: return null
            json.put("uuid", ZennonixTransactions.encrypt(context, uuid))

            // Anonymous configs send deviceId plus anonDeviceId and time; non-anonymous configs
            // send anonDeviceId under the "deviceid" key.
            if (config.isAnon) {
                json.put("deviceid", config.deviceId)
                json.put("anondeviceid", config.anonDeviceId)
                json.put("time", config.time)
            } else {
                json.put("deviceid", config.anonDeviceId)
                if (!config.userIds.isEmpty()) {
                    val userIdArray = JSONArray()
                    for (userId in config.userIds) {
                        val userIsBurnt = ZennonixTransactions.runInTransaction(
                            ServiceLocator.getUserManager().database
                        ) { findUserInfo(userId) }
                        // A user with no stored info is kept; only users found and marked burnt
                        // are dropped.
                        if (userIsBurnt == null || !userIsBurnt.isBurnt) {
                            userIdArray.put(userId)
                        }
                    }
                    // If every user is burnt, "userids" is left out rather than sent as an empty
                    // array.
                    if (userIdArray.length() > 0) {
                        json.put("userids", userIdArray)
                    }
                }
            }
        } else {
            val jwtParts = config.token.split(".")
            // Index 1 is the middle, payload segment; a token with fewer than two parts throws and
            // yields null.
            val payload = String(Base64.decode(jwtParts[1], Base64.DEFAULT))
            val sessionToken = JSONObject(payload).getString("sessionToken")
            val decrypted = ZennonixTransactions.decrypt(context, sessionToken)

            // When decryption fails, the payload carries a fresh "uuid" instead of "sessionToken".
            if (decrypted == null) {
                // Decryption returned null → fall back to a UUID.
                ZennonixTransactions.runInTransaction(db) { ErrorHandlerContinuation(config) } ?: return null
                val uuid = ZennonixTransactions.runInTransaction(db) { CounterProvider() } ?: return null
                json.put("uuid", ZennonixTransactions.encrypt(context, uuid))

                if (config.isAnon) {
                    json.put("deviceid", config.deviceId)
                    json.put("anondeviceid", config.anonDeviceId)
                    json.put("time", config.time)
                } else {
                    json.put("deviceid", config.anonDeviceId)
                    if (!config.userIds.isEmpty()) {
                        val userIdArray = JSONArray()
                        for (userId in config.userIds) {
                            val userIsBurnt = ZennonixTransactions.runInTransaction(
                                ServiceLocator.getUserManager().database
                            ) { findUserInfo(userId) }
                            if (userIsBurnt == null || !userIsBurnt.isBurnt) {
                                userIdArray.put(userId)
                            }
                        }
                        if (userIdArray.length() > 0) {
                            json.put("userids", userIdArray)
                        }
                    }
                }
            } else {
                // The decrypted session token is encrypted again before it is added.
                json.put("sessionToken", ZennonixTransactions.encrypt(context, decrypted))

                if (config.isAnon) {
                    json.put("deviceid", config.deviceId)
                    json.put("anondeviceid", config.anonDeviceId)
                    json.put("time", config.time)
                } else {
                    json.put("deviceid", config.anonDeviceId)
                    if (!config.userIds.isEmpty()) {
                        val userIdArray = JSONArray()
                        // Unlike the UUID paths, user IDs here are not checked for burnt status.
                        for (userId in config.userIds) {
                            userIdArray.put(userId)
                        }
                        json.put("userids", userIdArray)
                    }
                }
            }
        }
        json
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
