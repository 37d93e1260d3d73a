package app.translate.ui7

import androidx.compose.runtime.Composable

/** The live-translate screen's top bar: the screens' TopBar with the caller's optional extra slot before its actions. */
object ScreenScaffold {
    @JvmStatic
    @Composable
    fun show(
        title: String,
        navigationIcon: Int? = null,
        showBackPress: Boolean = true,
        onBackPressed: () -> Unit,
        backgroundColor: Long,
        extraContent: (@Composable () -> Unit)?,
        actions: @Composable () -> Unit,
    ) {
        TopAppBars.TopBar(
            title = title,
            navigationIcon = navigationIcon,
            showBackPress = showBackPress,
            onBackPressed = onBackPressed,
            backgroundColor = backgroundColor,
        ) {
            extraContent?.invoke()
            actions()
        }
    }
}
