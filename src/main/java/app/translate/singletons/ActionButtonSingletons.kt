package app.translate.singletons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.translate.R

/**
 * The cached content of ActionButton's text button (app.translate.ui7.ActionButtonKt): the
 * "rate now" label in semi-bold, as Layer A's GoodFeedbackView shows it.
 */
object `ComposableSingletons$ActionButtonKt` {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.good_feedback_btn), fontWeight = FontWeight.SemiBold)
    }
}
