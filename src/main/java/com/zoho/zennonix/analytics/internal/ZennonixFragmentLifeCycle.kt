/*
 * Tracks fragment screens by canonical class name. On start, the timestamp returned by the screen
 * tracker is stored under that name. On stop, the stored timestamp is looked up and passed back,
 * so the tracker closes the screen by its start time rather than by name.
 */
package com.zoho.zennonix.analytics.internal

import androidx.fragment.app.Fragment
import com.zoho.zennonix.analytics.internal.screen.ScreenTracker
import com.zoho.zennonix.core.lifecycle.FragmentLifeCycleEvents
import com.zoho.zennonix.core.lifecycle.FragmentLifeCycleListener

internal class ZennonixFragmentLifeCycle(private val screenTracker: ScreenTracker): FragmentLifeCycleListener {

    /**
     * Keyed by class name only, so two live instances of one fragment class share an entry and the
     * later start overwrites the earlier timestamp. Entries are never removed, so a stop always
     * reuses the last recorded start.
     */
    private val fragmentStartTimeStampMap = HashMap<String, Long>()

    override fun onLifeCycleEvent(event: FragmentLifeCycleEvents, fragment: Fragment) {
        when(event){
            FragmentLifeCycleEvents.ON_START ->{
                fragment.javaClass.canonicalName?.apply {
                    val startTimeStamp = screenTracker.processInScreen(this)
                    fragmentStartTimeStampMap[this] = startTimeStamp
                }
            }

            FragmentLifeCycleEvents.ON_STOP->{
                fragment.javaClass.canonicalName?.apply {
                    val startTimeStamp = fragmentStartTimeStampMap[this]
                    // A stop with no recorded start for this class sends nothing.
                    if (startTimeStamp!=null){
                        screenTracker.processOutScreen(startTimeStamp)
                    }
                }
            }
        }
    }
}
