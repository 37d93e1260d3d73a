/*
 * Renders the send-feedback screen: an email field, a comment box, expandable additional info, a
 * log switch, an optional original-content switch and up to five picked images, all handed to
 * AppFeedbackViewModel.sendFeedback. Form text and error flags live in remembered Compose state,
 * while email, switches, attachments and the loader flag are read from and written to the view
 * model. Picked images flow from the GetMultipleContents launcher through a byte count and a limit
 * check into viewModel.writeUriToFile and the attachment list, which FeedbackAttachmentItem then
 * draws. Tapping send validates email and comment first and sends only when connected; a failed
 * send opens FeedbackFailureAlert.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Patterns
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zoho.translate.R
import com.zoho.translate.isDarkThemeByPrefs
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.elements.FullScreenLoader
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBar
import com.zoho.translate.ui.elements.v2.SourceTextField2
import com.zoho.translate.ui.elements.v2.SwitchContainer
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.dividerColor
import com.zoho.translate.ui.theme.elevationShadowColor
import com.zoho.translate.ui.theme.icon_color
import com.zoho.translate.ui.theme.settingsBackground
import com.zoho.translate.ui.theme.textColor
import com.zoho.translate.ui.theme.textViewColors
import com.zoho.translate.utils.ConnectionState
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.utils.connectivityState
import com.zoho.translate.viewmodels.AppFeedbackViewModel
import com.zoho.translate.viewmodels.FeedbackAttachment
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.launch

/**
 * Asks the user to allow storage access and offers a route to the system settings; both cancel
 * paths report false through onDismiss.
 */
@Composable
fun AllowStoragePermissionAlert(
    onDismiss: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = {
            onDismiss(false)
        },
        confirmButton = {
            Text(
                text = stringResource(R.string.go_to_settings),
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                    .clickable {
                        // The click hands both the context and the dismiss callback to
                        // goToAppSettingsAndDismiss, so closing the dialog is left to that call.
                        goToAppSettingsAndDismiss(context, onDismiss)
                    },
            )
        },
        dismissButton = {
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                    .clickable {
                        // Cancel reports false, the same value as tapping outside the dialog.
                        onDismiss(false)
                    },
            )
        },
        text = {
            Text(text = stringResource(R.string.storage_permission_desc))
        },
    )
}


/**
 * feedbackData is optional; when present it seeds languages in the view model and adds the
 * include-original-content switch. navigateBack serves both as the toolbar close action and as the
 * success callback of sendFeedback.
 */
@Composable
fun AppFeedbackView(
    feedbackData: FeedbackData? = null,
    navigateBack: () -> Unit,
    previewImage: (String) -> Unit,
    viewModel: AppFeedbackViewModel = hiltViewModel(),
    homeViewModel: TranslatorHomeViewModel,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // uiState supplies the email, the loader flag and the switch values; collecting with lifecycle
    // pauses updates while the screen is not at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The attachment list belongs to the view model; this screen adds to it from the picker,
    // removes from it on delete and reads its size for the five-item limit.
    val feedbackAttachments = viewModel.feedbackAttachments
    // Guest mode decides whether the email field can be edited.
    val isGuestMode by homeViewModel.guestMode.collectAsStateWithLifecycle()
    // The comment text lives only in this composable and is passed explicitly to sendFeedback and
    // to the failure dialog.
    var comment by remember { mutableStateOf("") }
    var emailIdErrorDesc by remember { mutableStateOf("") }
    var commentErrorDesc by remember { mutableStateOf("") }
    var isEmailIdError by remember { mutableStateOf(false) }
    var commentError by remember { mutableStateOf(false) }
    var showFeedbackFailureAlert by remember { mutableStateOf(false) }
    var showAdditionalInfo by remember { mutableStateOf(false) }
    // Recomputed on every recomposition from the list, with a missing size counted as 0; the
    // picker callback then raises this local as it accepts files within one batch.
    var totalFileSize = feedbackAttachments.sumOf { it.fileSize ?: 0L }
    val connectionState by connectivityState()
    // Only the Available state counts as connected; any other state blocks sending.
    val isConnected = connectionState == ConnectionState.Available
    val noInternetMessage = stringResource(R.string.no_internet_connection)
    // Target angle for the expand arrow: 0 when collapsed and 180 when expanded.
    var currentRotation by remember { mutableFloatStateOf(0.0f) }
    // The Animatable is remembered with the initial angle only; later changes reach it through
    // animateTo in the click handler.
    val rotation = remember { Animatable(currentRotation) }
    // Five or more attachments hide the add row and show the limit message in the bottom bar.
    val isFeedbackAttachmentsLimitReached = feedbackAttachments.size >= 5
    val systemUiController = rememberSystemUiController()
    // Both system bars take the settings background, and dark icons are requested when the
    // preference theme is not dark.
    systemUiController.setStatusBarColor(MaterialTheme.colorScheme.settingsBackground, !isDarkThemeByPrefs())
    systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.settingsBackground, !isDarkThemeByPrefs())
    // The constant key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = "Load languages From feedbackdata") {
        feedbackData?.let {
            viewModel.loadLanguagesFromFeedbackData(it)
        }
    }

    // Receives the content URIs the user picked; each one is sized, checked against the count and
    // total-size limits, passed to the view model and added to the list, one at a time.
    val galleryIntent = rememberLauncherForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris: List<Uri> ->
        val awaitedUris: List<Uri> = uris
        var fileSize = 0
        for (uri in awaitedUris) {
            var size: Int
            try {
                // The bytes in the picked content are counted to get its size. The count is
                // narrowed to Int here and widened to Long when stored.
                size = readContentSize(context, uri)
                fileSize = size
            } catch (e: Exception) {
                // A failed read, such as a null stream from the resolver, is only logged; the
                // limit check below still runs.
                e.printStackTrace()
            }
            // At most 10 MB in total and 5 attachments are accepted
            size = 1048576
            // Both checks use running totals, so within one batch each pick is tested against the
            // ones accepted before it. The Long division truncates: with 9 MB attached, a 1.5 MB
            // pick gives 11010048 / 1048576 = 10 and passes, while a 2 MB pick gives 11534336 /
            // 1048576 = 11 and is refused.
            if ((totalFileSize + fileSize) / size <= 10 && feedbackAttachments.size + 1 <= 5) {
                // Raising the local means the next URI in this batch sees the new total.
                totalFileSize += fileSize.toLong()
                // This File only supplies the display name, taken from the last segment of the
                // URI's path.
                val file = File(uri.path)
                // The string returned by writeUriToFile is stored as the attachment's path and
                // also wrapped in uriFile.
                val encodedUri = viewModel.writeUriToFile(uri)
                val uriFile = File(encodedUri)
                // The fields are stored in this order: a false flag, the display name, the
                // returned path, its File and the byte count as a Long.
                feedbackAttachments.add(
                    FeedbackAttachment(
                        false,
                        file.name,
                        encodedUri,
                        uriFile,
                        fileSize.toLong()
                    )
                )
                // Skipping ahead means a toast appears only for each refused URI.
                continue
            }
            // Which message is shown depends on whether the count limit has been reached by the
            // attachments accepted so far.
            Toast.makeText(
                context,
                if (feedbackAttachments.size >= 5) R.string.feedback_item_count_exceeded else R.string.attachment_size_exceeded,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // Requests storage permissions as a batch and reduces the result map to a single all-granted
    // flag.
    val launcherMultiplePermissions = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap: Map<String, Boolean> ->
        val areGranted = permissionsMap.values.reduceOrNull { acc, next -> acc && next } ?: false
        if (areGranted) {
            // With access granted, the image picker opens directly and its result goes to
            // galleryIntent.
            galleryIntent.launch("image/*")
        } else {
            // On denial, a dialog explains why storage access is needed; its trailing action calls
            // goToAppSettings so the user can grant it there.
            CustomAlertDialog(
                context,
                context.getString(R.string.storage_permission_desc),
                null,
                context.getString(R.string.cancel),
                context.getString(R.string.go_to_settings)
            ) {
                goToAppSettings(context)
            }
        }
    }

    // Shown while uiState.showLoader is true; this screen only reads that flag and never sets it.
    if (uiState.showLoader) {
        FullScreenLoader(loadingText = stringResource(R.string.sending_capt))
    }
    // Set by the onFailure callback of sendFeedback and cleared when the dialog is dismissed by
    // any route, since the dismiss callback ignores its Boolean.
    if (showFeedbackFailureAlert) {
        FeedbackFailureAlert(comment = comment, viewModel = viewModel) {
            showFeedbackFailureAlert = false
        }
    }

    Scaffold(
        topBar = {
            TranslateToolBar(
                title = stringResource(R.string.send_feedback_capt), iconRes = R.drawable.ic_close,
                onBack = navigateBack,
                backgroundColor = MaterialTheme.colorScheme.settingsBackground,
                actions = {
                    IconButton(onClick = {
                        validateEmail(context, uiState.email) { isValid, errorDesc ->
                            isEmailIdError = !isValid
                            emailIdErrorDesc = errorDesc
                        }
                        commentError = comment.isBlank()
                        if (!commentError) {
                            commentErrorDesc = ""
                        }
                        if (!isConnected) {
                            // When offline, only a toast is shown and nothing is sent, whatever
                            // the field errors are.
                            Toast.makeText(context, noInternetMessage, Toast.LENGTH_SHORT).show()
                        } else if (!isEmailIdError && !commentError) {
                            // Sent only when connected and when both fields pass; on success the
                            // screen closes through navigateBack.
                            viewModel.sendFeedback(
                                comment = comment,
                                onSuccess = navigateBack,
                                onFailure = { showFeedbackFailureAlert = true }
                            )
                        }
                    }) {
                        Icon(imageVector = Icons.Default.Send, contentDescription = "")
                    }
                }
            )
        },
        bottomBar = {
            Column {
                // Appears once five attachments exist, the same point at which the add row
                // disappears.
                AnimatedVisibility(visible = isFeedbackAttachmentsLimitReached) {
                    Text(text = stringResource(R.string.feedback_item_count_exceeded))
                }
                ConnectivityStatusBar()
            }
        }
    ) { parentPaddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.settingsBackground)
                .padding(parentPaddingValues)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.contentHorizontalPadding)) {
                    // Outside guest mode the field is read-only, so the email already in uiState
                    // is what gets validated and sent; edits go straight to viewModel.email.
                    SourceTextField2(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MaterialTheme.dimens.commonDimensions.dp10),
                        value = uiState.email,
                        label = stringResource(R.string.COM_FEEDBACK_EMAIL_ID),
                        textStyle = TextStyle(
                            color = MaterialTheme.colorScheme.textColor, fontSize = 16.sp
                        ),
                        onValueChange = {
                            viewModel.email = it
                        },
                        singleLine = true,
                        isError = isEmailIdError,
                        readOnly = !isGuestMode,
                        supportingText = emailIdErrorDesc
                    )
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                // The comment field is at least six lines tall, and its error flag is set only by
                // the send button.
                SourceTextField2(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            MaterialTheme.dimens.commonDimensions.contentHorizontalPadding,
                            MaterialTheme.dimens.commonDimensions.dp10
                        ),
                    value = comment,
                    label = stringResource(R.string.feedback_your_comment),
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.textColor,
                        fontSize = 16.sp
                    ),
                    onValueChange = {
                        comment = it
                    },
                    minLines = 6,
                    isError = commentError,
                    supportingText = commentErrorDesc
                )
                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                // A tap anywhere on the row toggles the additional info and flips the arrow; with
                // indication set to null, no ripple is drawn.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        showAdditionalInfo = !showAdditionalInfo
                        currentRotation = if (showAdditionalInfo) 180f else 0f
                        // animateTo suspends, so it runs in the remembered scope instead of
                        // directly in the click lambda.
                        coroutineScope.launch {
                            rotation.animateTo(currentRotation)
                        }
                    }
                    .padding(horizontal = MaterialTheme.dimens.commonDimensions.contentHorizontalPadding)
                    .padding(top = MaterialTheme.dimens.commonDimensions.dp10)) {
                    Text(
                        text = stringResource(R.string.SETTINGS_TEXT_ADDITINAL_INFO),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = MaterialTheme.colorScheme.textColor,
                        fontSize = TextUnit(16f, TextUnitType.Sp),
                        textAlign = TextAlign.Center
                    )
                    Image(
                        painter = painterResource(id = R.drawable.expand_more_24px),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .rotate(rotation.value),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textColor)
                    )
                }
                // The rows come from getAdditionalInfo as title and value pairs, and
                // FeedbackDetails lays out each one.
                AnimatedVisibility(visible = showAdditionalInfo) {
                    Column {
                        viewModel.getAdditionalInfo(uiState).forEach { (title, value) ->
                            FeedbackDetails(title = title, value = value)
                        }
                    }
                }
                Spacer(Modifier.height(MaterialTheme.dimens.commonDimensions.dp10))
                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                Box(
                    modifier = Modifier
                        .wrapContentHeight(Alignment.CenterVertically)
                        .fillMaxWidth()
                        .padding(
                            horizontal = MaterialTheme.dimens.commonDimensions.contentHorizontalPadding,
                            vertical = MaterialTheme.dimens.commonDimensions.dp10
                        )
                ) {
                    Column(modifier = Modifier.align(Alignment.CenterStart)) {
                        Text(
                            text = stringResource(R.string.feedback_attach_log),
                            color = MaterialTheme.colorScheme.textColor,
                            fontSize = TextUnit(16f, TextUnitType.Sp),
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = stringResource(R.string.view_capt),
                            modifier = Modifier.clickable {
                                // Opens whatever getLogFileUri returns; openLogFile does nothing
                                // if that file is missing.
                                openLogFile(viewModel.getLogFileUri(), context)
                            },
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = TextUnit(14f, TextUnitType.Sp),
                            textAlign = TextAlign.Center
                        )
                    }
                    // The switch only reflects and writes attachLogs in the view model; the log
                    // itself is not read here.
                    Switch(
                        checked = uiState.attachLogs,
                        onCheckedChange = { viewModel.attachLogs = it },
                        modifier = Modifier.align(Alignment.CenterEnd),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = MaterialTheme.colorScheme.primary,
                            checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                            uncheckedBorderColor = Color.Transparent
                        )
                    )
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                // The original-content switch appears only when the screen was opened with
                // feedbackData.
                feedbackData?.let {
                    SwitchContainer(
                        modifier = Modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.contentHorizontalPadding),
                        text = stringResource(R.string.include_original_content_capt),
                        checked = uiState.attachUserContent,
                    ) {
                        viewModel.attachUserContent = it
                    }
                    HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                }
                AnimatedVisibility(visible = feedbackAttachments.isNotEmpty()) {
                    Text(
                        text = "",
                        modifier = Modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.contentHorizontalPadding)
                    )
                }

                // Show all the attachments in LazyColumn
                LazyColumn(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.dimens.commonDimensions.contentHorizontalPadding)
                ) {
                    // Each row removes its own instance from the list. isLastItem is false for
                    // every row, so each row is followed by a divider.
                    items(feedbackAttachments) { feedbackAttachment ->
                        FeedbackAttachmentItem(
                            feedbackAttachment = feedbackAttachment,
                            isLastItem = false,
                            deleteAttachment = {
                                feedbackAttachments.remove(feedbackAttachment)
                            },
                            previewImage = previewImage
                        )
                    }
                }
                // The add row is hidden at the five-item limit; the picker callback still enforces
                // the limit when several images are picked at once.
                if (!isFeedbackAttachmentsLimitReached) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Opens the picker for image MIME types directly, and the result
                                // handling above applies the limits.
                                galleryIntent.launch("image/*")
                            }
                            .padding(
                                horizontal = MaterialTheme.dimens.commonDimensions.contentHorizontalPadding,
                                vertical = MaterialTheme.dimens.commonDimensions.dp10
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.baseline_add_24),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
                        )
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = "Attachment",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one attachment row: a bordered preview card on the left, the name and size in the middle,
 * and a close icon on the right that calls deleteAttachment.
 */
@Composable
fun FeedbackAttachmentItem(
    feedbackAttachment: FeedbackAttachment,
    isLastItem: Boolean,
    deleteAttachment: () -> Unit,
    previewImage: (String) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.dimens.commonDimensions.dp10)
    ) {
        val (card, info, close) = createRefs()

        Card(
            modifier = Modifier
                .constrainAs(card) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            shape = RoundedCornerShape(MaterialTheme.dimens.commonDimensions.dp8),
            colors = CardDefaults.cardColors(MaterialTheme.colorScheme.textViewColors),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.elevationShadowColor)

        ) {
            // feedbackAttachmentPreview draws the card's content and also receives the preview
            // callback.
            feedbackAttachmentPreview(previewImage, feedbackAttachment)
        }

        Column(
            modifier = Modifier
                .constrainAs(info) {
                    // The info column stretches between the card and the close icon;
                    // fillToConstraints bounds its width, so a long name is ellipsized instead of
                    // pushing the icon off the row.
                    start.linkTo(card.end)
                    end.linkTo(close.start)
                    centerVerticallyTo(parent)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.commonDimensions.dp10)
        ) {
            Text(
                text = feedbackAttachment.fileName,
                modifier = Modifier
                    .fillMaxWidth(),
                fontSize = Typography().bodyMedium.fontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            val fileSize = feedbackAttachment.fileSize
            // Converts bytes to megabytes at 1048576 bytes per MB; the result stays null when no
            // size is known.
            val sizeMb = fileSize?.toDouble()?.div(1048576)
            // Rounds up to two decimals: 1500000 bytes is 1.4305… MB and shows as 1.44. Trailing
            // zeros are dropped, so exactly 2097152 bytes shows as 2.
            val format = DecimalFormat("#.##").apply {
                roundingMode = RoundingMode.CEILING
            }

            Text(
                text = format.format(sizeMb) + " " + stringResource(R.string.size_mb),
                modifier = Modifier
                    .fillMaxWidth(),
                fontSize = Typography().bodyMedium.fontSize
            )
        }
        Image(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            modifier = Modifier
                .constrainAs(close) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .clickable {
                    deleteAttachment()
                },
            colorFilter = ColorFilter.tint(icon_color)
        )

    }
    // The divider sits below the ConstraintLayout, outside the row's vertical padding.
    if (!isLastItem) {
        HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
    }
}

/**
 * Draws one label-value row. The weights 1 and 2 give the title box one third of the width and the
 * value two thirds.
 */
@Composable
fun FeedbackDetails(title: String, value: String) {
    Row {
        Box(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color.Gray,
                fontSize = Typography().bodyMedium.fontSize,
                overflow = TextOverflow.Ellipsis
            )
            // The colon is pinned to the end of the title box, so colons line up across rows
            // whatever the title length.
            Text(
                text = stringResource(R.string.colon_separator),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
                color = Color.Gray,
                fontSize = Typography().bodyMedium.fontSize
            )
        }
        Text(
            text = value,
            modifier = Modifier.weight(2f),
            color = Color.Gray,
            fontSize = Typography().bodyMedium.fontSize,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Shown after a failed send; the confirm action hands the unsent comment, the view model, the
 * context and the dismiss callback to contactSupport.
 */
@Composable
fun FeedbackFailureAlert(
    comment: String,
    viewModel: AppFeedbackViewModel,
    onDismiss: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = {
            onDismiss(false)
        },
        confirmButton = {
            Text(
                text = stringResource(R.string.contact_support),
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                    .clickable {
                        contactSupport(comment, viewModel, context, onDismiss)
                    },
            )
        },
        dismissButton = {
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                    .clickable {
                        // Cancel only closes the dialog, and the comment stays in the form.
                        onDismiss(false)
                    },
            )
        },
        text = {
            Text(text = "")
        },
    )
}


/**
 * Works out which storage permission applies, then either runs onPermissionGranted at once or
 * passes the permissions to the caller's lambda so it can launch the request.
 */
fun checkAndRequestStoragePermissions(
    context: Context,
    onPermissionGranted: () -> Unit,
    showRationale: (() -> Unit)? = null,
    launchPermissionRequest: (Array<String>) -> Unit
) {
    // From API 33 (TIRAMISU) on, reading images uses READ_MEDIA_IMAGES; older versions use
    // READ_EXTERNAL_STORAGE. The array always holds exactly one entry.
    val requiredPermissions = arrayOf(
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_EXTERNAL_STORAGE
        else Manifest.permission.READ_MEDIA_IMAGES
    )

    // Check if all permissions are already granted
    val allGranted = requiredPermissions.all { permission ->
        ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    // Request or handle permissions
    if (!allGranted) {
        launchPermissionRequest(requiredPermissions)
    } else {
        onPermissionGranted()
    }
}

/**
 * Shows the log file in an app the user chooses; it does nothing when the URI has no path or the
 * file does not exist.
 */
fun openLogFile(logFileUri: Uri, mContext: Context) {
    if (!TextUtils.isEmpty(logFileUri.path) && File(logFileUri.path!!).exists()) {
        // FileProvider turns the file path into a content URI; the authority must match a provider
        // declared in the manifest, or getUriForFile throws.
        val apkURI = FileProvider.getUriForFile(
            mContext,
            "com.zoho.translate.provider", File(logFileUri.path!!)
        )
        val intent = Intent(Intent.ACTION_VIEW)
        // The data is typed as text/html, so the chooser lists apps that handle that type.
        intent.setDataAndType(apkURI, "text/html")
        // Lets the chosen app read the content URI without holding a storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mContext.startActivity(
            Intent.createChooser(
                intent,
                mContext.getString(R.string.text_open_link_browser_choose)
            )
        )
    }
}

/**
 * Finds the size by reading the content to its end in 8192-byte chunks and counting the bytes,
 * rather than by querying metadata.
 */
private fun readContentSize(context: Context, uri: Uri): Int {
    var total = 0L
    // openInputStream may return null; the !! turns that into an exception, which the picker
    // callback catches.
    context.contentResolver.openInputStream(uri)!!.use { stream ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = stream.read(buffer)
            // A negative read count marks the end of the stream.
            if (read < 0) break
            total += read
        }
    }
    // The Long count is clamped to Int.MAX_VALUE before narrowing, so very large content cannot
    // wrap to a negative size.
    return total.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
}

/**
 * Reports whether emailId is acceptable along with the message to show; the callback runs
 * synchronously, exactly once per call.
 */
fun validateEmail(
    mContext: Context,
    emailId: String,
    onValidation: (Boolean, String) -> Unit,
) {
    val isValid: Boolean
    val errorMessage: String
    // Empty text gets its own message. Whitespace-only text is not empty, so it falls through to
    // the pattern check, which rejects it.
    if (TextUtils.isEmpty(emailId)) {
        isValid = false
        errorMessage = mContext.getString(R.string.empty_email_error)
    } else {
        // Continue with the email pattern validation
        if (Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
            isValid = true
            // A valid address clears the message, so the field's supporting text goes blank.
            errorMessage = ""
        } else {
            isValid = false
            errorMessage = mContext.getString(R.string.invalid_email_error)
        }
    }
    onValidation(isValid, errorMessage)
}
