/*
 * Restores saved device and user records from the local store. It first reads app details off the
 * main thread and builds an AppConfig from current device, network and display values. That config
 * is marked restored, valid and registered under the stored token, then written in a transaction.
 * It next reads stored device details and applies their tracking status. When both a user id and a
 * user token are present, it writes a current UserInfo and updates the session sync state. The
 * database load runs last, whether or not app details were found, whenever the store's database
 * value is non-null.
 */
package app.zennonix.sync2

import android.os.Build
import app.session.SessionManager
import app.store.ZennonixTransactions
import app.user.UserInfo
import app.util.StringBuilderUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.TimeZone

class DeviceInfoSyncJob(
    private val components: ZennonixDeviceManager
) {

    suspend fun run() {
        val context = components.context
        val dbWrapper = components.dbWrapper
        val localStore = components.localStore
        
        // The store read runs on the IO dispatcher. A null result skips the whole restore block
        // and goes straight to the database check at the end.
        val appResult = withContext(Dispatchers.IO) {
            loadAppDetails(localStore)
        }

        if (appResult != null) {
            val appId = appResult.first
            val revision = ZennonixTransactions.getRevision()
            val installerId = ZennonixTransactions.getDeviceTypeId(context)
            val packageName = StringBuilderUtil.nameOf(installerId)
            val networkName = ZennonixTransactions.getNetworkName(context)
            val networkId = ZennonixTransactions.getNetworkId(context)
            val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
            val timezone = TimeZone.getDefault().id
            val countryCode = ZennonixTransactions.getCountryCode(context)
            val carrier = ZennonixTransactions.getCarrier()
            val osVersion = Build.VERSION.SDK_INT.toString()
            val screenWidth = context.resources.displayMetrics.widthPixels.toString()
            val screenHeight = context.resources.displayMetrics.heightPixels.toString()
            val deviceName = ZennonixTransactions.getDeviceName(context)
            val model = ZennonixTransactions.getDeviceDetails().getModel()
            val deviceId = ZennonixTransactions.getDeviceDetails().getDeviceId()
            val platform = ZennonixTransactions.getPlatform(context)
            val locale = ZennonixTransactions.getDeviceDetails().getLocale()
            val manufacturer = ZennonixTransactions.getDeviceDetails().getManufacturer()
            val osName = ZennonixTransactions.getDeviceDetails().getOsName()
            val tempId = ZennonixTransactions.getDeviceDetails().getTempId()
            
            // The arguments must follow AppConfig's positional constructor order. The deviceId
            // passed here is overwritten just below by the stored token.
            val deviceInfo = AppConfig(
                appId, revision, packageName, networkName, versionCode,
                networkId, timezone, countryCode, carrier, osVersion,
                screenWidth, screenHeight, deviceName, model, deviceId,
                platform, locale, manufacturer, osName, tempId
            )

            // The second element of the app details serves as both the config's device id and the
            // session token.
            val deviceToken = appResult.second
            deviceInfo.deviceId = deviceToken
            deviceInfo.isRestored = true
            deviceInfo.isValid = true
            deviceInfo.isRegistered = true
            // The token reaches the session before the transaction writes the config, so it is
            // saved even if that write fails.
            SessionManager.saveToken(components.sessionManager, deviceToken, "", 0L)

            // The user restore below starts only after this call returns, so the device config is
            // written before any user record.
            ZennonixTransactions.runInTransaction(dbWrapper, RetryTask(deviceInfo))

            val deviceResult = withContext(Dispatchers.IO) {
                loadDeviceDetails(localStore)
            }

            if (deviceResult != null) {
                // Tracking status is applied from the stored details even when the user id or
                // token turns out to be null.
                components.prefsHelper.setTrackingStatus(deviceResult.third)

                val userId = deviceResult.first
                val userToken = deviceResult.second

                // The stored user is only restored when both values are present
                if (userId != null && userToken != null) {
                    val userDeviceName = ZennonixTransactions.getDeviceName(context)

                    val userInfo = UserInfo(userId, userDeviceName, true)
                    userInfo.orgId = ""
                    userInfo.token = userToken
                    userInfo.isCurrent = true
                    // Session sync pairs the user token with the device token taken from the app
                    // details, not with a freshly read value.
                    components.sessionManager.updateSync(userToken, "", deviceToken)

                    ZennonixTransactions.runInTransaction(dbWrapper, UserInfoTask(userInfo))
                }
            }
        }

        // This check is outside the restore block, so it runs even when no app details were found.
        if (localStore.database.value != null) {
            withContext(Dispatchers.IO) {
                loadDatabase(localStore)
            }
        }
    }
}
