/*
 * Draws a language-picker row with a source language button, a swap button and a target language
 * button. LanguageDisplayComponent reads the source and target from LanguageSelectionViewModel
 * state flows, using the chat-specific flows when isUsedForChatView is set. The sourceLanguage and
 * targetLanguage parameters override those flows. On medium or expanded widths it uses the
 * fixed-width LanguageAnchorView; otherwise it uses the fixed width-and-height one. Taps go to
 * changeLanguage with true for source and false for target. Swaps go to ChatViewModel or
 * LanguageSelectionViewModel, except while the source is auto-detect.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.getDetectLanguage
import com.zoho.translate.ui.elements.LanguageTextView
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.getLanguageSelectionButtonColor
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import unnamed.rememberWindowInfo
import unnamed.WindowInfo

/**
 * Language button that fills its parent's whole size: a title of up to two lines on the left and a
 * 20dp drop-down arrow at the right edge, both vertically centred. Outer padding is applied only
 * when isTablet is true, so on phones the content touches the rounded edges.
 */
@Composable
fun LanguageAnchorView(
    title: String,
    contentPadding:Dp=MaterialTheme.getDimens().commonDimensions.dp10,
    backgroundColor: Color,
    textColor: Color = Color.Black,
    backgroundShape: Shape = RoundedCornerShape(MaterialTheme.getDimens().commonDimensions.dp8),
    isClickable: Boolean = true,
    isTablet:Boolean=false,
    onClick: () -> Unit
){
    // Clip comes before background so the fill follows the shape. Clickable comes after clip so
    // the ripple stays inside it. Padding comes last, so it insets the content without shrinking
    // the coloured area.
    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .clip(backgroundShape)
        .background(backgroundColor)
        .clickable(enabled = isClickable, onClick = onClick)
        .padding(if(isTablet){contentPadding}else{0.dp})
    )
    {
        val(txtSource,ivSourceDrop)=createRefs()
        LanguageTextView(
            title, modifier = Modifier
                .constrainAs(txtSource) {
                    start.linkTo(parent.start)
                    // This margin keeps a contentPadding gap between text and arrow even when the
                    // outer padding is 0dp.
                    end.linkTo(ivSourceDrop.start, margin = contentPadding)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints sizes the text to exactly the space between its links, so
                    // a long name wraps or is cut at two lines instead of running under the arrow.
                    width= Dimension.fillToConstraints
                    height=Dimension.fillToConstraints
                },
            textColor = textColor,
            textAlign = TextAlign.Start,
            maxLines=2
        )

        Icon(painterResource(R.drawable.expand_more_24px), contentDescription="DropDown Arrow",
            modifier = Modifier
                .constrainAs(ivSourceDrop) {
                    width=Dimension.value(20.dp)
                    height=Dimension.value(20.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end,0.dp)

                },tint = textColor
        )
    }
}

/**
 * Language button with a fixed width and height. Unlike the other overloads, padding is applied
 * before clip, background and clickable, so it sits outside the coloured, tappable shape. For
 * example, width 150dp with the default dp10 padding leaves a 130dp-wide visible button.
 */
@Composable
fun LanguageAnchorView(
    width: Dp,
    height: Dp,
    title: String,
    contentPadding:Dp=MaterialTheme.getDimens().commonDimensions.dp10,
    backgroundColor: Color,
    textColor: Color = Color.Black,
    backgroundShape: Shape = RoundedCornerShape(MaterialTheme.getDimens().commonDimensions.dp8),
    isClickable: Boolean = true,
    onClick: () -> Unit
){
    ConstraintLayout(modifier = Modifier
        .height(height)
        .width(width)
        .padding(contentPadding)
        .clip(backgroundShape)
        .background(backgroundColor)
        .clickable(enabled = isClickable, onClick = onClick)
    )
    {
        val(txtSource,ivSourceDrop)=createRefs()
        LanguageTextView(
            title, modifier = Modifier
                .fillMaxHeight()
                .constrainAs(txtSource) {
                    start.linkTo(parent.start)
                    end.linkTo(ivSourceDrop.start, margin = contentPadding)
                },
            textColor = textColor,
            textAlign = TextAlign.Start,
            maxLines=2
        )

        Icon(painterResource(R.drawable.expand_more_24px), contentDescription="DropDown Arrow",
            modifier = Modifier
                .constrainAs(ivSourceDrop) {
                    width=Dimension.value(20.dp)
                    height=Dimension.value(20.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end,0.dp)

                },tint = textColor
        )
    }
}

/**
 * Language button with a fixed width whose height follows its content. Padding comes after
 * background and clickable, so it insets the content inside the coloured, tappable area.
 */
@Composable
fun LanguageAnchorView(
    width: Dp,
    title: String,
    contentPadding:Dp=MaterialTheme.getDimens().commonDimensions.dp10,
    backgroundColor: Color,
    textColor: Color = Color.Black,
    backgroundShape: Shape = RoundedCornerShape(MaterialTheme.getDimens().commonDimensions.dp8),
    isClickable: Boolean = true,
    isWidth: Boolean = true,
    onClick: () -> Unit
){
    val density = LocalDensity.current
    ConstraintLayout(modifier = Modifier
        .width(width)
        .clip(backgroundShape)
        .background(backgroundColor)
        .clickable(enabled = isClickable, onClick = onClick)
        .padding(contentPadding)
    )
    {
        val(txtSource,ivSourceDrop)=createRefs()
        // Drops the vertical padding once the text reports that it needs more height
        val textViewExpand= remember { mutableStateOf(false) }
        // The horizontal padding of dp10 is the only gap between text and arrow here, since the
        // end link has no margin. The flag is only ever set to true, so once the vertical padding
        // is dropped it stays off while this call remains in composition, even if the title later
        // becomes shorter.
        LanguageTextView(
            title, modifier = Modifier
                .padding(MaterialTheme.getDimens().commonDimensions.dp10, if (textViewExpand.value) 0.dp else MaterialTheme.getDimens().commonDimensions.dp10)
                .constrainAs(txtSource) {
                    start.linkTo(parent.start)
                    end.linkTo(ivSourceDrop.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width=Dimension.fillToConstraints
                    height=Dimension.fillToConstraints
                },
            textColor = textColor,
            textAlign = TextAlign.Start,
            maxLines=2,
            onHeightUpdated = {textViewExpand.value=true}
        )
        // The arrow is fixed at 20dp by 20dp, pinned to the end and centred vertically by its top
        // and bottom links.
        Icon(painterResource(R.drawable.expand_more_24px), "DropDown Arrow",
            modifier = Modifier
                .constrainAs(ivSourceDrop) {
                    width=Dimension.value(20.dp)
                    height=Dimension.value(20.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end,0.dp)

                }
                .padding(),tint = textColor
        )
    }
}

/**
 * widthSize is the fraction of the available width given to each language button. With the default
 * 0.45, the two buttons take 90% and the swap button takes the remaining 10%. changeLanguage
 * receives true and the source language, or false and the target language.
 */
@Composable
fun LanguageDisplayComponent(
    modifier: Modifier=Modifier,
    isEnabled: Boolean=true,
    targetLanguage:Language?=null,
    sourceLanguage:Language?=null,
    textColor:Color=MaterialTheme.colorScheme.getTextColor(),
    textViewBgColor:Color=MaterialTheme.colorScheme.getLanguageSelectionButtonColor(),
    isUsedForChatView:Boolean=false,
    widthSize:Float=0.45f,
    updateViewHeight:Boolean=true,
    changeLanguage:((Boolean,Language) -> Unit),
    onLanguagesSwapped:(()->Unit)?=null,
    viewModel: LanguageSelectionViewModel=hiltViewModel(),
    chatViewModel: ChatViewModel= hiltViewModel(),
    onSizeChanged: ((IntSize) -> Unit)? = null
){
    // Chat and regular screens keep separate source and target selections in the view model. This
    // flag decides which pair is observed.
    val targetLang by if(isUsedForChatView){viewModel.chatViewTarget.collectAsState()}else{viewModel.target.collectAsState()}
    val sourceLang by if(isUsedForChatView){viewModel.chatViewSource.collectAsState()}else{viewModel.source.collectAsState()}
    // The swap button is disabled in effect when the resolved source, parameter first and then
    // flow value, has the same code as the auto-detect language.
    val isAutoDetectSelected = (sourceLanguage?:sourceLang)?.languageCode == getDetectLanguage().languageCode
    val context= LocalContext.current

    val windowInfo = rememberWindowInfo()
    // Medium and Expanded width classes both count as tablet layout.
    val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded ||
            windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium
    val openAlertDialog = remember { mutableStateOf(false) }

    if (openAlertDialog.value) {
        openAlertDialog.value=false
        CustomAlertDialog(context, context.getString(R.string.storage_permission_desc), negativeButtonText = context.getString(R.string.cancel), positiveButtonText = context.getString(R.string.go_to_settings), onDismissClick = {openAlertDialog.value=false}, onDoneClick = { })
    }
    // BoxWithConstraints exposes maxWidth and maxHeight for sizing the children. onSizeChanged
    // forwards the row's measured pixel size to the caller on each size change.
    BoxWithConstraints(modifier= modifier
        .fillMaxWidth()
        .onSizeChanged { size ->
            onSizeChanged?.invoke(size)
        }
    ){
        val maxWidth = maxWidth
        // Passes the available height to the view model on every composition of this content when
        // updateViewHeight is true.
        if(updateViewHeight)viewModel.updateViewHeight(maxHeight)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // The parameter wins over the flow value. If both are null, Kotlin's null-safe
            // toString gives the literal text "null".
            val sourceLangText=(sourceLanguage?:sourceLang)?.languageName.toString()
            if (isTablet){
                // The tablet branch uses the fixed-width overload, so height follows the text.
                LanguageAnchorView(
                    width = maxWidth*widthSize,
                    title = sourceLangText,
                    textColor=textColor,
                    backgroundColor = textViewBgColor,
                    backgroundShape = RoundedCornerShape(MaterialTheme.getDimens().commonDimensions.dp8),
                    onClick = {changeLanguage(true, sourceLanguage?:sourceLang!!)},
                    isClickable = isEnabled,
                )
            } else{
                // On phones the height is 10% of viewModel.viewHeight. For example, a viewHeight
                // of 600dp gives 60dp-tall buttons.
                LanguageAnchorView(
                    width = maxWidth*widthSize,
                    height = viewModel.viewHeight*0.1f,
                    title = sourceLangText,
                    textColor=textColor,
                    backgroundColor = textViewBgColor,
                    backgroundShape = RoundedCornerShape(MaterialTheme.getDimens().commonDimensions.dp8),
                    onClick = {changeLanguage(true, sourceLanguage?:sourceLang!!)},
                    isClickable = isEnabled,
                )
            }
            // The click is ignored while auto-detect is the source. onLanguagesSwapped runs only
            // after a swap has been requested from the matching view model.
            IconButton(
                onClick = {
                    if (!isAutoDetectSelected) {
                        if (isUsedForChatView) {
                            chatViewModel.swapLanguages(context)
                        } else {
                            viewModel.swapLanguages(context)
                        }
                        onLanguagesSwapped?.invoke()
                    }
                },
                modifier = Modifier
                    .width(maxWidth*0.1f)
                    .align(Alignment.CenterVertically),
                enabled = isEnabled
            ) {
                // The icon receives the auto-detect flag and the text colour to draw its state.
                swapLanguagesIcon(isAutoDetectSelected,textColor)
            }

            // Mirrors the source side: the parameter overrides the flow, and a null on both shows
            // "null".
            val targetLangText=(targetLanguage?:targetLang)?.languageName.toString()
            if (isTablet){
                LanguageAnchorView(
                    width = maxWidth*widthSize,
                    title = targetLangText,
                    textColor=textColor,
                    backgroundColor = textViewBgColor,
                    backgroundShape = RoundedCornerShape(MaterialTheme.getDimens().commonDimensions.dp8),
                    onClick = {changeLanguage(false, targetLanguage?:targetLang!!)},
                    isClickable = isEnabled,
                )
            } else {
                // The phone target button uses the same 10%-of-viewHeight height as the source
                // button, so the two always match.
                LanguageAnchorView(
                    width = maxWidth*widthSize,
                    height = viewModel.viewHeight*0.1f,
                    title = targetLangText,
                    textColor=textColor,
                    backgroundColor = textViewBgColor,
                    backgroundShape = RoundedCornerShape(MaterialTheme.getDimens().commonDimensions.dp8),
                    onClick = {changeLanguage(false, targetLanguage?:targetLang!!)},
                    isClickable = isEnabled,
                )
            }
        }
    }
}
