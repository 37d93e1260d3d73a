/*
 * Draws a settings row that is full width and 56 dp tall, with its title on the start side and a
 * chevron on the end side. A tap anywhere on it runs onClick. @JvmName with @JvmMultifileClass
 * lets Java call textRow as a static method of a class named ButtonRow.
 */
@file:JvmName("ButtonRow")
@file:JvmMultifileClass

package app.translate.ui7

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.translate.R
import com.zoho.translate.ui.theme.textColor

/**
 * A settings link row (Layer A's TextWithArrowAtEnd): its title at the start and an arrow at the
 * end; the whole width opens it.
 */
@Composable
fun textRow(title: String, onClick: () -> Unit) {
    // The clickable modifier sits on the Box itself, so the tap target is the whole row, not just
    // the text or the arrow.
    Box(modifier = Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick)) {
        // The 16 dp start padding and CenterStart alignment place the title at the row's vertical
        // middle, in the theme's textColor.
        Text(
            text = title,
            fontSize = 16.sp,
            modifier = Modifier.padding(start = 16.dp).align(Alignment.CenterStart),
            color = MaterialTheme.colorScheme.textColor,
        )
        // The arrow has a null contentDescription, so accessibility services announce only the
        // title.
        Image(
            painter = painterResource(id = R.drawable.baseline_chevron_right_24),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
        )
    }
}
