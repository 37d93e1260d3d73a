/*
 * Marks loading as started and then shows the tooltip held by a TooltipState, as a suspend body
 * that takes a CoroutineScope.
 */
package app.translate.ui5

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class LoadingFlagCoroutine(
    private val repository: TooltipState,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutine: CoroutineScope) {
        // The flag is set first, and nothing here sets it back to false.
        loadingState.value = true
        repository.show(MutatePriority.Default)
    }
}
