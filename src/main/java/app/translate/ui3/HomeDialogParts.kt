package app.translate.ui3

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R

/**
 * Pieces of the home screen (ui7.HomeScreenKt) that its Java lambdas show: the guest auto-translate dialog's title,
 * text and confirm button (PanelContent), and the favourites button's icon (ComposableLambdaCache).
 */
object HomeDialogParts {
    @JvmStatic
    @Composable
    fun dialogTitle() {
        Text(stringResource(R.string.guest_mode_auto_translate_title))
    }

    @JvmStatic
    @Composable
    fun dialogText() {
        Text(stringResource(R.string.guest_mode_auto_translate))
    }

    /** Translate the text now as a guest. */
    @JvmStatic
    @Composable
    fun confirmButton(onClick: () -> Unit) {
        TextButton(onClick = onClick) {
            Text(stringResource(R.string.guest_mode_auto_continue))
        }
    }

    @JvmStatic
    @Composable
    fun favouritesIcon() {
        Icon(painterResource(R.drawable.less_stroke_star_24), contentDescription = stringResource(R.string.favorites))
    }
}
