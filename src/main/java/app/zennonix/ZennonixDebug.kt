/*
 * Collects small helpers. One class acts as a coroutine-context key, a keyframe source that
 * returns fixed progress values, and an open-helper factory that builds FrameworkOpenHelper from a
 * configuration. Static helpers in its companion read connectivity, shared preferences and screen
 * orientation, build typefaces from Compose font settings, join strings, and enqueue a delayed
 * stats-sync work request. The static helpers reach the app through ServiceLocator's app context
 * and shared preferences, so ServiceLocator must be ready before they run. The connectivity
 * helpers swallow any exception and fall back to a default result.
 */
package app.zennonix

import android.graphics.Typeface
import android.net.ConnectivityManager
import android.util.Log
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import animation.KeyframeSource
import zennonix.di.ServiceLocator
import app.store.ZennonixTransactions
import app.store.Module
import app.store.ModuleType
import app.util.TypefaceStyles
import com.zoho.zennonix.core.StatsSyncWorker
import framework.FrameworkOpenHelper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import keyframes.Keyframe
import layout.Bounds
import layout.GrowableArray
import layout.Span
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import storage.IndexedMap
import work.WorkConstraints
import work.WorkRequestBuilder
import workmanager.WorkScheduler

/**
 * The type is the only state. The keyframe-source and factory members never read it.
 */
class ZennonixDebug : CoroutineContext.Key<CoroutineContext.Element>, KeyframeSource, OpenHelperFactory {

    @JvmField
    val type: Int

    /**
     * Stores the type with no further setup, and the Boolean is never read.
     */
    constructor(type: Int, ignored: Boolean) {
        this.type = type
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            10 -> {
                GrowableArray(16)
                val span = Span()
                span.start = Bounds.start
                span.end = Bounds.end
                span.offset = 0
            }
            else -> {
                IndexedMap(0)
                HashMap<Any, Any>()
            }
        }
    }

    /**
     * With a start delay of 0 and an end of 1, the progress range covers the whole 0 to 1 span.
     */
    override fun getEndProgress(): Float {
        return 1.0f
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getStartDelayProgress(): Float {
        return 0.0f
    }

    override fun getCurrentKeyframe(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    /**
     * This always reports no change, and isEmpty always returns true, so callers see a source with
     * nothing to animate.
     */
    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    /**
     * Each configuration field is passed straight to the FrameworkOpenHelper constructor, so every
     * call returns a newly built helper.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val name = configuration.name
        val callback = configuration.callback
        val context = configuration.context
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        val allowDataLossOnRecovery = configuration.allowDataLossOnRecovery
        return FrameworkOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
    }

    override fun isEmpty(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun isDebugMode(): Boolean {
            // The debug flag from the store's config is converted with toBoolean, and
            // scheduleStatsSync uses the result to decide whether to log.
            return ZennonixTransactions.config().debugFlag().toBoolean()
        }

        @JvmStatic
        fun getConnectionStatus(): Int {
            // Returns -1 when there is no active network or it is not connected. In every other
            // case, including when the lookup throws, it returns 0.
            val context = ServiceLocator.appContext
            try {
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    return -1
                }
                activeNetworkInfo.type
            } catch (e: Exception) {
            }
            return 0
        }

        @JvmStatic
        fun getNetworkType(): String {
            // Starts as "Unknown" and keeps that value for non-mobile or disconnected networks,
            // unlisted subtypes, or a lookup that throws. For example, subtype 13 gives "4G",
            // while subtype 16 is not listed, so the result stays "Unknown".
            val context = ServiceLocator.appContext
            var networkType = "Unknown"
            try {
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // Only mobile networks (type 0) are mapped to a generation label
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.type == 0) {
                    networkType = when (activeNetworkInfo.subtype) {
                        1, 2, 4, 7, 11 -> "2G"
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> "3G"
                        13, 18 -> "4G"
                        20 -> "5G"
                        else -> networkType
                    }
                }
            } catch (e: Exception) {
            }
            return networkType
        }

        @JvmStatic
        fun isVersionArchived(): Boolean {
            val preferences = ServiceLocator.sharedPreferences
            // If nothing is stored, the version counts as not archived.
            return preferences.getBoolean("is_version_archived", false)
        }

        @JvmStatic
        fun isErrorTrackingEnabled(): Boolean {
            val preferences = ServiceLocator.sharedPreferences
            // Unlike the archived flag, this defaults to true, so error tracking stays on until
            // false is stored.
            return preferences.getBoolean("error_tracking_status", true)
        }

        @JvmStatic
        fun getScreenOrientation(): Int {
            val context = ServiceLocator.appContext
            // Any orientation other than 1, including 0 for undefined, is reported as 2, so the
            // result is only ever 1 or 2.
            return if (context.resources.configuration.orientation != 1) 2 else 1
        }

        @JvmStatic
        fun toCharSequence(arg: Any): CharSequence {
            return if (arg is CharSequence) {
                // If the argument is already a CharSequence, return it directly
                arg
            } else {
                // For any other object type, convert it to a string using toString()
                arg.toString()
            }
        }

        @JvmStatic
        fun joinWithComma(list: ArrayList<String>): String {
            // Adds a comma after every item except the last. ["a","b","c"] becomes "a,b,c", a
            // single item gets no comma, and an empty list gives "".
            var result = ""
            list.forEachIndexed { index, item ->
                var value = item
                if (list.size - 1 != index) {
                    value = "$value,"
                }
                result += value
            }
            return result
        }

        @JvmStatic
        fun scheduleStatsSync() {
            // Only IllegalStateException is caught, and it is logged only in debug mode. Any other
            // exception reaches the caller.
            try {
                val contentUriTriggers = LinkedHashSet<Any>().toSet()
                // The constraints have no content URI triggers and -1 for both trailing durations.
                // The leading 2 and the Boolean flags are passed through as they stand.
                val constraints = WorkConstraints(2, false, false, true, false, -1L, -1L, contentUriTriggers)

                val workRequestBuilder = WorkRequestBuilder(StatsSyncWorker::class.java)
                workRequestBuilder.workSpec.constraints = constraints
                val unit = TimeUnit.MINUTES
                // The first run waits 5 minutes after enqueueing.
                workRequestBuilder.setInitialDelay(5L, unit)
                workRequestBuilder.setTimeUnit(unit)
                workRequestBuilder.tags.add("ZennonixStatsSync")
                val workRequest = workRequestBuilder.build()

                // The request is queued under a unique name that matches its tag. The policy value
                // 1 decides what happens to a request already queued under that name.
                WorkScheduler
                    .getInstance(ServiceLocator.appContext)
                    .enqueueUniqueWork(
                        "ZennonixStatsSync",
                        1,
                        workRequest
                    )
            } catch (e: IllegalStateException) {
                if (isDebugMode()) {
                    Log.e("Zennonix Debug", "ZennonixModule", e)
                }
            }
        }

        @JvmStatic
        fun createStyledTypeface(
            family: String?,
            weight: FontWeight,
            style: FontStyle
        ): Typeface {
            // Italic is true only for FontStyle.Italic.
            val italic = style == FontStyle.Italic

            // Default family, weight and style map to the default typeface
            if (style == FontStyle.Normal && weight == FontWeight.Normal && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }
            // A null family uses the default typeface, but an empty, non-null family is looked up
            // by name. The numeric weight is then applied directly, so FontWeight.Bold with a null
            // family gives the default typeface at weight 700.
            val baseTypeface =
                if (family == null) Typeface.DEFAULT else Typeface.create(family, Typeface.NORMAL)
            return Typeface.create(baseTypeface, weight.weight, italic)
        }

        @JvmStatic
        fun createTypefaceFromStyle(
            family: String?,
            weight: FontWeight,
            style: FontStyle
        ): Typeface {
            // Default family, weight and style map to the default typeface
            if (style == FontStyle.Normal && weight == FontWeight.Normal && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }
            // Convert Compose font weight to Android font style
            val typeface = TypefaceStyles.convertFontWeightToStyle(weight, style)
            // A null or empty family falls back to the default typeface for that style.
            return if (family != null && family.length != 0) {
                Typeface.create(family, typeface)
            } else {
                Typeface.defaultFromStyle(typeface)
            }
        }

        @JvmStatic
        fun initRegistry() {
            Module.pendingEvents
        }

        @JvmStatic
        fun findRegisteredId(moduleType: ModuleType): Int? {
            // Matching uses identity (===), so a module matches only when it returns the very same
            // ModuleType instance. The id comes from the argument, and null means no pending
            // module matched.
            val module = Module.pendingEvents.firstOrNull { it.getModuleType() === moduleType }
            return if (module != null) moduleType.id else null
        }
    }
}
