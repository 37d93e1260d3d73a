package app.translate.ui7

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.translate.TranslateScreenViewModel
import com.zoho.translate.R
import com.zoho.translate.database.models.TranslatedData
import tts.TtsListener

/**
 * The saved translation's detail screen (the TranslatedScreen/{translationId} route, TranslationDetailLambda
 * kind 0), as Layer A's TranslatedView: the stored source and translated text of translation [id] under
 * their language names, each with copy, share and read-aloud; back (the system back too) runs [onBack].
 */
object TranslationBottomSheet {
    /**
     * [viewModel] null takes the screen view model hiltViewModel() gives. [isFromTranslation] marks a
     * detail opened from the translation flow; as in Layer A's TranslatedView it changes nothing shown.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun Content(id: Long, onBack: () -> Unit, isFromTranslation: Boolean, viewModel: TranslateScreenViewModel?) {
        val screenViewModel: TranslateScreenViewModel = viewModel ?: hiltViewModel()
        val saved by produceState<TranslatedData?>(null, id) {
            value = screenViewModel.translateRepository.translationDetailsDao.getTranslatedDataForId(id)
        }
        // The relation's rows are null when a code has no language row.
        val sourceName: String? = saved?.sourceLanguage?.languageName
        val targetName: String? = saved?.targetLanguage?.languageName
        BackHandler { onBack() }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("${sourceName ?: ""} \u2192 ${targetName ?: ""}") },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "") }
                    },
                )
            }
        ) { padding ->
            val current = saved?.translationDetails
            if (current != null) {
                Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
                    TextSection(screenViewModel, sourceName, current.sourceText, current.sourceLanguageCode)
                    HorizontalDivider(Modifier.padding(horizontal = 10.dp))
                    TextSection(screenViewModel, targetName, current.translatedText, current.targetLanguageCode)
                }
            }
        }
    }

    /** One side of the translation: its language name, the selectable text, and its copy/share/read-aloud row. */
    @Composable
    private fun TextSection(viewModel: TranslateScreenViewModel, languageName: String?, text: String?, languageCode: String?) {
        val context = LocalContext.current
        val content = text ?: ""
        Column(Modifier.fillMaxWidth().padding(10.dp)) {
            Text(languageName ?: "", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            SelectionContainer {
                Text(content, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyLarge)
            }
            Row {
                TextButton(onClick = { copyText(context, content) }) { Text(stringResource(R.string.copy)) }
                TextButton(onClick = { shareText(context, content) }) { Text(stringResource(R.string.share)) }
                if (languageCode != null) {
                    IconButton(onClick = { viewModel.ttsManager.readAloud(content, languageCode, SilentTtsListener) }) {
                        Icon(Icons.AutoMirrored.Filled.VolumeUp, "")
                    }
                }
            }
        }
    }

    private fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
    }

    private fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Reading aloud here shows no speaking state, so the engine's reports need no answer. */
    private object SilentTtsListener : TtsListener {
        override fun onSpeakingChanged(speaking: Boolean) {}
        override fun onUnsupported() {}
    }
}
