/*
 * Draws a conversation screen's header row inside a BoxWithConstraints: a leading icon button, an
 * optional centred title with the language pair, and a trailing overflow menu for picking the chat
 * layout or clearing the conversation. The class only keeps the screen's state holders and
 * callbacks. invoke passes them to helper functions that build the button's click and content and
 * the menu's selection and dismiss handlers. The mic listening flags and speech states go to the
 * selection handler unchanged, so it works on the same MutableState objects as the rest of the
 * screen.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.SpeechToText
import com.zoho.translate.ui.elements.v2.SelectedItemOverFlowMenu3
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.viewmodels.ChatViewModel
import kotlin.jvm.internal.Ref

/**
 * isFavorite is one Ref.BooleanRef handed to the click, selection and dismiss helpers, so all
 * three read and write the same flag.
 */
internal class ChatViewWithPermissionBoxContent(
    val conversationData: String?,
    val favouriteSource: String,
    val favouriteTarget: String,
    val chatViewModel: ChatViewModel,
    val isFavorite: Ref.BooleanRef,
    val mContext: Context,
    val navigateBack: () -> Unit,
    val isTablet: Boolean,
    val chatViewTypeState: State<ChatViewOptions>,
    val onChatViewChanged: (ChatViewOptions) -> Unit,
    val micOneListeningState: MutableState<Boolean>,
    val noInternetMessage: String,
    val micOneState: MutableState<SpeechToText>,
    val sourceState: State<Language>,
    val targetState: State<Language>,
    val micTwoListeningState: MutableState<Boolean>,
    val micTwoState: MutableState<SpeechToText>
) {
    /**
     * Must be called from a BoxWithConstraints content lambda, because the layout below relies on
     * that scope's align modifier and maxWidth.
     */
    @Composable
    fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        with(boxWithConstraintsScope) {
            val fixedColor = getTextColor(MaterialTheme.colorScheme)
            IconButton(onClick = chatViewWithPermissionIconClick(chatViewModel, conversationData, isFavorite, mContext, navigateBack), modifier = Modifier.align(Alignment.CenterStart), content = chatViewWithPermissionIcon(isTablet))

            // The title appears only when conversationData is non-null; for example,
            // favouriteSource "English" and favouriteTarget "French" give "English - French".
            if (conversationData != null) {
                Text(text = (favouriteSource + " - " + favouriteTarget), color = fixedColor, modifier = Modifier.align(Alignment.Center), fontWeight = FontWeight.Medium)
            }
            // Resolved once here because stringResource is composable and cannot be called from
            // the selection callback; the same text labels the menu item and is passed to the
            // selection handler.
            val clearConversationText = stringResource(R.string.clear_conversation_capt)
            Row(modifier = Modifier.align(Alignment.CenterEnd), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // On a tablet the menu is half the box width (an 800dp box gives 400dp) with dp20
                // side padding; otherwise it spans maxWidth with no padding.
                SelectedItemOverFlowMenu3(
                    modifier = Modifier.padding(horizontal = if (isTablet) getDimens(MaterialTheme).commonDimensions.dp20 else 0.dp),
                    menuWidth = if (isTablet) maxWidth * 0.5f else maxWidth,
                    menuItems = arrayListOf<Pair<String, Color>>().apply {
                        // The two layout options always come first in this order, in the theme
                        // text colour, so the optional clear item is last.
                        add(ChatViewOptions.SidebySide.ChatViewStringResource() to fixedColor)
                        add(ChatViewOptions.FacetoFace.ChatViewStringResource() to fixedColor)
                        // Clearing is offered only for a live conversation that already has content
                        if (chatViewModel.spokenTextList.isNotEmpty() && conversationData.isNullOrEmpty()) {
                            add(clearConversationText to Color.Red)
                        }
                    },
                    selectedItem = chatViewTypeState.value.name,
                    overflowIconSize = getDimens(MaterialTheme).chatViewDimens.buttonSize,
                    onItemSelected = chatViewWithPermissionFavourite(clearConversationText, chatViewModel, "Favourite", isFavorite, onChatViewChanged, micOneListeningState, mContext, noInternetMessage, micOneState, sourceState, targetState, micTwoListeningState, micTwoState),
                    chatViewModel = chatViewModel,
                    onDismiss = chatViewWithPermissionDismiss(isFavorite),
                    conversationData = conversationData
                )
            }
        }
    }
}
