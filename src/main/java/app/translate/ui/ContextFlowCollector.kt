/*
 * Suspends while collecting the activity's window layout info, handing each update to a
 * WindowLayoutCollector built with the view model and 0.
 */
package app.translate.ui

import androidx.activity.ComponentActivity
import androidx.window.layout.WindowInfoTracker
import app.translate.TranslateScreenViewModel

internal suspend fun contextFlowCollector(activity: ComponentActivity, flow: TranslateScreenViewModel) {
    WindowInfoTracker.getOrCreate(activity)
        .windowLayoutInfo(activity)
        .collect(WindowLayoutCollector(flow, 0))
}
