package app.translate.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The handle of an action sheet: a full-width strip with the sheet's drag handle in the middle; a tap on it runs
 * [action]. Its restart lambda is firstrun2.ContentLambda kind 2.
 */
object ActionSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(action: () -> Unit) {
        Box(modifier = Modifier.fillMaxWidth().clickable(onClick = action), contentAlignment = Alignment.Center) {
            BottomSheetDefaults.DragHandle()
        }
    }
}
