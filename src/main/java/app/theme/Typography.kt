package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Fixed text styles of the first-run, sign-in and onboarding screens (colours come from the callers, like
 * ColorTokens' values): titles, descriptions, button labels and captions.
 */
object Typography {
    /** The sign-in sheet's title. */
    @JvmField
    val textStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp)

    /** Body text under a title (the sign-in sheet's description). */
    @JvmField
    val titleStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

    /** Label of a filled button. */
    @JvmField
    val primaryButtonStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    /** Label of an outlined button. */
    @JvmField
    val outlinedButtonStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    /** Label of a text button. */
    @JvmField
    val textButtonStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

    /** Small caption beside an icon. */
    @JvmField
    val captionStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
}
