/*
 * Holds shared crash objects, created lazily, and the launching flag that the crash listener reads
 * when recording.
 */
package com.zoho.zennonix.crash

internal object ZennonixCrashGraph {

    /**
     * ZennonixCrashTracker.context is read on first access, so it must be set before this is first
     * used.
     */
    val crashTracker by lazy { ZennonixCrashListener(ZennonixCrashTracker.context) }

    val activityLifeCycle by lazy { ZennonixActivityLifeCycle() }

    var isLaunching = false
        private set

    fun setLaunching(launching: Boolean){
        isLaunching = launching
    }

}
