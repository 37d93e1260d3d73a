package androidx.compose.ui.platform

import androidx.compose.ui.geometry.Rect

/**
 * The app's text toolbar: instead of the platform's floating copy/paste menu it hands the
 * selection's bounds to [onShowMenu] (the text fields draw their own actions).
 */
class CustomTextToolbar(private val onShowMenu: (Rect) -> Unit) : TextToolbar {
    override var status: TextToolbarStatus = TextToolbarStatus.Hidden
        private set

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        status = TextToolbarStatus.Shown
        onShowMenu(rect)
    }

    override fun hide() {
        status = TextToolbarStatus.Hidden
    }
}
