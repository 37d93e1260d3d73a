/*
 * Collects the guest flag and the photo path from the view model as Compose state, so the row
 * redraws whenever either flow emits. A remembered local flag alone shows or hides the sign-in
 * dialog: the star button sets it and each dialog button clears it. Navigation leaves through the
 * three callbacks, and the view model is written only after a sign-in returns a token.
 */
@file:JvmName("InputToolbarKt")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.login.AuthCallback
import app.translate.TranslateScreenViewModel
import coil.compose.AsyncImage
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.translate.R
import java.io.File

/**
 * The end of the translate screen's top row on phones, beside the language bar that takes the rest of the row
 * (TranslateContentLambda; large layouts have HomeScreenKt's top bar): the favourites button and the profile photo, which opens the settings ([onSettingsClicked]). A guest (the view model's
 * guest flag isTtsEnabled) is asked to sign in before the favourites open: Sign in starts [onSignIn] with a callback
 * that ends guest mode and then opens them ([onFavouriteClicked]).
 */
@Composable
fun InputToolbar(
    viewModel: TranslateScreenViewModel,
    onSignIn: (AuthCallback) -> Any?,
    onFavouriteClicked: () -> Any?,
    onSettingsClicked: () -> Any?,
    modifier: Modifier?,
) {
    val guest by viewModel.isTtsEnabled.collectAsState()
    // Read as an untyped value and narrowed at the image: anything that is not a String, null
    // included, gives a null model.
    val photoPath by viewModel.imagePathFlow.collectAsState()
    // Held with remember, so it lasts across recompositions but starts false again whenever the
    // composable leaves and re-enters the composition.
    var askSignIn by remember { mutableStateOf(false) }
    Row(
        modifier = (modifier ?: Modifier).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only a guest value of exactly true opens the dialog; any other value goes straight to
        // the favourites.
        IconButton(onClick = { if (guest == true) askSignIn = true else onFavouriteClicked() }) {
            Icon(painterResource(R.drawable.less_stroke_star_24), contentDescription = stringResource(R.string.favorites))
        }
        // The same drawable serves while loading, on a failed load and for a null model, so the
        // profile spot never looks empty.
        AsyncImage(
            model = (photoPath as? String)?.let { File(it) },
            contentDescription = stringResource(R.string.settings_title),
            placeholder = painterResource(R.drawable.user_profile_toolbar),
            error = painterResource(R.drawable.user_profile_toolbar),
            fallback = painterResource(R.drawable.user_profile_toolbar),
            contentScale = ContentScale.Crop,
            modifier = Modifier.padding(8.dp).size(40.dp).clip(CircleShape).clickable { onSettingsClicked() },
        )
    }
    if (askSignIn) {
        // Both buttons and an outside tap clear the flag first, so the dialog is gone before the
        // sign-in flow starts.
        AlertDialog(
            onDismissRequest = { askSignIn = false },
            title = { Text(stringResource(R.string.guest_mode_view_favourite_title)) },
            text = { Text(stringResource(R.string.guest_mode_view_favourite)) },
            confirmButton = {
                TextButton(onClick = {
                    askSignIn = false
                    onSignIn(object : AuthCallback {
                        // Start and failure are ignored: after a failed sign-in the user stays a
                        // guest and the favourites stay closed.
                        override fun onInitiated() {}
                        override fun onError(iAMErrorCodes: IAMErrorCodes?) {}
                        override fun onTokenReceived(str: String?, str_2: String?) {
                            // Guest mode ends before the favourites open, so later star taps skip
                            // the dialog.
                            viewModel.setTtsEnabled(false)
                            onFavouriteClicked()
                        }
                    })
                }) { Text(stringResource(R.string.sign_in)) }
            },
            dismissButton = {
                TextButton(onClick = { askSignIn = false }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}
