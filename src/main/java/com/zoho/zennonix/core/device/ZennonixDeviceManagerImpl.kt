/*
 * Keeps a persisted record of this device and app state and syncs it with the server. init first
 * moves any record supplied by ZennonixMigration into the database, then builds a fresh snapshot
 * and either reuses the stored row when nothing changed or inserts a new dirty row that carries
 * over the previous device and anonymous ids. syncDeviceWithRetry reads a row and hands it to
 * syncDevice, which registers it, updates it, or sends it to the anonymous-device endpoint.
 * Returned JWTs are stored in ZennonixJwtManager, and dirty flags are cleared in the database only
 * on success. deviceInitMutex makes reads wait for init, and deviceSyncMutex lets only one sync
 * run at a time.
 */
package com.zoho.zennonix.core.device

import android.content.Context
import android.content.SharedPreferences
import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.getAaId
import com.zoho.zennonix.core.getApId
import com.zoho.zennonix.core.getAppReleaseVersionId
import com.zoho.zennonix.core.getAppVersionCode
import com.zoho.zennonix.core.getAppVersionId
import com.zoho.zennonix.core.getAppVersionName
import com.zoho.zennonix.core.getCurrentTime
import com.zoho.zennonix.core.getDeviceModel
import com.zoho.zennonix.core.getDeviceType
import com.zoho.zennonix.core.getDisplayMetrics
import com.zoho.zennonix.core.getFrameworkId
import com.zoho.zennonix.core.getJwtEncodedPayloadString
import com.zoho.zennonix.core.getMapId
import com.zoho.zennonix.core.getOsVersion
import com.zoho.zennonix.core.getPid
import com.zoho.zennonix.core.getProjectId
import com.zoho.zennonix.core.getRsa
import com.zoho.zennonix.core.getServiceProvider
import com.zoho.zennonix.core.getTimeZone
import com.zoho.zennonix.core.getTotalRAM
import com.zoho.zennonix.core.getTotalROM
import com.zoho.zennonix.core.getZsoId
import com.zoho.zennonix.core.isConnected
import com.zoho.zennonix.core.rsaEncrypt
import com.zoho.zennonix.core.safeDbCall
import com.zoho.zennonix.core.jwt.ZennonixJwtManager
import com.zoho.zennonix.core.migration.ZennonixMigration
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.user.ZennonixUserInfo
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ZennonixDeviceManagerImpl(
    private val context: Context,
    private val zennonixNetwork: ZennonixNetwork,
    private val zennonixDb: ZennonixDBWrapper,
    private val zennonixJwtManager: ZennonixJwtManager,
    private val trackingState: ZennonixDeviceTrackingState,
    private val migration: ZennonixMigration,
    private val preferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ZennonixDeviceManager {

    /**
     * Stays -1 until init either finds an unchanged stored row or inserts a new one; if the insert
     * yields null it stays -1.
     */
    override var currentDeviceRowId: Int = -1


    /**
     * Serialises whole sync attempts, including the retry in syncDeviceWithRetry, so two callers
     * never push the same row at once.
     */
    private val deviceSyncMutex = Mutex()
    /**
     * Held for the whole of init, so readers that take it see the row init settled on rather than
     * a half-written state.
     */
    private val deviceInitMutex = Mutex()

    /**
     * Because init holds deviceInitMutex from the moment it is called, a call made after init()
     * returns suspends until init has finished.
     */
    override suspend fun getCurrentDeviceInfo(): ZennonixDeviceInfo? {
        return withContext(dispatcher) {
            deviceInitMutex.withLock {
                safeDbCall(zennonixDb) { currentDeviceInfoQuery() }
            }
        }
    }

    /**
     * Used inside init, which already holds deviceInitMutex; Mutex is not reentrant, so calling
     * getCurrentDeviceInfo there would suspend forever.
     */
    private suspend fun getCurrentDeviceInfoWithoutLock(): ZennonixDeviceInfo? {
        return safeDbCall(zennonixDb) { currentDeviceInfoWithoutLockQuery() }
    }

    override suspend fun getDeviceInfoWithId(id: Int): ZennonixDeviceInfo? {
        return withContext(dispatcher) {
            deviceInitMutex.withLock {
                safeDbCall(zennonixDb) { deviceInfoWithIdQuery(id) }
            }
        }
    }

    /**
     * The id is created once and saved under "randomId", so every later snapshot reuses the same
     * value. apply writes it asynchronously, but later reads in this process see the in-memory
     * value.
     */
    private val randomUUID: String
        get() {
            var uuid = preferences.getString("randomId", null)
            if (uuid == null) {
                uuid = UUID.randomUUID().toString()
                preferences.edit().putString("randomId", uuid).apply()
            }

            return uuid
        }




    override fun init() {
        CoroutineScope(dispatcher).launch(start = CoroutineStart.UNDISPATCHED) {

            deviceInitMutex.withLock {
                // The lock is taken on the calling thread before init() returns; the work below
                // then continues on the dispatcher.
                yield()
                // Migration runs at most once per install. commit writes the flag synchronously
                // before the snapshot is compared. The flag is set even when migrateFromOldSDK
                // found nothing to move.
                if(!preferences.getBoolean("isMigratedFromOldSDK", false)) {
                    migrateFromOldSDK()
                    preferences.edit().putBoolean("isMigratedFromOldSDK", true).commit() //no more old sdk after this
                }

                // The snapshot is always built after migration, so a migrated row is already
                // stored and can be read back by getCurrentDeviceInfoWithoutLock on the next line.
                val deviceInfoAtCurrentState = prepareDeviceInfoWithCurrentState(context)
                val lastPersistedDeviceInfo = getCurrentDeviceInfoWithoutLock()
                if (lastPersistedDeviceInfo != null) {

                    // Equality is whatever ZennonixDeviceInfo.equals defines. When the snapshot
                    // matches, no row is written and the stored row id is simply adopted.
                    if (lastPersistedDeviceInfo == deviceInfoAtCurrentState) {
                        currentDeviceRowId = lastPersistedDeviceInfo.rowId
                        return@withLock
                    }
                }

                // Any change, including the first launch with no stored row, yields a new row
                // marked dirty for both the device and anonymous syncs.
                deviceInfoAtCurrentState.isAnonDirty = true
                deviceInfoAtCurrentState.isDirty = true
                //If there is difference in versionname and code between last recored value and this value
                if (lastPersistedDeviceInfo != null && ! (lastPersistedDeviceInfo.appVersionCode == deviceInfoAtCurrentState.appVersionCode && lastPersistedDeviceInfo.appVersionName == deviceInfoAtCurrentState.appVersionName)) {
                    // Only a change in version code or version name resets the flag. Other
                    // differences, such as a new time zone, leave it as it is.
                    ZennonixModule.isCurrentVersionArchived = false
                }
                // Copying the ids keeps the new row tied to the already registered device. On a
                // first launch both are empty, which later sends syncDevice down its registration
                // path.
                deviceInfoAtCurrentState.deviceId = lastPersistedDeviceInfo?.deviceId ?: ""
                deviceInfoAtCurrentState.anonymousId =
                    lastPersistedDeviceInfo?.anonymousId ?: ""
                // A null result, for example when safeDbCall fails, leaves currentDeviceRowId
                // unchanged.
                val insertedRow = insertDInfo(deviceInfoAtCurrentState)
                insertedRow?.let {
                    currentDeviceRowId = it.toInt()
                }
            }

        }
    }

    private suspend fun insertDInfo(deviceInfoAtCurrentState: ZennonixDeviceInfo): Long? {
        return withContext(dispatcher) {
            safeDbCall(zennonixDb) { insertDeviceInfoQuery(deviceInfoAtCurrentState) }
        }
    }

    /**
     * Runs on Dispatchers.IO rather than the injected dispatcher. migration.delete() runs whether
     * or not a uuid and device id pair was found.
     */
    private suspend fun migrateFromOldSDK() {
        withContext(Dispatchers.IO) {
            migration.getCurrentUuidVsDeviceIdPair()?.let { (uuid, deviceId) ->
                val deviceInfoOnCall = prepareDeviceInfoForMigration(context, uuid, deviceId)
                deviceInfoOnCall.isAnonDirty = true
                deviceInfoOnCall.isDirty = true
                deviceInfoOnCall.isValid = true

                // Registers an entry for the device id with an empty token and time 0, so the JWT
                // manager has a record keyed by that id before the device row is written.
                zennonixJwtManager.addOrUpdateToken(deviceId, "", 0)
                safeDbCall(zennonixDb) { migrateDeviceInfoQuery(deviceInfoOnCall) }
                // The tracking state is copied even when no user is present. A user is migrated
                // only when both userId and zennonixId are non-null.
                migration.getUserIdAndTrackingState()?.let { (userId, zennonixId, trackingState) ->
                    this@ZennonixDeviceManagerImpl.trackingState.currentTrackingState = trackingState

                    if (userId != null && zennonixId != null) {
                        val appBoundVersionId = getAppVersionId(context)

                        val userInfo =
                            ZennonixUserInfo(userId, appBoundVersionId, true)
                        userInfo.orgId = ""
                        userInfo.zennonixUserId = zennonixId
                        userInfo.fromOldSDK = true
                        zennonixJwtManager.updateUserPrivilege(deviceId, zennonixId, "")
                        safeDbCall(zennonixDb) { migrateUserQuery(userInfo) }
                    }
                }
            }

            migration.delete()
        }
    }


    private fun prepareDeviceInfoForMigration(
        context: Context,
        uuid: String,
        deviceId: String
    ): ZennonixDeviceInfo {

        // The same fields as prepareDeviceInfoWithCurrentState, except that the uuid comes from
        // the migration source and deviceId is filled in. The non-empty deviceId later makes
        // syncDevice take the migration call.
        val deviceInfo = ZennonixDeviceInfo(
            uuid,
            getDeviceModel(),
            getDeviceType(context).value,
            getAppVersionName(context),
            getAppVersionCode(context),
            getServiceProvider(context),
            getTimeZone(context),
            getTotalRAM(context),
            getTotalROM(),
            getOsVersion(),
            getDisplayMetrics(context).widthPixels.toString(),
            getDisplayMetrics(context).heightPixels.toString(),
            getAppVersionId(context),
            getAppReleaseVersionId(context),
            getPid(context),
            getFrameworkId(context),
            getAaId(context),
            getApId(context),
            getMapId(context),
            getRsa(context),
        )

        deviceInfo.deviceId = deviceId

        return deviceInfo
    }

    private fun prepareDeviceInfoWithCurrentState(context: Context): ZennonixDeviceInfo {

        val deviceInfoAtCurrentState = ZennonixDeviceInfo(
            randomUUID,
            getDeviceModel(),
            getDeviceType(context).value,
            getAppVersionName(context),
            getAppVersionCode(context),
            getServiceProvider(context),
            getTimeZone(context),
            getTotalRAM(context),
            getTotalROM(),
            getOsVersion(),
            getDisplayMetrics(context).widthPixels.toString(),
            getDisplayMetrics(context).heightPixels.toString(),
            getAppVersionId(context),
            getAppReleaseVersionId(context),
            getPid(context),
            getFrameworkId(context),
            getAaId(context),
            getApId(context),
            getMapId(context),
            getRsa(context),
        )

        return deviceInfoAtCurrentState
    }


    /**
     * Sends the device to the register-or-update endpoint and, on success, writes the server data
     * back into the passed object. It does not persist anything; callers save the object
     * afterwards.
     */
    private suspend fun registerOrUpdateDevice(
        deviceInfoAtCurrentState: ZennonixDeviceInfo, jwtToken: String,
        isUpdate: Boolean = false,
        isMigration: Boolean = false
    ): ZennonixResponse {
        // Captured before the request so the check after the response can tell whether the
        // tracking state changed while the call was in flight.
        val trackingStateString = trackingState.currentTrackingState.toString()
        return withContext(Dispatchers.IO) {
            // Any exception while building or sending the request becomes null, and the trailing
            // elvis turns that into apiFailureResponse.
            runCatching {
                val registrationJsonBody =
                    deviceInfoAtCurrentState.getDeviceRegistrationBodyJson().toString()

                val encodedBody = getJwtEncodedPayloadString(context, registrationJsonBody)


                val bearerToken = "Bearer $jwtToken"

                val rsa = rsaEncrypt(context, deviceInfoAtCurrentState.uuid)

                // Example: a plain update (isUpdate true, isMigration false) sends updateToken
                // false and the stored deviceId. A first registration (both false) sends
                // updateToken true and a null deviceId. A migration sends true together with the
                // deviceId.
                val updateToken = isMigration || !isUpdate

                val deviceId = if (isUpdate || isMigration) deviceInfoAtCurrentState.deviceId else null

                val call = ZennonixHttpService.registerOrUpdateDevice(
                    bearerToken,
                    deviceInfoAtCurrentState.zennonixMapId, deviceInfoAtCurrentState.zennonixApid,
                    rsa ?: "", updateToken, trackingStateString, deviceId, encodedBody,
                    getZsoId(), getProjectId(),
                    getFrameworkId(context), getAppVersionId(context)
                )

                zennonixNetwork.callWith(zennonixRequest = call)
            }.getOrNull()
        }?.also {
            if (it.isSuccess) {
                // If the tracking state changed during the call, trackingState.isDirty is left set
                // so the newer value is sent by a later sync.
                if (trackingState.currentTrackingState.toString() == trackingStateString) trackingState.isDirty = false
                deviceInfoAtCurrentState.updateDeviceWithDeviceRegisterResponse(
                    it.dataJson,
                    !isUpdate
                )
            }
        } ?: ZennonixResponse.apiFailureResponse()
    }

    /**
     * Has three outcomes. A row with both ids that is dirty is updated and then falls through to
     * the anonymous step. A row missing an id is registered and returns at once. In every case a
     * missing row yields failure.
     */
    private suspend fun syncDevice(deviceInfoRowId: Int, forceRefreshJwtToken : Boolean = false): ZennonixResponse {
        return withContext(dispatcher) {
            val deviceInfoAtCurrentState = safeDbCall(zennonixDb) { deviceInfoLookup(deviceInfoRowId) }
            if (deviceInfoAtCurrentState != null && deviceInfoAtCurrentState.deviceId.isNotEmpty()
                && deviceInfoAtCurrentState.anonymousId.isNotEmpty()
            ) {
                // A clean row skips the device update and goes straight to the anonymous check
                // below.
                if (deviceInfoAtCurrentState.isDirty) {
                    val bearerToken = zennonixJwtManager.getBearerToken(deviceInfoAtCurrentState.deviceId, doRefresh = forceRefreshJwtToken)
                        ?: return@withContext ZennonixResponse.apiFailureResponse()

                    val published =
                        registerOrUpdateDevice(deviceInfoAtCurrentState, bearerToken, true)
                    if (published.isSuccess) {
                        deviceInfoAtCurrentState.isDirty = false
                        safeDbCall(zennonixDb) { syncDeviceUpdate1(deviceInfoAtCurrentState) }

                    } else {
                        return@withContext published
                    }
                }
            } else if (deviceInfoAtCurrentState != null) {
                // Connectivity is checked only on the registration path. Update calls rely on the
                // network layer to report failure.
                if (!isConnected(context)) {
                    return@withContext ZennonixResponse.apiFailureResponse()
                }

                val deviceId = deviceInfoAtCurrentState.deviceId

                val bearerToken = zennonixJwtManager.getBearerToken(deviceId, doRefresh = forceRefreshJwtToken) ?: return@withContext ZennonixResponse.apiFailureResponse()

                // Taken before the token bookkeeping, so every token stored from this response
                // shares one timestamp.
                val currentTime = getCurrentTime()

                val response = if (deviceId != "") {//non-blank device Id -> from old sdk
                    registerOrUpdateDevice(deviceInfoAtCurrentState, bearerToken, isMigration = true)
                } else {
                    registerOrUpdateDevice(deviceInfoAtCurrentState, bearerToken)
                }

                if (!response.isSuccess) {
                    return@withContext response
                }

                val newjwt = response.dataJson.optString("token")

                val anonJwt = response.dataJson.optString("anon_token")
                val anonTokenTime = response.dataJson.optLong("time")

                val deviceIdFromResponse = response.dataJson.optString("deviceid")

                // The token is keyed by the object's deviceId as it stands after
                // registerOrUpdateDevice has applied the response to it.
                if (newjwt.isNotEmpty() == true) {
                    zennonixJwtManager.addOrUpdateToken(
                        deviceInfoAtCurrentState.deviceId,
                        newjwt,
                        currentTime
                    )
                } else if(deviceIdFromResponse.isNotEmpty() == true && deviceId.isNotEmpty()) {

                    // When no new token comes back but the server confirms a device id, the JWT
                    // already held for the existing device id is stored again with the current
                    // time.
                    zennonixJwtManager.getJWTforDeviceId(deviceId)?.let {
                        zennonixJwtManager.addOrUpdateToken(
                            deviceInfoAtCurrentState.deviceId,
                            it.authToken,
                            currentTime
                        )
                    }
                }

                // The anonymous token is stored only when both the token and a non-zero server
                // time are present. It is linked to the device id.
                if (anonJwt.isNotEmpty() && anonTokenTime != 0L) {
                    zennonixJwtManager.addOrUpdateToken(
                        deviceInfoAtCurrentState.anonymousId,
                        anonJwt,
                        currentTime,
                        deviceInfoAtCurrentState.deviceId,
                        anonTokenTime
                    )
                }

                // Registration covers both the device and the anonymous state, so both flags are
                // cleared before the row is saved.
                deviceInfoAtCurrentState.isDirty = false
                deviceInfoAtCurrentState.isAnonDirty = false

                safeDbCall(zennonixDb) { syncDeviceUpdate2(deviceInfoAtCurrentState) }
                return@withContext response
            }

            deviceInfoAtCurrentState?.also {
                // Nothing is pending for the anonymous record, so the method reports success
                // without any network call.
                if (!it.isAnonDirty) {
                    return@withContext ZennonixResponse.dummySuccessResponse()
                }

                // The anonymous id serves as the JWT key here, mirroring how it was stored after
                // registration.
                val devAnonToken =  zennonixJwtManager.getBearerToken(deviceInfoAtCurrentState.anonymousId, doRefresh = forceRefreshJwtToken) ?: return@withContext ZennonixResponse.apiFailureResponse()

                val response = updateAnonymousDevice(deviceInfoAtCurrentState, devAnonToken)
                if (response.isSuccess) {
                    it.isAnonDirty = false
                    safeDbCall(zennonixDb) { syncDeviceUpdate3(deviceInfoAtCurrentState) }
                }

                return@withContext response
            }

            return@withContext ZennonixResponse.apiFailureResponse()
        }
    }

    /**
     * A row id of 0 means the current device row. A SESSION_TOKEN_EXPIRED result gets exactly one
     * retry with a forced token refresh, aimed at the same row id.
     */
    override suspend fun syncDeviceWithRetry(deviceRowId : Int): ZennonixResponse? {
        return withContext(dispatcher) {
            deviceSyncMutex.withLock {
                // row id actually synced, so a retry targets the same device
                var syncedRowId = deviceRowId
                val response =
                    if(deviceRowId != 0) {
                        syncDevice(deviceRowId)
                    } else {
                        // getCurrentDeviceInfo waits on deviceInitMutex, so a sync started during
                        // init waits for init to finish. The wait happens while deviceSyncMutex is
                        // held.
                        getCurrentDeviceInfo()?.let {
                            syncedRowId = it.rowId
                            syncDevice(it.rowId)
                        }  ?: return@withLock ZennonixResponse.apiFailureResponse()
                    }

                if (response?.statusCode != ZennonixResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
                    return@withLock response
                }

                return@withLock syncDevice(syncedRowId, true)
            }
        }
    }

    /**
     * Pushes the same encoded registration body to the anonymous-device endpoint, keyed by
     * anonymousId. Any exception becomes apiFailureResponse. Flags and persistence are left to
     * syncDevice.
     */
    private suspend fun updateAnonymousDevice(
        deviceInfoAtCurrentState: ZennonixDeviceInfo,
        accessToken: String
    ): ZennonixResponse {
        return withContext(Dispatchers.IO) {
            runCatching {
                val requestBodyJson =
                    deviceInfoAtCurrentState.getDeviceRegistrationBodyJson().toString()

                val encodedBody = getJwtEncodedPayloadString(context, requestBodyJson)
                val authorization = "Bearer $accessToken"
                val anonId = deviceInfoAtCurrentState.anonymousId

                val call = ZennonixHttpService.updateAnonymousDevice(
                    authorization,
                    deviceInfoAtCurrentState.zennonixMapId, deviceInfoAtCurrentState.zennonixApid,
                    anonId, encodedBody,
                    getZsoId(), getProjectId(),
                    getFrameworkId(context), getAppVersionId(context)
                )

                zennonixNetwork.callWith(zennonixRequest = call)
            }.getOrNull() ?: ZennonixResponse.apiFailureResponse()
        }
    }


}
