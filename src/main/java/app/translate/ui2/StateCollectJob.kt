/*
 * Calls f1_2.d with the input, two nulls and TranslateCallbacks(state, 1).
 */
package app.translate.ui2

import a0.f1_2
import app.translate.ConversationViewModel
import d1.D_2

suspend fun stateCollectJob(input: D_2, state: ConversationViewModel) {
    f1_2.d(input, null, null, TranslateCallbacks(state, 1))
}
