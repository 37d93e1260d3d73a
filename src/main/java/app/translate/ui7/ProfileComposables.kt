@file:JvmName("ProfileComposables")

package app.translate.ui7

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.translate.TranslateScreenViewModel
import coil.compose.AsyncImage
import com.zoho.translate.R
import com.zoho.translate.nav.TranslateAppScreen
import java.io.File

/**
 * The profile section's frame: [content] in a full-width column with the screens' 16dp padding
 * (the caption and login frames are CaptionComposables.ContentContainer and LoginScreensKt.ScreenContainer).
 */
@Composable
fun ProfileFrame(content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        content()
    }
}

/**
 * The account sheet (DelegatingComposable kind 2 restarts it), as Layer A's settings profile card: the
 * signed-in user's photo (the saved profile picture, else the default avatar), name and e-mail from the
 * accounts SDK through the screen view model's AuthManager; below it the rows Settings ([onOpenScreen]
 * with TranslateAppScreen.Settings), Manage accounts ([onManageAccount]) and Sign out ([onSignOut]).
 */
@Composable
fun ProfileSheet(
    viewModel: TranslateScreenViewModel,
    onOpenScreen: (TranslateAppScreen) -> Unit,
    onManageAccount: () -> Unit,
    onSignOut: () -> Unit,
    modifier: Modifier,
) {
    val authManager = viewModel.userDataManager
    val user = remember(authManager) { if (authManager.isSdkReady()) authManager.getSdk().currentUser else null }
    val photo = remember(user) { user?.let { File(authManager.getSavedImagePath(it)) }?.takeIf { it.exists() } }
    Column(modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (photo != null) {
            AsyncImage(
                model = photo,
                contentDescription = "",
                modifier = Modifier.size(72.dp).clip(CircleShape),
                placeholder = painterResource(R.drawable.user_profile_toolbar),
                error = painterResource(R.drawable.user_profile_toolbar),
                contentScale = ContentScale.Crop,
            )
        } else {
            Image(painterResource(R.drawable.user_profile_toolbar), "", Modifier.size(72.dp).clip(CircleShape))
        }
        Spacer(Modifier.height(8.dp))
        Text(user?.displayName ?: stringResource(R.string.user), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(2.dp))
        Text(user?.email ?: stringResource(R.string.email), fontSize = 14.sp)
        Spacer(Modifier.height(10.dp))
        HorizontalDivider()
        ProfileSheetRow(stringResource(R.string.settings)) { onOpenScreen(TranslateAppScreen.Settings) }
        ProfileSheetRow(stringResource(R.string.manage_account), onManageAccount)
        ProfileSheetRow(stringResource(R.string.sign_out), onSignOut)
    }
}

/** A full-width tappable row of [ProfileSheet]. */
@Composable
private fun ProfileSheetRow(label: String, onClick: () -> Unit) {
    Text(
        text = label,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}
