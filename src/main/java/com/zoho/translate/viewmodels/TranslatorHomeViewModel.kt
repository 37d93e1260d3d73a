/*
 * Holds the shared UI state for the translator's screens and bridges them to the translation,
 * language and widget repositories, preferences, text-to-speech and ML Kit text recognition.
 * Composables read the many StateFlow, LiveData and Compose state fields and change them through
 * small setter methods. Some plain vars, such as the camera, rotation and chat-mode fields, are
 * not observable, so readers must re-read them. Construction ends in the init block, which mirrors
 * the privacy-banner preference and reads guest mode. It then runs initialFetch, which restores
 * cached meta UI strings and, when the network is up, refreshes languages, history and the profile
 * picture. Several methods block the calling thread with runBlocking, and several others defer a
 * reset by 300 ms in viewModelScope.
 */
package com.zoho.translate.viewmodels

import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.zoho.translate.ExpandedType
import com.zoho.translate.R
import com.zoho.translate.TextBlockData
import com.zoho.translate.TranslateApplication
import com.zoho.translate.VisionImageProcessor
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.helpers.TranslationResultUIState
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.repositories.TranslationRepository
import com.zoho.translate.shortcuts.TranslateShortcuts
import com.zoho.translate.textdetector.TextRecognitionProcessor
import com.zoho.translate.texttospeech.ReadingListener
import com.zoho.translate.texttospeech.TextSynthesiser
import com.zoho.translate.ui.composables.v2.OnBoardingMetaData
import com.zoho.translate.ui.composables.v2.conversation.ChatViewOptions
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.utils.NetworkUtils
import com.zoho.translate.widgets.WidgetOperation
import com.zoho.translate.widgets.WidgetRepository
import com.zoho.translate.zohologin.ZLoginHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * One instance is injected by Hilt per owner. Every coroutine launched here runs in viewModelScope
 * and is cancelled when the view model is cleared.
 */
@HiltViewModel
class TranslatorHomeViewModel @Inject constructor(
    private val translationRepository: TranslationRepository,
    private val languageRepository: LanguageRepository,
    private val widgetRepository: WidgetRepository,
    private val networkUtils: NetworkUtils,
    val zLoginHelper: ZLoginHelper,
    private val savedState: SavedStateHandle,
    private val shortcuts: TranslateShortcuts,
) : ViewModel() {

    /**
     * Taken from the application singleton rather than created here, so onCleared leaves it
     * running; only the recognizer is closed.
     */
    val tts: TextSynthesiser = TranslateApplication.tts

    /**
     * Created per view model with the default Latin options and released in onCleared.
     */
    val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    val appStatusBarColor = MutableStateFlow(appBackground)

    var profileImagePath = MutableStateFlow<String?>(null)

    /**
     * Backed by the SavedStateHandle key "DestinationFromWidget". It holds
     * WidgetOperation.None.title until that key is set, and it emits whenever the handle's entry
     * changes.
     */
    val widgetOperation: StateFlow<String> = savedState.getStateFlow(
        "DestinationFromWidget",
        WidgetOperation.None.title
    )

    /**
     * Same mechanism as widgetOperation, under the key "DestinationFromShortcut".
     */
    val shortcutsOperation: StateFlow<String> = savedState.getStateFlow(
        "DestinationFromShortcut",
        WidgetOperation.None.title
    )

    val isTextIsEmpty = mutableStateOf(false)

    // LiveData Source Language
    var sourceLanguage: MutableLiveData<com.zoho.translate.database.models.Language?> =
        MutableLiveData(null)

    // LiveData Target Language
    var targetLanguage: MutableLiveData<com.zoho.translate.database.models.Language?> =
        MutableLiveData(null)

    var isFoldable = false

    // Image Processor to be initialized later
    private var imageProcessor: VisionImageProcessor? = null

    var imageUri: Uri? = null

    // Storing the path of captured photo
    var imagePath: String? = null

    // Track screen rotate mode
    var isScreenTobeRotatedForLanguageView = false

    var isStartDestinationForSettingsChanged = false

    var currentScreen: TranslateAppScreen = TranslateAppScreen.TranslationScreen

    /**
     * Stays null until initialFetch restores it from preferences or the server answers. Until then
     * getMetaUiStringForLangCode returns null.
     */
    private var metaUiStrings: MetaUiStringResponse? = null

    var isOptionMenuOpened = MutableStateFlow(false)

    /**
     * Plain backing field, so setting or clearing the preview path notifies nobody.
     */
    private var _previewImagePath: String? = null
    val previewImagePath: String? get() = _previewImagePath

    var historySearchText = MutableStateFlow("")

    var bottomSheetExpandedType = MutableStateFlow(ExpandedType.HALF)

    /**
     * The list inside is mutated in place by the clear and add methods. Only a postValue call
     * tells observers about a change.
     */
    var textBlockList: MutableLiveData<ArrayList<TextBlockData>> = MutableLiveData(arrayListOf())

    var ocrTextBlockList: ArrayList<TextBlockData> = arrayListOf()

    /**
     * A block with an empty RectF and blank text stands for "nothing selected";
     * clearCurrentSelectedBlock restores exactly this shape.
     */
    var currentSelectedTextBlock = MutableStateFlow(TextBlockData(RectF(), "", Paint()))

    var isHistorySearchEnabled = MutableStateFlow(false)

    var showSearch = MutableStateFlow(false)

    var showOverFlowMenu = MutableStateFlow(false)

    var isFilterSheetShown = MutableStateFlow(false)

    var needToApplyFilters = MutableStateFlow(false)

    // Pair for Light or Dark Theme
    var settingsStatusBarColor = Pair(appBackground, true)

    /**
     * -1L means no image translation is tracked, as restored by clearImageTranslationId.
     */
    var imageTranslationId = MutableStateFlow(-1L)

    var imageTranslation = MutableStateFlow<TranslationDetails?>(null)

    // Used to request focus on the edit text
    val requestFocusOnEditText = MutableStateFlow(false)

    val imageTranslationResult = MutableStateFlow(ImageTranslateRecognition.NOT_STARTED)

    var progress = MutableStateFlow(0f)

    var fullscreen = MutableStateFlow(false)

    /**
     * Seeded from preferences in init, and written to both this flow and preferences by
     * setGuestMode.
     */
    val guestMode = MutableStateFlow(false)

    val showLoaderForGallerySelect = MutableStateFlow(false)

    var currentChatType = ChatViewOptions.SidebySide

    var listOfLanguagesUsed = MutableLiveData<ArrayList<Language>>(arrayListOf())

    // Used to store the available language codes of tts module
    var speechSupportedLanguageCode = MutableStateFlow<ArrayList<String>>(arrayListOf())

    // History filter data
    val filterSelectionMap = MutableStateFlow(mutableStateMapOf<String, Boolean>())
    val filterLanguageMap = MutableStateFlow(mutableStateMapOf<String, Language>())

    val appPrefs: AppPreferences = TranslateApplication.appPrefs

    var languageDisplayComponentSize = IntSize.Zero

    val isPrivacyBannerShown = MutableStateFlow(false)

    /**
     * Computed by checkAndShowPrivacyBanner and forced to false by setPrivacyBannerShown. It is
     * separate from isPrivacyBannerShown, which only mirrors the stored preference.
     */
    var showPrivacyBanner: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Settings - StartDestination
    private val _startDestinationForSettings = MutableStateFlow("MainSettings")
    val startDestinationForSettings = _startDestinationForSettings.asStateFlow()

    // Toggle Favourite Component
    var isFromFavouriteView = MutableStateFlow(false)

    fun toggleSearch(value: Boolean = true) {
        showSearch.value = value
    }

    fun setHistorySearchEnabled(value: Boolean) {
        isHistorySearchEnabled.value = value
    }

    /**
     * Used languages are reloaded before the sheet is marked shown, so the sheet opens on a fresh
     * list.
     */
    fun setFilterSheetShown(value: Boolean) {

        if (value) {
            loadUsedLanguages()
        }

        isFilterSheetShown.value = value
    }

    fun applyFilterForHistory(value: Boolean) {
        needToApplyFilters.value = value
    }

    fun updateHistorySearchText(value: String) {
        historySearchText.value = value
    }

    /**
     * The text clears at once, but search mode switches off only after 300 ms. If the scope is
     * cancelled first, that second step never runs.
     */
    fun clearHistorySearch() {
        viewModelScope.launch {
            historySearchText.value = ""
            delay(300)
            isHistorySearchEnabled.value = false
        }
    }

    fun changeStatusBarColor(color: Color) {
        appStatusBarColor.value = color
    }

    fun setIsOptionMenuOpened(isOpen: Boolean) {
        isOptionMenuOpened.value = isOpen
    }

    fun setPreviewImagePath(path: String?) {
        _previewImagePath = path
    }

    /**
     * The path is kept for 300 ms after the call, so anything still reading it in that window
     * finds the old value.
     */
    fun clearPreviewImagePath() {
        viewModelScope.launch {
            delay(300)
            _previewImagePath = null
        }
    }

    fun updateBottomSheetExpandedType(value: ExpandedType) {
        bottomSheetExpandedType.value = value
    }

    // Clear all the data related the camera
    fun clearCameraMetaData() {
        imageUri = null
        imagePath = null
    }

    fun getVisionImageProcessor(): VisionImageProcessor? {
        return imageProcessor
    }

    fun setVisionImageProcessor(visionImageProcessor: TextRecognitionProcessor) {
        imageProcessor = visionImageProcessor
    }

    fun updateCurrentScreen(translateAppScreen: TranslateAppScreen) {
        currentScreen = translateAppScreen
    }

    fun updateOcrTextBlockList(list: ArrayList<TextBlockData>) {
        ocrTextBlockList = list
    }

    fun updateLanguageDisplayComponentSize(intSize: IntSize) {
        languageDisplayComponentSize = intSize
    }

    /**
     * Clears the current list and reposts the same instance, so observers get an empty list on the
     * main thread.
     */
    fun clearCurrentTextBlockList() {
        textBlockList.value?.clear()
        textBlockList.postValue(textBlockList.value)
    }

    /**
     * The old list is emptied before the new one is posted. Until the post is delivered, readers
     * of value see an empty list.
     */
    fun setCurrentTextBlockList(list: ArrayList<TextBlockData>) {
        textBlockList.value?.clear()
        textBlockList.postValue(list)
    }

    fun addTextBlock(textBlock: TextBlockData) {
        // Appends without setValue or postValue, so LiveData observers are not notified. Nothing
        // is added while the value is null.
        textBlockList.value?.add(textBlock)
    }

    fun setCurrentSelectedBlock(textBlock: TextBlockData) {
        currentSelectedTextBlock.value = textBlock
    }

    fun clearCurrentSelectedBlock() {
        currentSelectedTextBlock.value = TextBlockData(RectF(), "", Paint())
    }

    fun changeTranslationUIState(translationResultUIState: TranslationResultUIState) {
        _translationResultUIState.value = translationResultUIState
    }

    fun resetTranslationUiState(){
        _translationResultUIState.value = TranslationResultUIState.NoChanges
    }

    fun updateAppWidgetStatus() {

        widgetRepository.updateQuickActionWidget()

        widgetRepository.updateTranslateFavoriteWidget()
    }

    /**
     * Without a network only the privacy banner check and the cached meta strings run. On a new
     * login, shortcuts are added and the preferred language is fetched; languages are reloaded
     * only if it changed, and then history is fetched and pending feedback is sent. Otherwise
     * languages are fetched with isNewLogin false. In both cases OCR languages and history are
     * fetched afterwards, followed by a check of pending translations, so a new login requests
     * history twice.
     */
    fun initialFetch(isNewLogin: Boolean = false) {
        checkAndShowPrivacyBanner()
        // Restore the cached meta UI strings from preferences
        val metaUiString = appPrefs.getMetaUiStrings()
        // Only a stored JSON string replaces the field; when preferences hold nothing, the current
        // value stays.
        if (metaUiString != null) {
            this.metaUiStrings =
                Gson().fromJson(metaUiString, MetaUiStringResponse::class.java)
        }
        viewModelScope.launch {
            if (networkUtils.isNetworkAvailable) {
                translationRepository.getMetaUiStrings { metaUiStringResponse ->
                    // updating the meta string
                    this@TranslatorHomeViewModel.metaUiStrings = metaUiStringResponse
                }

                // get language data from the server
                if (isNewLogin) {
                    shortcuts.addAllShortcuts()
                    languageRepository.getPreferenceLanguageFromServer { isLanguageChanged ->
                        if (isLanguageChanged) {
                            languageRepository.getLanguagesFromApi()
                        }
                        fetchTranslationHistoryFromServer {
                            translationRepository.sendPendingFeedback()
                        }
                    }
                } else {
                    languageRepository.getLanguagesFromApi(isNewLogin = false)
                }

                languageRepository.getZLabsOCRLanguages()

                fetchTranslationHistoryFromServer {
                    checkPendingStatusForTranslations()
                }

                val user = zLoginHelper.iamOAuth2SDK.currentUser

                // The profile image path is published only if the file already exists on disk.
                val path = zLoginHelper.getProfilePicPath(user)

                val file = File(path)
                // updating current user profile if exists
                if (file.exists()) {
                    profileImagePath.value = path
                }
            }
        }
    }

    fun fetchTranslationHistoryFromServer(onFetched: (() -> Unit)? = null) {
        translationRepository.getAllTranslationHistoryFromServer(onFetched = onFetched)
    }

    fun checkPendingStatusForTranslations() {
        translationRepository.checkPendingStatusForTranslations()
    }

    fun isNetworkAvailable() = networkUtils.isNetworkAvailable

    /**
     * Only the first meta entry whose key matches is used, and then only its first pair with the
     * given language code. For example, with strings loaded and key "hello" present but no pair
     * for "fr", the result is null. The result is also null when strings are not loaded or the key
     * is absent.
     */
    fun getMetaUiStringForLangCode(requiredString: String, languageCode: String): String? {
        val translatedStringsWithLangCode =
            metaUiStrings?.translatedStringsWithLangCode?.filter { string ->
                string.key == requiredString
            }
        val listOfPairs = translatedStringsWithLangCode?.takeIf { it.isNotEmpty() }
            ?.get(0)?.listOfPairs?.filter { pair ->
                pair.languageCode == languageCode
            }

        return listOfPairs?.takeIf { it.isNotEmpty() }
            ?.get(0)?.translatedString
    }

    fun getTranslatedValueForIndex(index: Int): TextBlockData? {

        // Only the upper bound is checked. With 3 blocks, index 2 returns the third block and
        // index 3 returns null.
        val textBlock =
            if (textBlockList.value != null && textBlockList.value?.isNotEmpty() == true) {

                if (textBlockList.value?.size!! > index) {

                    textBlockList.value?.get(index)
                } else {
                    null
                }
            } else {
                null
            }

        return textBlock
    }

    fun getOcrValueForIndex(index: Int): TextBlockData? {

        // Same bounds rule as getTranslatedValueForIndex, applied to the OCR list.
        val textBlock = if (ocrTextBlockList.isNotEmpty()) {

            if (ocrTextBlockList.size > index) {

                ocrTextBlockList[index]
            } else {
                null
            }
        } else {
            null
        }

        return textBlock
    }

    /**
     * Gets all detected text blocks and combines into a single string.
     */
    fun getAllTextBlockAsSingleString(): String {
        // Blocks are joined with no separator, so "Hello" and "World" give "HelloWorld". An empty
        // or null list gives an empty string.
        val allTextBlocks = StringBuffer()
        val textList = textBlockList.value
        textList?.forEach { textBlock ->
            allTextBlocks.append(textBlock.blockText)
        }

        return allTextBlocks.toString()
    }

    /**
     * Both speakText overloads hand the text to the shared synthesiser, one by language code and
     * one by Locale.
     */
    fun speakText(
        inputString: String, languageCode: String,
        readingListener: ReadingListener,
    ) {
        tts.speakText(inputString, languageCode, readingListener)
    }

    fun speakText(
        inputString: String,
        locale: Locale,
        readingListener: ReadingListener,
    ) {

        tts.speakText(inputString, locale, readingListener)
    }

    /**
     * The flag tells resetStartDestinationForSettings that a reset is needed. The destination is
     * stored as the screen enum's name.
     */
    fun changeStartDestinationForSettings(translateAppScreen: TranslateAppScreen) {
        isStartDestinationForSettingsChanged = true
        _startDestinationForSettings.value = translateAppScreen.name
    }

    /**
     * Does nothing unless a destination was changed. Otherwise it restores "MainSettings" after
     * 300 ms.
     */
    fun resetStartDestinationForSettings() {
        if (isStartDestinationForSettingsChanged) {
            viewModelScope.launch {
                delay(300)
                isStartDestinationForSettingsChanged = false
                _startDestinationForSettings.value = "MainSettings"
            }
        }
    }

    fun updateImageTranslationResult(result: ImageTranslateRecognition) {
        imageTranslationResult.value = result
    }

    fun updateProgress(value: Float) {
        progress.value = value
    }

    fun getAvailableLanguagesForTTS(): Set<Locale>? {
        return tts.getAvailableLanguages()
    }

    val ttsLanguageMap = MutableStateFlow<HashMap<String, ArrayList<Locale>>>(hashMapOf())

    val languageLoaderStatus = MutableStateFlow<TTSLanguageLoader>(TTSLanguageLoader.NOT_STARTED)

    /**
     * Runs synchronously on the caller's thread. The map is changed in place, so the flow emits no
     * new value, and observers should wait for languageLoaderStatus to become LOADED. Locales are
     * grouped by display language; for example, en_US and en_GB both become "English" and share
     * one list of two locales. A null set still ends as LOADED with an empty map.
     */
    fun getLanguagesForTTS() {
        languageLoaderStatus.value = TTSLanguageLoader.IN_PROGRESS
        ttsLanguageMap.value.clear()
        val availableLanguages = getAvailableLanguagesForTTS()
        // Converting locale list into local specific language key value pair for quick search
        if (availableLanguages != null) {
            for (data in availableLanguages) {
                // Check if value is already in there
                val data1 = ttsLanguageMap.value[data.displayLanguage]
                if (data1 == null) {
                    ttsLanguageMap.value[data.displayLanguage] = arrayListOf(data)
                } else {
                    data1.add(data)
                }
            }
        }
        languageLoaderStatus.value = TTSLanguageLoader.LOADED
    }

    fun updateSpeechSupportedLangCodes(list: ArrayList<String>) {
        speechSupportedLanguageCode.value = list
    }

    fun getTranslationData(translationId: Long): TranslatedData {
        // Blocks the calling thread until the repository returns the record.
        return runBlocking {
            translationRepository.getTranslatedDataForId(translationId)
        }
    }

    fun toggleFullScreen(value: Boolean = true) {
        fullscreen.value = value

        // Only leaving full screen resets the status bar colour; entering full screen keeps the
        // current one.
        if (!value) {
            changeStatusBarColor(appBackground)
        }
    }

    fun setStatusBarColor(value: Color, darkTheme: Boolean) {
        settingsStatusBarColor = Pair(value, darkTheme)
    }

    fun setIsFromFavouriteView(value: Boolean) {
        isFromFavouriteView.value = value
    }

    /**
     * Toggles a language in the history filter. Deselecting removes it from both maps and sets
     * needToApplyFilters to whether any selection is left. Selecting adds it to both maps but
     * leaves needToApplyFilters unchanged.
     */
    fun updateSelection(uniqueId: Language) {
        var isSelected = filterSelectionMap.value[uniqueId.languageName] ?: false

        val hashmap = filterSelectionMap.value

        if (isSelected) {
            hashmap.remove(uniqueId.languageName)

            // Removing item from the language map
            filterLanguageMap.value.remove(uniqueId.languageName)

            applyFilterForHistory(hashmap.isNotEmpty())
        } else {
            hashmap[uniqueId.languageName.toString()] = true

            // Adding item to the language map
            filterLanguageMap.value[uniqueId.languageName.toString()] = uniqueId
        }

        // Because this is the same map instance, StateFlow treats it as equal to the current value
        // and does not emit.
        filterSelectionMap.value = hashmap
    }

    fun clearFilterSelections() {
        // Clears both maps but leaves needToApplyFilters as it was.
        filterSelectionMap.value.clear()
        filterLanguageMap.value.clear()
    }

    override fun onCleared() {
        // The recognizer is closed before the base class finishes clearing.
        recognizer.close()
        super.onCleared()
    }

    fun setImageTranslation(imagePath: String) {
        // Blocks the calling thread while the stored OCR source and target codes are resolved to
        // language entries. If a lookup fails, that side's code is null. The image path goes into
        // inputText, and the current time in milliseconds is the timestamp.
        runBlocking {
            updateImageTranslationResult(ImageTranslateRecognition.NOT_STARTED)

            val ocrSourceLanguage = languageRepository.getOcrSourceLanguage()
            val ocrSourceLanguageData =
                languageRepository.getOcrLanguageByCode(ocrSourceLanguage.toString())

            val ocrTargetLanguage = languageRepository.getOcrTargetLanguage()
            val targetLanguageData =
                languageRepository.getTargetLanguageByCode(ocrTargetLanguage.toString())

            // update the source and target language code
            val sourceLanguageCode =
                ocrSourceLanguageData?.languageCode

            val targetLanguageCode = targetLanguageData?.languageCode

            val timeStamp = Date().time

            imageTranslation.value =
                TranslationDetails(
                    from = sourceLanguageCode,
                    to = targetLanguageCode,
                    inputText = imagePath,
                    translatedTime = timeStamp
                )
        }
    }

    fun changeChatType(chatType: ChatViewOptions) {
        currentChatType = chatType
    }

    fun clearChatType() {
        currentChatType = ChatViewOptions.SidebySide
    }

    fun toggleOverFlowMenu(value: Boolean) {
        showOverFlowMenu.value = value
    }

    fun clearImageTranslationId() {
        imageTranslationId.value = -1L
    }

    fun toggleLoaderForGallerySelect(value: Boolean) {
        showLoaderForGallerySelect.value = value
    }

    fun setGuestMode(value: Boolean) {
        guestMode.value = value
        // Persisted at once, so the next launch's init reads the same mode.
        appPrefs.setGuestModePrefs(value)
    }

    fun sendFeedback(translatedData: TranslatedData, updatedContent: String) {
        translationRepository.sendFeedback(translatedData, updatedContent)
    }

    fun sendFeedback(feedbackData: FeedbackData) {
        translationRepository.sendFeedback(feedbackData)
    }

    fun setPrivacyBannerShown(value: Boolean) {
        // Whatever value is stored, the banner is hidden for this session.
        appPrefs.isPrivacyBannerShown = value
        showPrivacyBanner.value = false
    }

    /**
     * Any chat type other than SidebySide counts as face-to-face.
     */
    fun isFaceToFaceMode() = (currentChatType != ChatViewOptions.SidebySide)

    fun isScreenToBeRotated() = isScreenTobeRotatedForLanguageView

    fun updateScreenRotateFlag(isSourceLanguage: Boolean, isFromChatView: Boolean) {
        // Rotation applies only to the target-language picker opened from chat in face-to-face
        // mode. A source picker, or a picker opened elsewhere, clears the flag.
        this.isScreenTobeRotatedForLanguageView =
            isFromChatView && isFaceToFaceMode() && !isSourceLanguage
    }

    fun updateSearchText(text: String) {
        searchText.value = text
    }

    fun clearSearchText() {
        searchText.value = ""
    }

    /**
     * Declared after the methods that use it, which is fine because those methods only run after
     * construction.
     */
    val searchText = MutableStateFlow("")

    fun getUserProfile(
        isSuccess: (String) -> Unit,
        isFailure: (String) -> Unit
    ) {
        translationRepository.getCurrentUser(isSuccess, isFailure)
    }

    fun checkAndShowPrivacyBanner() {

        viewModelScope.launch {
            delay(2500) // Delay for 2.5 sec

            // This reduces to "not shown yet and either logged in or in guest mode". For example,
            // not shown, logged out and guest gives true, while shown gives false in every case.
            // The check runs 2.5 s after the call.
            showPrivacyBanner.value = !(
                (appPrefs.isPrivacyBannerShown || !zLoginHelper.isLoggedIn())
                    && (appPrefs.isPrivacyBannerShown || !appPrefs.getGuestModePrefs())
                )
        }
    }

    fun loadUsedLanguages() {

        viewModelScope.launch {
            val languageList = arrayListOf<Language>()

            // Source languages come first, then the target languages not already listed as
            // sources. A null result from either query adds nothing.
            languageRepository.getUsedSourceLanguages()?.forEach { language ->
                languageList.add(language)
            }
            languageRepository.getUsedTargetLanguagesApartFromSources()
                ?.forEach { language ->
                    languageList.add(language)
                }
            // postValue lets the list be published from the coroutine without touching the
            // LiveData synchronously.
            listOfLanguagesUsed.postValue(languageList)
        }
    }

    /**
     * Copies the content behind the Uri into a new random-UUID .jpeg file in the app's external
     * files directory, on the calling thread. If no input stream opens, the created file stays
     * empty. Both streams are closed by use.
     */
    fun imageUriToFile(imageUri: Uri): File {
        val context = TranslateApplication.context

        val filePath = context.getExternalFilesDir(null)

        val fileName = "${UUID.randomUUID()}.jpeg"

        val imageFile = File(filePath, fileName)

        val inputStream: InputStream? = context.contentResolver.openInputStream(imageUri)
        val outputStream = FileOutputStream(imageFile)

        inputStream.use { input ->
            outputStream.use { output ->
                input?.copyTo(output)
            }
        }

        return imageFile
    }

    /**
     * Property initializers run in textual order before the trailing init block, so this flow
     * exists before initialFetch runs.
     */
    private val _translationResultUIState: MutableStateFlow<TranslationResultUIState> =
        MutableStateFlow(TranslationResultUIState.NoChanges)

    val translationResultUIState: StateFlow<TranslationResultUIState> =
        _translationResultUIState.asStateFlow()

    /**
     * Three onboarding pages, in a fixed order: translate, conversations, favorites.
     */
    val onBoardingPagerList = run {

        val list = arrayListOf<OnBoardingMetaData>()
        list.add(
            OnBoardingMetaData(
                heading = R.string.translate_btn,
                message = R.string.welcome_para,
                image = R.raw.onboarding_translate
            )
        )
        list.add(
            OnBoardingMetaData(
                heading = R.string.conversations,
                message = R.string.conversation_onboarding_desc,
                image = R.raw.onboarding_conversation
            )
        )
        list.add(
            OnBoardingMetaData(
                heading = R.string.favorites,
                message = R.string.favorite_onboarding_desc,
                image = R.raw.onboarding_favorites_2
            )
        )

        list
    }

    /**
     * Placed after every property so that initialFetch and the banner check see initialized
     * fields.
     */
    init {
        viewModelScope.launch {
            // collectLatest keeps collecting for the life of viewModelScope, so preference changes
            // from anywhere reach isPrivacyBannerShown.
            appPrefs.isPrivacyBannerShownAsFlow().collectLatest { isShown ->
                isPrivacyBannerShown.value = isShown
            }
        }

        // Read before initialFetch. The delayed banner check, however, reads the guest preference
        // directly rather than this flow.
        guestMode.value = appPrefs.getGuestModePrefs()

        initialFetch()
    }
}
