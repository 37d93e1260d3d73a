package app.translate.ui

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.translate.TranslateScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the activity's window layout (contextFlowCollector): on each layout change it records in the screen's
 * view model whether the window shows a folding feature. [caseId] is the collector's kind; 0 is the only one.
 */
internal class WindowLayoutCollector(
    private val viewModel: TranslateScreenViewModel,
    private val caseId: Int,
) : FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(value: WindowLayoutInfo) {
        viewModel.isFoldable = value.displayFeatures.any { it is FoldingFeature }
    }
}
