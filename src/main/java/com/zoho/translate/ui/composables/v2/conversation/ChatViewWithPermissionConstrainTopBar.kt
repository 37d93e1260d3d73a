/*
 * Makes a composable fill its parent's width and the height from its top anchor down to the
 * parent's bottom edge.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.zoho.translate.viewmodels.ChatViewModel

internal class ChatViewWithPermissionConstrainTopBar(
    private val chatViewModel: ChatViewModel,
    private val topBar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // The chat mode is checked on every invocation: in face-to-face mode the view starts
            // at the parent's top; otherwise it starts just below the top bar.
            top.linkTo(if (chatViewModel.isFaceToFace()) parent.top else topBar.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
