package app.camera3

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.translate.ui.TextBlockData
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.firstrun.FirstRunReducers
import app.firstrun.FirstRunState
import app.firstrun.FirstRunStore
import app.translate.TranslateScreenViewModel
import app.translate.OverlayBlock
import app.translate.TranslatingState
import app.translate.TranslationViewModel3
import app.camera2.TranslationHelper
import app.session.SessionStore
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.translate.start.Screen
import com.zoho.translate.database.models.TranslationDetails
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.accounts.AccountsServer

/**
 * The camera from the start: a signed-in user who went through onboarding (its language sheet
 * resolved) and gave the camera permission opens the camera from the translation screen's Camera button; the CameraX
 * stand-in's frame is a printed picture.
 *
 * Under the compose rule the Choreographer that StartTest.launch() pauses is let go again: the rule's clock drives the
 * frames and its idling cancels the screens' endless animations (with it paused, the rule's idling never ends).
 * A sandbox of its own (instrumentedPackages sets it apart).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.camera3.screen"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraScreenTest {
    private val servers = AppStart.Servers(AccountsServer("913", "cam@cloud.example", "Cam"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val screen = Screen(compose)

    /** A white picture with [text] printed in black, the stand-in camera's frame. */
    private fun frame(vararg lines: String): java.io.File {
        val image = java.awt.image.BufferedImage(700, 100 + 100 * lines.size, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = java.awt.Color.BLACK
            font = java.awt.Font(java.awt.Font.SERIF, java.awt.Font.BOLD, 70)
            lines.forEachIndexed { i, line -> drawString(line, 40, 110 + 100 * i) }
            dispose()
        }
        return java.io.File(app.cacheDir, "frame.png").also { javax.imageio.ImageIO.write(image, "png", it) }
    }

    private fun settle() = repeat(3) { StartTest.idle(); compose.waitForIdle() }

    /** Boots the app and opens the camera screen through the translation screen's Camera button; the stand-in camera's
     *  frame is a picture of [lines]; the camera's target is [target]. */
    private fun openCamera(vararg lines: String = arrayOf("Good morning"), target: String = "en"): android.app.Activity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The user went through onboarding: its language sheet is resolved (the camera asks for its permission after it).
        FirstRunStore.updateState { FirstRunReducers.resolveLanguageSheet(it as FirstRunState) }
        // The translation languages the app fetched from the stand-in before.
        runBlocking { ((app as TranslateApplication).generatedComponent() as AppModule).widgetLanguageRepository().getLanguagesFromApi() }
        System.setProperty("camerax.standin.frame", frame(*lines).absolutePath)
        // The camera's target as a fresh install has it (English) or as chosen before: the app's DataStore outlives a
        // test in this sandbox.
        runBlocking { TranslateApplication.appPrefs.updateOcrLanguage(target, false) }
        val activity = StartTest.launch()
        ShadowChoreographer.setPaused(false)
        compose.waitForIdle()
        compose.onNode(hasText("Camera") and hasClickAction()).performClick()
        settle()
        return activity
    }

    /** The shutter (no semantics: a touch at its centre) takes the stand-in's frame; the preview shows the picture.
     *  Returns the preview's details (the screen's view model, the activity's). */
    private fun capture(): TranslationDetails {
        compose.onRoot().performTouchInput { click(androidx.compose.ui.geometry.Offset(160f, 410f)) }
        assertTrue(screen.texts(), screen.settle(20_000) { screen.showsLine("Preview") })
        val store = (screen.activity as androidx.activity.ComponentActivity).viewModelStore
        return store.keys().map { store.get(it) }.filterIsInstance<TranslateScreenViewModel>().single().translationDetails.value!!
    }

    /** The camera's target chip opens CameraLanguageSelection; French chosen there is the camera's target, and
     *  the next picture's pair. */
    @Test
    fun chosenTargetLanguageIsTheCamerasTarget() {
        val activity = openCamera()
        screen.activity = activity
        compose.onNodeWithText("English").performClick()
        settle()
        compose.onNodeWithText("Select target language").assertExists()
        StartTest.saveScreen(activity, "camera-languages")
        compose.onNodeWithText("French").performClick()
        settle()
        StartTest.saveScreen(activity, "camera")
        compose.onNodeWithText("French").assertExists()
        // Back on the camera screen.
        compose.onNodeWithContentDescription("Pick from gallery").assertExists()
        val details = capture()
        assertEquals("en" to "fr", details.sourceLanguageCode to details.targetLanguageCode)
    }

    /** Draws the activity's window, as the display does each frame (Robolectric draws none): the preview's overlay
     *  view takes the words read as it is drawn. */
    private fun draw() {
        val decor = screen.activity.window.decorView
        decor.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    /** French chosen as the camera's target on its target chip (CameraLanguageSelection). */
    private fun chooseFrench() {
        compose.onNodeWithText("English").performClick()
        settle()
        compose.onNodeWithText("French").performClick()
        settle()
    }

    /** The screen's view model (the activity's). */
    private fun model(): TranslateScreenViewModel {
        val store = (screen.activity as androidx.activity.ComponentActivity).viewModelStore
        return store.keys().map { store.get(it) }.filterIsInstance<TranslateScreenViewModel>().single()
    }

    /** Waits, the window drawn as shown, until the preview shows [lines] over the picture: its words read on the device
     *  (ML Kit's recognizer) and translated by the translation stand-in. */
    private fun showsTranslation(vararg lines: String) =
        assertTrue(screen.texts(), screen.settle(60_000) { draw(); lines.all { screen.showsLine(it) } })

    /**
     * The shutter takes the stand-in's frame, a picture of "Good morning" and "the red car"; the preview shows
     * the words translated into French over the picture. Its actions work on them: copy and share give the
     * translation, the star saves the picture's words and their translation to the history, and a bad-translation
     * feedback sent from the form carries both.
     */
    @Test
    fun capturedPictureIsReadAndTranslated() {
        screen.activity = openCamera("Good morning", "the red car")
        chooseFrench()
        capture()
        showsTranslation("Bon matin", "le rouge voiture")
        val model = model()
        screen.save("camera-preview")
        val translation = "\nBon matin\nle rouge voiture"
        assertEquals(listOf("Bon matin\nle rouge voiture"), (model.imageItems.value as List<*>).map { (it as TextBlockData).blockText })
        compose.onNodeWithContentDescription("Copy Content").performClick()
        settle()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("Bon matin\nle rouge voiture", clip.getItemAt(0).text.toString())
        compose.onNodeWithContentDescription("Share Content").performClick()
        settle()
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals("Bon matin\nle rouge voiture", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        compose.onNodeWithContentDescription("favorite").performClick()
        val history = ((app as TranslateApplication).generatedComponent() as AppModule).widgetTranslationRepository()
        fun saved() = runBlocking { history.getTranslatedRecords().orEmpty() }.map { it.translationDetails }
        assertTrue(screen.settle(5_000) { saved().isNotEmpty() })
        val record = saved().single()
        assertEquals(listOf("\nGood morning\nthe red car", translation, "en", "fr"),
            listOf(record.sourceText, record.translatedText, record.sourceLanguageCode, record.targetLanguageCode))
        compose.onNodeWithContentDescription("Bad translation").performClick()
        assertTrue(screen.texts(), screen.settle(5_000) { screen.showsLine("Send feedback") && screen.showsLine("Include the original text") })
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Not quite")
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        val send = buttons.fetchSemanticsNodes(false).withIndex().filter { it.value.boundsInRoot.top < 60 }.maxBy { it.value.boundsInRoot.left }.index
        buttons[send].performClick()
        assertTrue(screen.texts(), screen.settle { servers.server.mails().isNotEmpty() })
        val mail = servers.server.mails().single()["content"].toString()
        assertTrue(mail, mail.contains("Not quite\n\nTranslation Content:\nInput : \nGood morning\nthe red car\nTranslation : $translation"))
    }

    /** Picks [picture] through the camera's gallery button: the host's launcher gives it back to the app. */
    private fun pick(picture: java.io.File) {
        screen.click("Pick from gallery")
        val request = shadowOf(screen.activity).lastIntentSenderRequest
        shadowOf(screen.activity).callOnActivityResult(request.requestCode, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.fromFile(picture)))
    }

    /**
     * The picture the picker gives back is copied into the app's files, its orientation checked from its text
     * lines' angles (GalleryRotator: two level lines, the copy turned a quarter left and written back), and the preview
     * reads the words that now lie turned in the copy and translates them as it does the shutter's picture.
     */
    @Test
    fun pickedPictureIsReadAndTranslated() {
        screen.activity = openCamera()
        chooseFrench()
        val picked = frame("Good morning", "the red car")
        pick(picked)
        showsTranslation("Bon matin", "le rouge voiture")
        screen.save("camera-picked-preview")
        val copy = model().lastImagePath!!
        val turned = javax.imageio.ImageIO.read(java.io.File(copy))
        assertEquals(listOf(300, 700), listOf(turned.width, turned.height))
        assertEquals(copy, model().translationDetails.value!!.imagePath)
        assertEquals(listOf("Bon matin\nle rouge voiture"), (model().imageItems.value as List<*>).map { (it as TextBlockData).blockText })
    }

    /** A picture without words: the preview's recognition finds no block (an ERROR status) and the screen says
     *  so in its dialog. */
    @Test
    fun pickedPictureWithoutWordsIsToldSo() {
        screen.activity = openCamera()
        pick(frame())
        fun message() = (ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message))?.text?.toString()
        assertTrue(screen.texts(), screen.settle(60_000) { message() != null })
        assertEquals("No text was found in this image. Try again with the text in focus.", message())
        assertTrue((model().imageItems.value as List<*>).isEmpty())
    }

    /**
     * The live camera (a phone with an accelerometer, motion detection on; the camera screen's shake listener
     * does not read that setting) reads the frame's words and draws them translated into the camera's target (French)
     * over the frame; a shake clears the overlay and the next frames draw it again.
     */
    @Test
    fun liveOverlayTranslatesTheFrameAgainAfterAShake() {
        val sensors = app.getSystemService(android.hardware.SensorManager::class.java)
        val accelerometer = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        runBlocking { TranslateApplication.getSettings().getDataStore(app).edit { it[PreferenceKeys.motionDetectionEnabled] = true } }
        // French chosen on the camera before.
        screen.activity = openCamera("Good night", target = "fr")
        assertTrue(screen.texts(), screen.settle(30_000) { screen.shows("Bon nuit") })
        assertFalse(screen.shows("Good night"))
        for (values in listOf(floatArrayOf(0f, 9.8f, 0f), floatArrayOf(30f, 9.8f, 12f))) {
            shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(accelerometer, values).build())
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        compose.waitForIdle()
        assertFalse(screen.shows("Bon nuit"))
        assertTrue(screen.texts(), screen.settle(30_000) { screen.shows("Bon nuit") })
        screen.save("camera-live")
    }

    /** The live overlay's status. A frame whose blocks are translated reports nothing, though one of its
     *  blocks reads blank (nothing to translate), and so clears the timeout an earlier frame reported. */
    @Test
    fun liveOverlayStatusClearsWhenAFrameIsTranslated() {
        val graph = (app as TranslateApplication).generatedComponent() as AppModule
        val vm = TranslationViewModel3(SessionStore(app), graph.createTranslationClient(),
            TranslationHelper(), graph.createRepository())
        vm.sourceText = "en"
        vm.targetText = "fr"
        fun block(text: String) = OverlayBlock(android.graphics.RectF(), "", TranslatingState.TRANSLATING, 0L, 0f, null, 1L, text, 1f)
        val blocks = arrayListOf(block("Good night"), block(" "))
        vm.applyResults(vm.generation.get(), blocks, arrayOf<String?>(null, null), true)
        assertEquals("timeout", vm.targetLanguageFlow.value)
        vm.applyResults(vm.generation.get(), blocks, arrayOf<String?>("Bon nuit", null), false)
        assertEquals(null, vm.targetLanguageFlow.value)
    }
}
