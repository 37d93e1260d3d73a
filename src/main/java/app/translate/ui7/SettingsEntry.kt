@file:JvmName("SettingsEntry")

package app.translate.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.translate.R

/**
 * The account settings screen's bottom bar (feedback/SettingsContentLambda kind 4, the scaffold's bottomBar
 * in SettingsRowsKt): the app's name ([showAppName]) and "Version" with the installed version name
 * ([showVersion]), centred above the navigation bar, as Layer A's About screen shows them.
 */
@Composable
fun content(modifier: Modifier = Modifier, showAppName: Boolean = true, showVersion: Boolean = true) {
    val context = LocalContext.current
    val versionName = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    }
    val appName = stringResource(R.string.app_name)
    val versionLabel = stringResource(R.string.version)
    val parts = buildList {
        if (showAppName) add(appName)
        if (showVersion && versionName != null) add("$versionLabel $versionName")
    }
    if (parts.isEmpty()) return
    Row(
        modifier = modifier.fillMaxWidth().navigationBarsPadding().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = parts.joinToString("  "),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
