package sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R

/** The guide sheet's fixed button contents: the close icon and the dismiss button's label. */
object SheetComposableSingletons {
    @JvmField val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.guide_close))
    }
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.guide_got_it))
    }
}
