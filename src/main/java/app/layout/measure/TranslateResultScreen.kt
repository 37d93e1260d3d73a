/*
 * Renders two dismissible translation sheets, one for text read from an image and one for text
 * passed in directly. Each sheet reads a view model's state flow and sends the user's choices back
 * through view model calls. Both share one shape: a panel pinned to the top over a white backdrop,
 * which closes on a tap outside, on back, or when dragged up far enough. The panel holds a source
 * language picker, the source text, a target language picker, and a translation area that shows a
 * spinner, the result or a Translate button. LanguageSelector and TextPanel are the shared pieces,
 * and copyToClipboard and shareText carry out each panel's copy and share icons.
 */
package app.layout.measure

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import app.translate.ImageTranslateViewModel
import app.translate.TextTranslateViewModel
import kotlin.math.roundToInt

/**
 * Shows the sheet for text found in an image. On entry the view model is asked to process uri, and
 * the body then moves through stages read from state: a spinner while isExtractingText is true,
 * then either a retry view or the pickers and panels once isTextExtracted is true. While neither
 * flag is set the body is empty. onShare is used only by the bottom share button; the icons inside
 * each panel use the helpers at the end of the file instead.
 */
@Composable
fun ResultScreen(
    viewModel: ImageTranslateViewModel,
    uri: Uri,
    onBack: () -> Unit,
    onShare: () -> Unit
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    // Vertical offset of the panel in pixels, written by the drag handler. It stays at or below
    // zero, so the panel can only slide up, and it returns to zero when a drag ends short of the
    // dismiss threshold.
    var textPanelHeight by remember { mutableStateOf(0f) }
    // Controls whether the extracted source text is shown, and also picks the taller of the two
    // panel heights.
    var isTextExpanded by remember { mutableStateOf(false) }
    // Screen height in dp, used to size the panel as a fraction of the screen.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()

    // Keyed on uri, so the view model processes the image again whenever a different uri is passed
    // in, but not on every recomposition.
    LaunchedEffect(uri) {
        viewModel.onImageSelected(uri)
    }

    // Keyed on both flag and message, so a toast appears when either one changes while showError
    // is true. The same message repeated while showError stays true does not show a second toast.
    LaunchedEffect(state.showError, state.errorMessage) {
        if (state.showError) {
            Toast.makeText(context, state.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    // Back press goes straight to onBack without calling viewModel.clear, unlike the close button
    // at the bottom of the panel.
    BackHandler { onBack() }

    // Both the backdrop and the panel use clickable with no indication, so taps give no ripple.
    // Taps land here only where the panel does not cover the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            // A tap outside the panel dismisses the screen
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onBack
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // The panel takes 55% of the screen height, or 90% while the source text is expanded; on
        // an 800 dp screen that is 440 dp or 720 dp. The system bar paddings are taken out of that
        // height. The offset comes before the background, so the rounded surface moves along with
        // the drag.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(screenHeight.times(if (isTextExpanded) 0.9f else 0.55f).dp)
                .statusBarsPadding()
                .navigationBarsPadding()
                .offset { IntOffset(0, textPanelHeight.roundToInt()) }
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
                )
                // Swallows taps so they do not reach the dismissing background
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                // Dragging the panel up past the threshold dismisses the screen
                .pointerInput(Unit) {
                    // Each drag step adds its pixel delta and is clamped at zero, so moving down
                    // cannot push the panel below its rest position. On release, a total below
                    // -200 px dismisses the sheet. Dragging up 150 px and then 80 px gives -230
                    // and calls onBack, while a single 120 px drag gives -120 and the panel snaps
                    // back to 0.
                    detectVerticalDragGestures(
                        onDragEnd = {
                            if (textPanelHeight < -200f) onBack() else textPanelHeight = 0f
                        },
                        onVerticalDrag = { change, dragAmount ->
                            change.consume()
                            textPanelHeight = (textPanelHeight + dragAmount).coerceAtMost(0f)
                        }
                    )
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Polyglot Lens",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                // The expand toggle appears only once extraction has finished with non-blank text,
                // since otherwise there is nothing to reveal.
                if (state.isTextExtracted && state.extractedText.isNotBlank()) {
                    TextButton(onClick = { isTextExpanded = !isTextExpanded }) {
                        Icon(
                            if (isTextExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                            contentDescription = null
                        )
                    }
                }
            }

            // weight(1f) gives this scrolling body whatever height is left between the header and
            // the bottom button row. This keeps the buttons on screen within the fixed panel
            // height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Extraction progress is checked first, so if both flags are set the spinner wins.
                // The language and translation sections are built only in the isTextExtracted
                // branch.
                if (state.isExtractingText) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CircularProgressIndicator(Modifier.size(24.dp))
                            Spacer(Modifier.width(12.dp))
                            Text(
                                text = "Extracting text...",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                            )
                        }
                    }
                } else if (state.isTextExtracted) {
                    // The retry view shows only for the exact "No text found in image" message, compared
                    // without case, with no extracted text; other errors fall through to the
                    // normal layout and are reported only by the toast.
                    if (state.showError && state.extractedText.isBlank() &&
                        state.errorMessage.equals("No text found in image", ignoreCase = true)
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(32.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = state.errorMessage,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.error,
                                    fontSize = 16.sp
                                )
                                // Retry repeats the same view model call the entry effect makes,
                                // with the same uri.
                                TextButton(onClick = { viewModel.onImageSelected(uri) }) {
                                    Text(text = "Retry")
                                }
                            }
                        }
                    } else {
                        // The language lists start empty and fill in when their flows emit, so a
                        // menu opened early can have no items.
                        val sourceLanguages by viewModel.sourceLanguages.collectAsState(initial = emptyList())
                        var isSourceMenuOpen by remember { mutableStateOf(false) }
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // Shows the detected language, tagged as detected, when there is one,
                            // and otherwise the chosen source language. If both are null, the
                            // selector shows its placeholder.
                            LanguageSelector(
                                language = state.detectedLanguage ?: state.sourceLanguage,
                                isDetected = state.detectedLanguage != null,
                                onClick = { isSourceMenuOpen = true }
                            )
                            // The menu is anchored to the enclosing Box, so it opens over the
                            // selector. Its open flag is local and resets if this branch leaves
                            // composition.
                            DropdownMenu(
                                expanded = isSourceMenuOpen,
                                onDismissRequest = { isSourceMenuOpen = false },
                                modifier = Modifier
                                    .fillMaxWidth(0.8f)
                                    .heightIn(max = 400.dp)
                            ) {
                                // Each item sets the source language and then closes the menu.
                                // When getLanguageName returns null, the item shows an empty
                                // label.
                                sourceLanguages.forEach { language ->
                                    DropdownMenuItem(
                                        text = { Text(text = language.getLanguageName().orEmpty()) },
                                        onClick = {
                                            viewModel.setSourceLanguage(language)
                                            isSourceMenuOpen = false
                                        }
                                    )
                                }
                            }
                        }

                        // Source text shows only while expanded and non-blank. The copy and share
                        // helpers would return early on blank text in any case.
                        if (isTextExpanded && state.extractedText.isNotBlank()) {
                            TextPanel(
                                text = state.extractedText,
                                isReading = state.isSourceReading,
                                onCopy = { copyToClipboard(context, state.extractedText) },
                                onSpeak = { viewModel.speakSourceText() },
                                onShare = { shareText(context, state.extractedText) }
                            )
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 8.dp),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
                            )
                        }

                        val targetLanguages by viewModel.targetLanguages.collectAsState(initial = emptyList())
                        var isTargetMenuOpen by remember { mutableStateOf(false) }
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // The target side is never tagged as detected.
                            LanguageSelector(
                                language = state.targetLanguage,
                                isDetected = false,
                                onClick = { isTargetMenuOpen = true }
                            )
                            DropdownMenu(
                                expanded = isTargetMenuOpen,
                                onDismissRequest = { isTargetMenuOpen = false },
                                modifier = Modifier
                                    .fillMaxWidth(0.8f)
                                    .heightIn(max = 300.dp)
                            ) {
                                targetLanguages.forEach { language ->
                                    DropdownMenuItem(
                                        text = { Text(text = language.getLanguageName().orEmpty()) },
                                        onClick = {
                                            viewModel.setTargetLanguage(language)
                                            isTargetMenuOpen = false
                                        }
                                    )
                                }
                            }
                        }

                        // Translation area: a spinner while translating, otherwise the result if
                        // it is non-blank, otherwise a button to start. A blank result therefore
                        // brings the Translate button back.
                        if (state.isTranslating) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CircularProgressIndicator(Modifier.size(24.dp))
                                    Spacer(Modifier.width(12.dp))
                                    Text(
                                        text = "Translating...",
                                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                                    )
                                }
                            }
                        } else if (state.translatedText.isNotBlank()) {
                            TextPanel(
                                text = state.translatedText,
                                isReading = state.isTargetReading,
                                onCopy = { copyToClipboard(context, state.translatedText) },
                                onSpeak = { viewModel.speakTranslatedText() },
                                onShare = { shareText(context, state.translatedText) },
                                isHighlighted = false
                            )
                        } else {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Starts translation with whatever languages are in state at that
                                // moment; no arguments are passed.
                                TextButton(onClick = { viewModel.translate() }) {
                                    Text(text = "Translate")
                                }
                            }
                        }
                    }
                }
            }

            // Close and share buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Clears the view model before leaving, so its state is reset only on this exit.
                // Back press, outside tap and drag dismissal call onBack alone.
                TextButton(onClick = {
                    viewModel.clear()
                    onBack()
                }) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }

                // Sharing here is left to the caller, unlike the share icons inside each panel,
                // which call shareText.
                Button(onClick = { onShare() }) {
                    Icon(Icons.Default.Share, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Draws a full-width clickable row that names a language, followed by a dropdown icon. It shows a
 * placeholder when the language or its name is null, and a grey detected tag when isDetected is
 * true. It holds no state: opening a menu is left to onClick, and callers place their DropdownMenu
 * beside it in a shared Box so the menu anchors to this row.
 */
@Composable
fun LanguageSelector(
    language: Language?,
    isDetected: Boolean,
    onClick: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = (language?.getLanguageName() ?: "Select Language"),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        if (isDetected) {
            Text(
                text = " - Detected",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 14.sp
            )
        }

        Icon(
            painter = painterResource(R.drawable.expand_more_24px),
            contentDescription = "Change language",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * Shows the sheet for text passed in directly. It has the same backdrop, drag and back dismissal
 * as ResultScreen, but no extraction stage, and the panel is sized to its content rather than to
 * the screen. The source text panel is always present; when sourceText is blank it shows no
 * toolbar. The header close icon and every other exit call onBack only, and viewModel.clear is
 * never called from this screen.
 */
@Composable
fun TranslateScreen(
    viewModel: TextTranslateViewModel,
    text: String,
    onBack: () -> Unit,
    onShare: () -> Unit
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    // Drag offset in pixels, following the same clamp and threshold as in ResultScreen.
    var textPanelHeight by remember { mutableStateOf(0f) }

    // Keyed on Unit, so text is handed to the view model once, when the screen enters composition.
    // A different text passed in later is not applied by this effect.
    LaunchedEffect(Unit) {
        viewModel.setSourceText(text)
    }

    LaunchedEffect(state.showError, state.errorMessage) {
        if (state.showError) {
            Toast.makeText(context, state.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    BackHandler { onBack() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
            // A tap outside the panel dismisses the screen
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onBack
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // wrapContentHeight lets the panel grow with its content, unlike the fixed screen fraction
        // used by ResultScreen. The inner column scrolls once the content exceeds the space
        // available.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .statusBarsPadding()
                .navigationBarsPadding()
                .offset { IntOffset(0, textPanelHeight.roundToInt()) }
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
                )
                // Swallows taps so they do not reach the dismissing background
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                // Dragging the panel up past the threshold dismisses the screen
                .pointerInput(Unit) {
                    // Same rule as in ResultScreen: offsets are clamped at zero, a release below
                    // -200 px dismisses, and any smaller upward drag snaps back.
                    detectVerticalDragGestures(
                        onDragEnd = {
                            if (textPanelHeight < -200f) onBack() else textPanelHeight = 0f
                        },
                        onVerticalDrag = { change, dragAmount ->
                            change.consume()
                            textPanelHeight = (textPanelHeight + dragAmount).coerceAtMost(0f)
                        }
                    )
                }
        ) {
            Row {
                Text(
                    text = "Polyglot Lens",
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // Takes up the free width so the close icon sits at the far end of the header.
                Spacer(Modifier.weight(1f))
                IconButton(
                    onClick = { onBack() },
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                val sourceLanguages by viewModel.sourceLanguages.collectAsState(initial = emptyList())
                var isSourceMenuOpen by remember { mutableStateOf(false) }
                Box(modifier = Modifier.fillMaxWidth()) {
                    LanguageSelector(
                        language = state.detectedLanguage ?: state.sourceLanguage,
                        isDetected = state.detectedLanguage != null,
                        onClick = { isSourceMenuOpen = true }
                    )
                    DropdownMenu(
                        expanded = isSourceMenuOpen,
                        onDismissRequest = { isSourceMenuOpen = false },
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .heightIn(max = 400.dp)
                    ) {
                        // Same item handling as in the image sheet: set the source language, then
                        // close the menu.
                        sourceLanguages.forEach { language ->
                            DropdownMenuItem(
                                text = { Text(text = language.getLanguageName().orEmpty()) },
                                onClick = {
                                    viewModel.setSourceLanguage(language)
                                    isSourceMenuOpen = false
                                }
                            )
                        }
                    }
                }

                // Source Text Panel (top)
                TextPanel(
                    text = state.sourceText,
                    isReading = state.isSourceReading,
                    onCopy = { copyToClipboard(context, state.sourceText) },
                    onSpeak = { viewModel.speakSourceText() },
                    onShare = { shareText(context, state.sourceText) }
                )

                // Separates the source part from the target part. weight(1f) makes the divider
                // span the whole row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
                    )
                }

                val targetLanguages by viewModel.targetLanguages.collectAsState(initial = emptyList())
                var isTargetMenuOpen by remember { mutableStateOf(false) }
                Box(modifier = Modifier.fillMaxWidth()) {
                    LanguageSelector(
                        language = state.targetLanguage,
                        isDetected = false,
                        onClick = { isTargetMenuOpen = true }
                    )
                    DropdownMenu(
                        expanded = isTargetMenuOpen,
                        onDismissRequest = { isTargetMenuOpen = false },
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .heightIn(max = 400.dp)
                    ) {
                        targetLanguages.forEach { language ->
                            DropdownMenuItem(
                                text = { Text(text = language.getLanguageName().orEmpty()) },
                                onClick = {
                                    viewModel.setTargetLanguage(language)
                                    isTargetMenuOpen = false
                                }
                            )
                        }
                    }
                }

                // Same three-way choice as in ResultScreen: spinner, result, or Translate button.
                if (state.isTranslating) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CircularProgressIndicator(Modifier.size(24.dp))
                            Spacer(Modifier.width(12.dp))
                            Text(
                                text = "Translating...",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                            )
                        }
                    }
                } else if (state.translatedText.isNotBlank()) {
                    TextPanel(
                        text = state.translatedText,
                        isReading = state.isTargetReading,
                        onCopy = { copyToClipboard(context, state.translatedText) },
                        onSpeak = { viewModel.speakTranslatedText() },
                        onShare = { shareText(context, state.translatedText) },
                        isHighlighted = false
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        TextButton(onClick = { viewModel.translate() }) {
                            Text(text = "Translate")
                        }
                    }
                }
            }

            // Holds a single share button. With only one child, SpaceBetween places it at the
            // start of the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Button(
                    onClick = { onShare() },
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Icon(Icons.Default.Share, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Shows a block of text capped at 250 dp tall, scrolling within that cap. When the text is not
 * blank, a toolbar of speak, copy and share icons is laid over its bottom edge. It owns no state:
 * the three callbacks decide what each icon does, and isReading only switches the speak icon
 * between a speaker and a stop sign.
 */
@Composable
fun TextPanel(
    text: String,
    isReading: Boolean,
    onCopy: () -> Unit,
    onSpeak: () -> Unit,
    onShare: () -> Unit,
    isHighlighted: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = 250.dp)
    ) {
        // The 56 dp bottom inset sits outside the scroll area, so the last line of a long text can
        // scroll to just above the overlaid icons. Blank text has no toolbar and so gets no inset.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                // Leaves room for the toolbar laid over the bottom
                .padding(bottom = if (text.isNotBlank()) 56.dp else 0.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Text Content
            Text(
                text = (if (isHighlighted && text.isBlank()) "" else text),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp
            )
        }

        // Toolbar (Bottom)
        if (text.isNotBlank()) {
            // Aligned to the bottom of the Box, over the gap the column above leaves free.
            Row(
                Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The same onSpeak is called whether or not reading is under way; whether a tap
                // starts or stops playback is up to the callback.
                IconButton(onClick = onSpeak) {
                    Icon(
                        if (isReading) Icons.Default.Stop else Icons.Default.VolumeUp,
                        contentDescription = null
                    )
                }
                IconButton(onClick = onCopy) {
                    Icon(Icons.Default.ContentCopy, contentDescription = null)
                }
                IconButton(onClick = onShare) {
                    Icon(Icons.Default.Share, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Puts non-blank text on the clipboard as plain text and confirms with a toast. Blank text returns
 * early with no toast. The clip label is the same fixed string whether the source text or the
 * translated text is copied.
 */
fun copyToClipboard(context: Context, text: String) {
    if (text.isBlank()) return
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Translated text", text))
    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
}

/**
 * Opens the system chooser for a plain-text send; blank text is ignored and nothing opens.
 */
fun shareText(context: Context, text: String) {
    if (text.isBlank()) return
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    // Passing null as the title leaves the chooser with its default heading.
    context.startActivity(Intent.createChooser(intent, null))
}
