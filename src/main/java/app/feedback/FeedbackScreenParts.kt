/*
 * Builds the app feedback screen's pieces that FeedbackComposables.FeedbackScreen puts together:
 * bar colouring, a blocking loader, the load effect, the image-pick handler, the bottom bar, the
 * form body, attachment rows, the failure alert and its support mail, and restart lambdas. Picked
 * images pass through FeedbackImagePicked into a SnapshotStateList that formContent draws row by
 * row through AttachmentRow and attachmentRowContent. Email and switch edits go into the view
 * model's uiState through update, while the comment and its error texts live in MutableStates the
 * caller passes in. contactSupport reads the view model's uiState and attachment list to build its
 * mail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags and the ConstraintLayout helpers hash, as the compiled restart lambdas and layouts use them
@file:JvmName("FeedbackScreenParts")

package app.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.FileProvider
import app.theme.AppTheme
import app.translate.AppFeedbackUiState
import app.translate.FeedbackAttachment
import app.translate.TranslateViewModel
import app.translate.copy
import app.translate.ui7.FeedbackComposables
import coil.compose.AsyncImage
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zoho.translate.R
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBar
import com.zoho.translate.ui.theme.dimens
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The app feedback screen's own parts that FeedbackComposables.FeedbackScreen (the shortcut feedback screen) calls
 * and that the tree did not hold, written from their callers and from the same screen's other copy
 * (com/zoho/translate/ui/composables/v2/settings/AppFeedbackView.kt). The top bar and its send action are the
 * tree's own (FeedbackContent, ValidateAndSendAction, SendFeedbackAction).
 */

/** The screen's row padding (the commonDimensions' 10 dp the other copy pads its rows with), in dp. */
@Composable
fun rowPadding(): Float = MaterialTheme.dimens.commonDimensions.dp10.value

/** The status and navigation bars take the screen's background; dark icons on a light theme. */
@Composable
fun SystemBarsColor(color: Long, darkIcons: Boolean) {
    // rememberSystemUiController keeps one controller across recompositions. Both setters run on
    // every recomposition, so the bars follow any change in color or darkIcons.
    val controller = rememberSystemUiController()
    // The Long holds the packed bits of a Compose Color, so it is reinterpreted as a ULong rather
    // than read as an ARGB int.
    controller.setStatusBarColor(Color(color.toULong()), darkIcons)
    controller.setNavigationBarColor(Color(color.toULong()), darkIcons)
}

/** The loader shown over the screen while the feedback is being sent. */
@Composable
fun FullScreenLoader(loadingText: String) {
    // With an empty dismiss handler, back presses and outside taps leave the loader up. It goes
    // away only when the caller stops composing it.
    Dialog(onDismissRequest = {}) {
        Row(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp)).padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(16.dp))
            Text(text = loadingText)
        }
    }
}

/** The load effect: the languages and screenshot of the translation the feedback is about, when there is one. */
class FeedbackLoadEffect(
    private val feedbackData: FeedbackData?,
    private val viewModel: TranslateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * When feedbackData is null this does nothing; otherwise the data goes to the view model's
     * sendFeedback. The scope argument is not used, and the effect ends when sendFeedback returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        feedbackData?.let { viewModel.sendFeedback(it) }
    }
}

/**
 * The picked images: each is copied into the app's files (Feedback/Feedback_<uuid>.jpg) and attached, while the
 * attachments stay within 10 MB in total ([totalSize], bytes) and five files.
 */
class FeedbackImagePicked(
    private val context: Context,
    private val totalSize: Ref.LongRef,
    private val attachments: SnapshotStateList<FeedbackAttachment>,
    @Suppress("unused") private val viewModel: TranslateViewModel,
    private val isFull: Boolean,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        // size holds the byte count of the current image only. The whole stream is read once to
        // measure it before anything is copied.
        var size = 0
        // The running total is rebuilt from the list at the start of each pick, so attachments
        // removed since the last pick no longer count. A null fileSize counts as zero.
        totalSize.element = attachments.sumOf { it.fileSize ?: 0L }
        for (uri in uris) {
            try {
                // The !! turns a null stream into an exception. The catch below prints it and
                // skips that image without touching the total.
                context.contentResolver.openInputStream(uri)!!.use { input ->
                    val buffer = ByteArray(8192)
                    // Each read returns up to 8192 bytes, and the counts are summed until read
                    // gives -1. For example, a 20000-byte image reads as 8192 + 8192 + 3616.
                    size = generateSequence { input.read(buffer) }.takeWhile { it >= 0 }.sum()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continue
            }
            // The limit check uses whole megabytes by integer division. For example, 4 MB already
            // attached plus a 3 MB image is 7340032 bytes, which gives 7; 7 ≤ 10, so the image is
            // accepted if fewer than five files are attached.
            val total = totalSize.element + size
            if (total / 1048576 <= 10 && attachments.size + 1 <= 5) {
                // The total grows only for accepted images, so a rejected image does not count
                // against later ones in the same pick.
                totalSize.element = total
                // mkdirs leaves an existing folder as it is, and its result is not checked.
                val dir = File(context.filesDir, "Feedback").apply { mkdirs() }
                // A random UUID gives every copy its own name, so picking the same image twice
                // makes two separate files.
                val target = File(dir, "Feedback_" + UUID.randomUUID() + ".jpg")
                // The source is opened a second time for the copy. If that open returns null,
                // nothing is written, but the attachment is still added below with the measured
                // size.
                context.contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it, 8192) } }
                // The shown name is the last segment of the URI's path, or the copy's own name
                // when the URI has no path. The stored size is the measured byte count.
                attachments.add(FeedbackAttachment(File(uri.path ?: target.path).name, target.path, target, size.toLong()))
            } else {
                // The toast names the file-count limit when five files are already attached,
                // otherwise the size limit. Either way the loop moves on to the next image.
                Toast.makeText(context, if (attachments.size >= 5) R.string.feedback_max_file_error else R.string.feedback_file_size_one_mb_error, Toast.LENGTH_LONG).show()
            }
        }
    }
}

/** The bottom bar: the attachment limit notice when five files are attached, and the connectivity bar. */
fun bottomBar(isFull: Boolean): @Composable () -> Unit = {
    Column {
        // isFull is captured when bottomBar is called, so the notice changes only when the caller
        // builds a new lambda with the new value.
        AnimatedVisibility(visible = isFull) {
            Text(text = stringResource(R.string.feedback_item_count_exceeded))
        }
        ConnectivityStatusBar()
    }
}

/**
 * The screen's body: the sender's email (editable by a guest only), the comment, the additional info the feedback
 * carries, the log and translation switches, and the attachments with the row that picks more.
 */
fun formContent(
    scope: CoroutineScope,
    rotation: Animatable<Float, AnimationVector1D>,
    feedbackData: FeedbackData?,
    viewModel: TranslateViewModel,
    attachments: SnapshotStateList<FeedbackAttachment>,
    previewImage: (String) -> Unit,
    isFull: Boolean,
    picker: ManagedActivityResultLauncher<String, List<Uri>>,
    uiState: State<AppFeedbackUiState>,
    guestMode: State<Boolean>,
    isEmailError: MutableState<Boolean>,
    emailErrorDesc: MutableState<String>,
    comment: MutableState<String>,
    isCommentError: MutableState<Boolean>,
    commentErrorDesc: MutableState<String>,
    showAdditionalInfo: MutableState<Boolean>,
    currentRotation: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") context: Context,
): @Composable (PaddingValues) -> Unit = { padding ->
    val state = uiState.value
    Box(modifier = Modifier.fillMaxSize().background(AppTheme.headerBackgroundColor(MaterialTheme.colorScheme, androidx.compose.runtime.currentComposer).let { Color(it.toULong()) }).padding(padding)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Email edits are copied into the view model's uiState through update, which retries
            // the copy if the state changed in the meantime. The field is read-only unless
            // guestMode is true.
            TextField(
                value = state.email,
                onValueChange = { email -> viewModel.uiState.update { it.copy(email = email) } },
                modifier = Modifier.fillMaxWidth().padding(16.dp, rowPadding().dp),
                readOnly = !guestMode.value,
                label = { Text(stringResource(R.string.COM_FEEDBACK_EMAIL_ID)) },
                singleLine = true,
                isError = isEmailError.value,
                supportingText = if (emailErrorDesc.value.isEmpty()) null else ({ Text(emailErrorDesc.value) }),
            )
            // The comment is kept in the caller's MutableState, not in uiState, and its error flag
            // and text come from the caller too. As with the email, supportingText is null while
            // the error text is empty, so a valid field shows no helper line.
            TextField(
                value = comment.value,
                onValueChange = { comment.value = it },
                modifier = Modifier.fillMaxWidth().padding(16.dp, rowPadding().dp),
                label = { Text(stringResource(R.string.feedback_your_comment)) },
                minLines = 6,
                isError = isCommentError.value,
                supportingText = if (commentErrorDesc.value.isEmpty()) null else ({ Text(commentErrorDesc.value) }),
            )
            HorizontalDivider()
            Row(
                modifier = Modifier.fillMaxWidth().clickable {
                    // Each click flips the flag first, then sets the arrow's target to 180 when
                    // open or 0 when closed, and animates toward it in scope. A click during a
                    // running animation sends it toward the new target.
                    showAdditionalInfo.value = !showAdditionalInfo.value
                    currentRotation.floatValue = if (showAdditionalInfo.value) 180f else 0f
                    scope.launch { rotation.animateTo(currentRotation.floatValue) }
                }.padding(16.dp, rowPadding().dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(R.string.SETTINGS_TEXT_ADDITINAL_INFO), modifier = Modifier.weight(1f))
                // The arrow's angle is read from the Animatable on each frame, so it turns while
                // the section expands or collapses.
                Icon(Icons.Default.KeyboardArrowDown, contentDescription = "", modifier = Modifier.rotate(rotation.value))
            }
            AnimatedVisibility(visible = showAdditionalInfo.value) {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // The languages row appears only when the state carries languages. Its text
                    // comes from getLanguagePairLabel, not from state.languages itself.
                    if (state.languages != null) {
                        // These helpers take the composer explicitly, so currentComposer is passed
                        // by hand with change flags 0.
                        FeedbackComposables.LabeledField("Languages", viewModel.getLanguagePairLabel(), androidx.compose.runtime.currentComposer, 0)
                    }
                    FeedbackComposables.LabeledField("Device Info", TranslateViewModel.getDeviceInfo(), androidx.compose.runtime.currentComposer, 0)
                    FeedbackComposables.LabeledField("App Version", viewModel.appVersion, androidx.compose.runtime.currentComposer, 0)
                }
            }
            HorizontalDivider()
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp, rowPadding().dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.feedback_attach_log), modifier = Modifier.weight(1f))
                // The switch shows the value read back from uiState, so it moves only once the
                // update has landed in the state.
                Switch(checked = state.attachLogs, onCheckedChange = { on -> viewModel.uiState.update { it.copy(attachLogs = on) } })
            }
            // The switch for including the original content is offered only when the feedback is
            // about a translation, that is, when feedbackData is present.
            if (feedbackData != null) {
                HorizontalDivider()
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp, rowPadding().dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(R.string.include_original_content_capt), modifier = Modifier.weight(1f))
                    Switch(checked = state.attachUserContent, onCheckedChange = { on -> viewModel.uiState.update { it.copy(attachUserContent = on) } })
                }
            }
            HorizontalDivider()
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // isLast is true only for the final item; with three attachments that is index 2.
                // Removing an attachment drops the first element equal to it.
                attachments.forEachIndexed { index, attachment ->
                    FeedbackComposables.AttachmentRow(attachment, index == attachments.size - 1, { attachments.remove(attachment) }, previewImage, androidx.compose.runtime.currentComposer, 0)
                }
            }
            // Once the list is full the picker row disappears, so further picks are possible only
            // after an attachment is removed. The picker is limited to images.
            if (!isFull) {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { picker.launch("image/*") }.padding(16.dp, rowPadding().dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Default.Add, contentDescription = "", tint = MaterialTheme.colorScheme.secondary)
                    Spacer(Modifier.width(5.dp))
                    Text(text = "Attachment", color = MaterialTheme.colorScheme.secondary)
                }
            }
        }
    }
}

/** One attachment row's content inside its ConstraintLayout: the preview card, the name and size, the remove button. */
fun attachmentRowContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    deleteAttachment: () -> Unit,
    previewImage: (String) -> Unit,
    attachment: FeedbackAttachment,
): @Composable () -> Unit = {
    val previous = scope.helpersHashCode
    scope.reset()
    with(scope) {
        // reset clears the references and helpers from the previous composition before createRefs
        // hands out three fresh ones. The helpers hash is read before the reset and compared after
        // the content has declared its constraints, so onHelpersChanged fires only when they
        // differ.
        val (card, info, close) = createRefs()
        Card(
            modifier = Modifier.constrainAs(card) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }.size(48.dp).clickable { previewImage(attachment.imagePath) },
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        ) {
            // The thumbnail loads from the attachment's File. For images added by
            // FeedbackImagePicked, that is the copy in the app's Feedback folder.
            AsyncImage(model = attachment.file, contentDescription = "", modifier = Modifier.fillMaxSize())
        }
        Column(
            modifier = Modifier.constrainAs(info) {
                start.linkTo(card.end)
                end.linkTo(close.start)
                centerVerticallyTo(parent)
                // fillToConstraints stretches the name column between the card's end and the close
                // button's start. A long name is then cut with an ellipsis instead of pushing the
                // button out.
                width = Dimension.fillToConstraints
            }.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(text = attachment.fileName ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The size is shown in raw bytes, so 245760 shows as "245760 B", and a null size shows
            // as "0 B".
            Text(text = (attachment.fileSize ?: 0L).toString() + " B", color = Color.Gray)
        }
        IconButton(onClick = deleteAttachment, modifier = Modifier.constrainAs(close) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }) {
            Icon(Icons.Default.Close, contentDescription = "")
        }
    }
    if (scope.helpersHashCode != previous) onHelpersChanged()
}

/** The failure alert: its dismiss request, its contact-support and cancel buttons, and the alert itself. */
class FailureAlertDismiss(private val onDismiss: (Boolean) -> Unit) : () -> Unit {
    /**
     * The dismiss request reports false, the same as cancel. Only contactSupport reports true.
     */
    override fun invoke() = onDismiss(false)
}

/** Closes the failure alert (its flag back to false). */
class FailureAlertClose(private val shown: MutableState<Boolean>) : (Boolean) -> Unit {
    /**
     * The Boolean is ignored: whether the alert closes after cancel (false) or after contacting
     * support (true), it is simply hidden.
     */
    override fun invoke(ignored: Boolean) {
        shown.value = false
    }
}

/**
 * A tap builds and starts the support mail at once, and contactSupport then closes the alert
 * through onDismiss(true).
 */
fun contactSupportButton(comment: String, viewModel: TranslateViewModel, context: Context, onDismiss: (Boolean) -> Unit): @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.contact_support),
        modifier = Modifier.padding(horizontal = 10.dp).clickable { contactSupport(comment, viewModel, context, onDismiss) },
    )
}

fun cancelButton(onDismiss: (Boolean) -> Unit): @Composable () -> Unit = {
    Text(text = stringResource(R.string.cancel), modifier = Modifier.padding(horizontal = 10.dp).clickable { onDismiss(false) })
}

/**
 * The three slots arrive as Any and are cast to composable lambdas. Anything else passed in fails
 * with a ClassCastException when the cast runs.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FailureAlert(onDismissRequest: () -> Unit, confirmButton: Any, dismissButton: Any, text: Any) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton as @Composable () -> Unit,
        dismissButton = dismissButton as @Composable () -> Unit,
        text = text as @Composable () -> Unit,
    )
}

/**
 * Contact support after a failed send: a mail to support with the comment, the device details and app version,
 * the log (when attached) and the attached images, through the user's mail app.
 */
fun contactSupport(comment: String, viewModel: TranslateViewModel, context: Context, onDismiss: (Boolean) -> Unit) {
    // The body is the comment, three newlines, then the device info followed directly by the app
    // version with no separator.
    val text = StringBuffer().append(comment).append("\n\n\n")
    text.append(TranslateViewModel.getDeviceInfo()).append(viewModel.appVersion)
    val uris = ArrayList<Uri>()
    // The log file's URI comes first, and only while the attach-logs switch in uiState is on.
    if (viewModel.uiState.value.attachLogs) {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths. That would stop the mail before any chooser opens.
        uris.add(FileProvider.getUriForFile(context, "com.zoho.translate.provider", viewModel.logFile.value))
    }
    // Each attachment's stored path is turned into a content URI that the receiving app can open.
    for (attachment in viewModel.attachments) {
        uris.add(FileProvider.getUriForFile(context, "com.zoho.translate.provider", File(attachment.imagePath)))
    }
    // One URI or none uses ACTION_SEND, and two or more use ACTION_SEND_MULTIPLE. For example,
    // logs on plus two images gives three URIs and the multiple action.
    val intent = Intent(if (uris.size > 1) Intent.ACTION_SEND_MULTIPLE else Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_SUBJECT, "Translate-Android Feedback")
    intent.putExtra(Intent.EXTRA_TEXT, text.toString())
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
    // The message/rfc822 type limits the chooser to apps that handle mail.
    intent.type = "message/rfc822"
    // The read grant lets the chosen app open the content URIs built above.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // With no URIs no stream extra is added, and the mail carries text only.
    if (uris.size == 1) intent.putExtra(Intent.EXTRA_STREAM, uris[0] as Parcelable)
    if (uris.size > 1) intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
    // createChooser makes the user pick the mail app each time rather than using a saved default.
    context.startActivity(Intent.createChooser(intent, "Send to "))
    // The alert learns that the user went to support only after the chooser has been started.
    onDismiss(true)
}

/** Restart lambdas: each composes its function again with the arguments it was first called with. */
class AttachmentRowRestart(
    private val attachment: FeedbackAttachment,
    private val isLast: Boolean,
    private val deleteAttachment: () -> Unit,
    private val previewImage: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed or 1 sets bit 0 of the saved flags, so the restarted call is not skipped.
     * updateChangedFlags then adjusts the flags for the restart.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        FeedbackComposables.AttachmentRow(attachment, isLast, deleteAttachment, previewImage, composer, updateChangedFlags(changed or 1))
}

/**
 * Same restart rule for LabeledField: the captured title and value are composed again with bit 0
 * set.
 */
class LabeledFieldRestart(private val title: String, private val value: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        FeedbackComposables.LabeledField(title, value, composer, updateChangedFlags(changed or 1))
}

/**
 * Same restart rule for CommentDialog: the captured comment, view model and dismiss callback are
 * reused as they were first passed.
 */
class CommentDialogRestart(
    private val comment: String,
    private val viewModel: TranslateViewModel,
    private val onDismiss: (Boolean) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        FeedbackComposables.CommentDialog(comment, viewModel, onDismiss, composer, updateChangedFlags(changed or 1))
}
