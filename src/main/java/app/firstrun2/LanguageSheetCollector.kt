/*
 * Collects the shared flow into a SheetEventCollector for owner until cancelled.
 */
package app.firstrun2

import events.SheetEventCollector
import kotlinx.coroutines.flow.SharedFlow

suspend fun collectLanguageSheet(flow: SharedFlow<Any?>, owner: OnboardingController) {
    flow.collect(SheetEventCollector(6, owner))
}
