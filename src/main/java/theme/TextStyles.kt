package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the first-run guide sheet: the panel title and its body line. */
object TextStyles {
    @JvmField val title = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}
