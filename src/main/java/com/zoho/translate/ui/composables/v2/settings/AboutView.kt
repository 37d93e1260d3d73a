/*
 * Draws the settings About screen: a toolbar with a back action, then the app icon beside the app
 * name and version, then a justified description paragraph. AboutView holds no state and takes
 * only navigateBack, which it passes to the toolbar. Spacing comes from getDimens(MaterialTheme),
 * and both the toolbar and the body use getSettingsBackground so their colors match.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.translate.R
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getSettingsBackground
import com.zoho.translate.ui.theme.TextHintColor

@Composable
fun AboutView(navigateBack : () -> Unit)
{
    // The label is read once here so the version Text below can join it with the number.
    val versionStr = stringResource(R.string.version)
    // The modifier order matters: background runs before padding(parentPaddingValues), so the
    // color fills the whole Box while the content starts below the top bar.
    Scaffold(topBar = { TranslateToolBar(stringResource(R.string.about), null, false, navigateBack, getSettingsBackground(MaterialTheme.colorScheme), {})}) { parentPaddingValues -> Box(modifier = Modifier
        .fillMaxSize()
        .background(getSettingsBackground(MaterialTheme.colorScheme))
        .padding(parentPaddingValues), contentAlignment = Alignment.TopStart)
    {
        Column(modifier = Modifier.padding(getDimens(MaterialTheme).commonDimensions.contentHorizontalPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The icon's outer size is 64.dp. The border sits on that edge, and the later dp10
                // padding insets the image inside it. RoundedCornerShape(10) is a percentage, so
                // the corners round by 6.4.dp.
                Image(painter = painterResource(id = R.drawable.translate_app_icon), contentDescription = "", modifier = Modifier
                    .size(64.dp)
                    .border(
                        getDimens(MaterialTheme).commonDimensions.dp1,
                        TextHintColor,
                        RoundedCornerShape(10)
                    )
                    .padding(getDimens(MaterialTheme).commonDimensions.dp10))
                Spacer(Modifier.size(getDimens(MaterialTheme).commonDimensions.dp10))
                // The height of 64.dp matches the icon, so SpaceEvenly spreads the name and
                // version evenly across the icon's height.
                Column(modifier = Modifier.height(64.dp), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                    Text(text = stringResource(id = R.string.app_name), fontWeight = FontWeight.Bold, style = Typography().titleMedium)
                    // The text is the localized label, a space, and the literal 2.2.
                    Text(text = "$versionStr 2.2", color = Color.Gray, fontSize = 14.sp)
                }
            }
            // Puts a dp20 gap between the header row and the description.
            Spacer(Modifier.height(getDimens(MaterialTheme).commonDimensions.dp20))
            Text(text = stringResource(R.string.about_capt), textAlign = TextAlign.Justify, style = Typography().bodyMedium)
        }
    } }
}
