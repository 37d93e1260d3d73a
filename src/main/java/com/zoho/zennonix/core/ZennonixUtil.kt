package com.zoho.zennonix.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.DisplayMetrics
import com.zoho.zennonix.core.device.DeviceOrientations
import com.zoho.zennonix.core.device.DeviceType
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import kotlin.coroutines.cancellation.CancellationException
import com.zoho.zennonix.core.user.SuspendDBQuery
import org.json.JSONObject

/*
 * Helpers shared by the core: build values of this app (read from ZennonixResourceProcessor),
 * device facts, encoding of request bodies and guarded database calls.
 *
 * The build values map onto the processor's getters as: zsoId = primary client id, projectId =
 * secondary, mapId = tertiary, apId = quaternary, aaId = quinary, appVersionId = third client id,
 * appReleaseVersionId = version code, frameworkId = schema version, platform id = platform code,
 * rsa key = public key.
 */

private val resourceProcessor = ZennonixResourceProcessor()

@get:JvmName("zsoIdValue")
internal val zsoId: String get() = resourceProcessor.primaryClientId

@get:JvmName("projectIdValue")
internal val projectId: String get() = resourceProcessor.secondaryClientId

internal fun getZsoId(): String = zsoId

internal fun getProjectId(): String = projectId

internal fun Context.getMapId(): String = resourceProcessor.tertiaryClientId

internal fun Context.getApId(): String = resourceProcessor.quaternaryClientId

internal fun Context.getAaId(): String = resourceProcessor.quinaryClientId

internal fun Context.getAppVersionId(): String = resourceProcessor.thirdClientId

internal fun Context.getFrameworkId(): String = resourceProcessor.schemaVersion

internal fun Context.getBaseUrl(): String = resourceProcessor.baseUrl

@JvmName("mapIdOf")
internal fun getMapId(context: Context): String = context.getMapId()

@JvmName("apIdOf")
internal fun getApId(context: Context): String = context.getApId()

@JvmName("aaIdOf")
internal fun getAaId(context: Context): String = context.getAaId()

@JvmName("appVersionIdOf")
internal fun getAppVersionId(context: Context): String = context.getAppVersionId()

@JvmName("frameworkIdOf")
internal fun getFrameworkId(context: Context): String = context.getFrameworkId()

internal fun getAppReleaseVersionId(context: Context): String = resourceProcessor.versionCode

internal fun getPid(context: Context): String = resourceProcessor.platformCode

internal fun getRsa(context: Context): String = resourceProcessor.publicKey

/** Whether the SDK writes its own debug log lines. */
internal fun getShowLog(): Boolean = resourceProcessor.debugFlag.toBoolean()

/** 1 when tracking is on by default, 0 when off ([DefaultTrackingConsts]). */
internal fun Context.getDefaultTrackingState(): Int =
    resourceProcessor.defaultFlag.toIntOrNull() ?: DefaultTrackingConsts.ENABLED

/**
 * How anonymous the data may be ([AnonymityTypeConsts]): this app lets the user choose (its "send anonymously"
 * switch, on by default as the SDK's default state 4 is); NONE would store every anonymous state as its PII twin.
 */
internal fun Context.getAnonymityType(): Int = AnonymityTypeConsts.PSEUDONYMOUS

@get:JvmName("currentTimeValue")
internal val currentTime: Long get() = System.currentTimeMillis()

internal fun getCurrentTime(): Long = System.currentTimeMillis()

internal fun Context.getSharedPref(fileName: String): SharedPreferences =
    getSharedPreferences(fileName, Context.MODE_PRIVATE)

/** The random id kept under "randomId", or null before the device manager made one. */
internal fun SharedPreferences.getRandomUUID(): String? = getString("randomId", null)

@JvmName("randomUUIDOf")
internal fun getRandomUUID(preferences: SharedPreferences): String? = preferences.getRandomUUID()

internal fun Context.getAppVersionName(): String = try {
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""
} catch (e: PackageManager.NameNotFoundException) {
    ""
}

@JvmName("appVersionNameOf")
internal fun getAppVersionName(context: Context): String = context.getAppVersionName()

internal fun getAppVersionCode(context: Context): String = try {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()).toString()
} catch (e: PackageManager.NameNotFoundException) {
    ""
}

internal fun getDeviceModel(): String = Build.MODEL ?: ""

internal fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

internal fun getTimeZone(context: Context): String = TimeZone.getDefault().id

internal fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

internal fun Context.getDeviceType(): DeviceType {
    val configuration = resources.configuration
    return when {
        packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> DeviceType.TV
        packageManager.hasSystemFeature("org.chromium.arc.device_management") -> DeviceType.CHROMEBOOK
        configuration.smallestScreenWidthDp >= 600 -> DeviceType.TAB
        else -> DeviceType.PHONE
    }
}

@JvmName("deviceTypeOf")
internal fun getDeviceType(context: Context): DeviceType = context.getDeviceType()

internal fun Context.getServiceProvider(): String =
    (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""

@JvmName("serviceProviderOf")
internal fun getServiceProvider(context: Context): String = context.getServiceProvider()

internal fun Context.getCountryName(): String =
    (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso
        ?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country

internal fun Context.getDeviceLocale(): String = resources.configuration.locales[0].toString()

/** Total memory in GB with two decimals, e.g. "3.61". */
internal fun Context.getTotalRAM(): String {
    val memoryInfo = android.app.ActivityManager.MemoryInfo()
    (getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager)?.getMemoryInfo(memoryInfo)
    return String.format(Locale.ENGLISH, "%.2f", memoryInfo.totalMem / (1024.0 * 1024.0 * 1024.0))
}

@JvmName("totalRAMOf")
internal fun getTotalRAM(context: Context): String = context.getTotalRAM()

/** Size of the data partition in GB with two decimals. */
internal fun getTotalROM(): String = try {
    val stat = StatFs(Environment.getDataDirectory().path)
    String.format(Locale.ENGLISH, "%.2f", stat.blockCountLong * stat.blockSizeLong / (1024.0 * 1024.0 * 1024.0))
} catch (e: Exception) {
    ""
}

internal fun Context.getBatteryLevel(): Int {
    val battery = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
    val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    return if (level < 0 || scale <= 0) -1 else level * 100 / scale
}

@JvmName("batteryLevelOf")
internal fun getBatteryLevel(context: Context): Int = context.getBatteryLevel()

internal fun Context.getOrientation(): DeviceOrientations =
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) DeviceOrientations.LANDSCAPE
    else DeviceOrientations.PORTRAIT

internal fun Context.isConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}

@JvmName("isConnectedOf")
internal fun isConnected(context: Context): Boolean = context.isConnected()

/** -1 when offline, otherwise the ConnectivityManager type of the active network. */
internal fun Context.getNetworkStatus(): Int {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return -1
    val info = manager.activeNetworkInfo
    return if (info == null || !info.isConnected) -1 else info.type
}

/** The mobile generation (2G to 5G) of the active network, "Unknown" otherwise. */
internal fun Context.getEdgeStatus(): String {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "Unknown"
    val info = manager.activeNetworkInfo
    if (info == null || !info.isConnected || info.type != ConnectivityManager.TYPE_MOBILE) return "Unknown"
    return when (info.subtype) {
        1, 2, 4, 7, 11 -> "2G"
        3, 5, 6, 8, 9, 10, 12, 14, 15 -> "3G"
        13, 18 -> "4G"
        20 -> "5G"
        else -> "Unknown"
    }
}

/** The debug view is on for debuggable builds whose debug flag is set. */
internal fun isDebugViewEnabled(activity: Activity): Boolean =
    getShowLog() && (activity.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0

/** The text gzipped and Base64 encoded, as the upload bodies are sent. */
internal fun Context.gzippedString(text: String): String {
    val bytes = ByteArrayOutputStream()
    GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
    return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
}

@JvmName("gzippedStringOf")
internal fun gzippedString(context: Context, text: String): String = context.gzippedString(text)

private fun rsaCipher(mode: Int): Cipher {
    val keyBytes = Base64.decode(resourceProcessor.publicKey, Base64.DEFAULT)
    val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
    return Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(mode, key) }
}

/** Encrypted with the app's public key, Base64 encoded; null when it cannot be done. */
internal fun Context.rsaEncrypt(text: String): String? = try {
    Base64.encodeToString(rsaCipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
} catch (e: Exception) {
    null
}

@JvmName("rsaEncryptOf")
internal fun rsaEncrypt(context: Context, text: String): String? = context.rsaEncrypt(text)

/** Reads a Base64 text the server encrypted with the private key of the app's public key; null when it cannot. */
internal fun rsaDecrypt(context: Context, text: String): String? = try {
    String(rsaCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT)), Charsets.UTF_8)
} catch (e: Exception) {
    null
}

/**
 * The payload as an unsigned JWT ("alg": "none"): Base64url header, a dot, Base64url payload and
 * a closing dot.
 */
internal fun Context.getJwtEncodedPayloadString(payload: String): String {
    val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    val header = JSONObject().put("alg", "none").put("typ", "JWT").toString()
    return Base64.encodeToString(header.toByteArray(Charsets.UTF_8), flags) + "." +
        Base64.encodeToString(payload.toByteArray(Charsets.UTF_8), flags) + "."
}

@JvmName("jwtEncodedPayloadStringOf")
internal fun getJwtEncodedPayloadString(context: Context, payload: String): String =
    context.getJwtEncodedPayloadString(payload)

/**
 * Runs a database step on the shared instance; any failure is printed and gives null, so a
 * broken or locked database never crashes the caller. The step gets the database both as its
 * receiver and as its parameter.
 */
internal suspend fun <T> safeDbCall(wrapper: ZennonixDBWrapper, block: suspend ZennonixDB.(ZennonixDB) -> T): T? =
    try {
        val db = wrapper.getInstance()
        db.block(db)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

@JvmName("safeDbCallOn")
internal suspend fun <T> ZennonixDBWrapper.safeDbCall(block: suspend ZennonixDB.(ZennonixDB) -> T): T? =
    safeDbCall(this, block)

@JvmName("safeDbQuery")
internal suspend fun <T> safeDbCall(wrapper: ZennonixDBWrapper, query: SuspendDBQuery<T>): T? =
    safeDbCall(wrapper) { db -> query(db) }
