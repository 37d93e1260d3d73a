package app.camera3

import android.Manifest
import android.app.Application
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
import stubs.accounts.AccountsServer

/**
 * The camera's jobs from the start (issue 24): a signed-in user who went through onboarding (its language sheet
 * resolved) and gave the camera permission opens the camera from the translation screen's Camera button; the CameraX
 * stand-in's frame is a printed picture.
 *
 * Under the compose rule the Choreographer that StartTest.launch() pauses is let go again: the rule's clock drives the
 * frames and its idling cancels the screens' endless animations (with it paused, the rule's idling never ends).
 * A sandbox of its own (instrumentedPackages sets it apart).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.camera3.jobs"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest {
    private val servers = AppStart.Servers(AccountsServer("913", "cam@cloud.example", "Cam"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val screen = Screen(compose)

    /** A white picture with [text] printed in black, the stand-in camera's frame. */
    private fun frame(text: String?): java.io.File {
        val image = java.awt.image.BufferedImage(700, 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = java.awt.Color.BLACK
            font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 64)
            if (text != null) drawString(text, 40, 110)
            dispose()
        }
        return java.io.File(app.cacheDir, "frame.png").also { javax.imageio.ImageIO.write(image, "png", it) }
    }

    private fun settle() = repeat(3) { StartTest.idle(); compose.waitForIdle() }

    /** Boots the app and opens the camera screen through the translation screen's Camera button. */
    private fun openCamera(): android.app.Activity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The user went through onboarding: its language sheet is resolved (the camera asks for its permission after it).
        FirstRunStore.updateState { FirstRunReducers.resolveLanguageSheet(it as FirstRunState) }
        // The translation languages the app fetched from the stand-in before.
        runBlocking { ((app as TranslateApplication).generatedComponent() as AppModule).widgetLanguageRepository().getLanguagesFromApi() }
        System.setProperty("camerax.standin.frame", frame("Good morning").absolutePath)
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

    /** Job 15: the camera's target chip opens CameraLanguageSelection; French chosen there is the camera's target, and
     *  the next picture's pair. */
    @Test
    fun chosenTargetLanguageIsTheCamerasTarget() {
        val activity = openCamera()
        screen.activity = activity
        compose.onNodeWithText("English").performClick()
        settle()
        compose.onNodeWithText("Select target language").assertExists()
        StartTest.saveScreen(activity, "j15-camera-languages")
        compose.onNodeWithText("French").performClick()
        settle()
        StartTest.saveScreen(activity, "j15-camera")
        compose.onNodeWithText("French").assertExists()
        // Back on the camera screen.
        compose.onNodeWithContentDescription("Pick from gallery").assertExists()
        val details = capture()
        assertEquals("en" to "fr", details.sourceLanguageCode to details.targetLanguageCode)
    }

    /** What the app logs (Timber) while [block] runs: the recognizer's failure side only logs. */
    private fun <T> logged(block: (List<String>) -> T): T {
        val lines = java.util.Collections.synchronizedList(mutableListOf<String>())
        val tree = object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { lines += "$tag: $message" }
        }
        timber.log.Timber.plant(tree)
        try { return block(lines) } finally { timber.log.Timber.uproot(tree) }
    }

    /**
     * Job 13: the shutter takes the stand-in's frame and the preview shows the picture. Its words are read on the device
     * (English is one of the app's ML Kit OCR languages) by ML Kit's Play services recognizer, whose module this host
     * has no Play services to deliver: the recognition ends with ML Kit's failure, which the app's failure side takes
     * (it clears the overlay and logs it). The preview stays on the picture, no words over it, no message.
     */
    @Test
    fun capturedPictureIsPreviewed() = logged { log ->
        screen.activity = openCamera()
        val details = capture()
        assertTrue(java.io.File(details.imagePath!!).length() > 0)
        assertTrue(log.toString(), screen.settle(20_000) { log.any { it.startsWith("TL_IMAGE_PREVIEW: Text detection failed") } })
        screen.settle(1_000)
        screen.save("j13-preview")
        assertTrue(screen.texts(), screen.showsLine("Preview"))
        assertFalse(screen.texts(), screen.shows("Good morning"))
    }

    /**
     * Job 14: the gallery button asks the host's launcher for a picture; the one the picker gives back is copied into
     * the app's files. Its orientation check (GalleryRotator) asks ML Kit for the text lines' angles; the recognition
     * ends with ML Kit's failure here (no Play services to deliver the module), which the check logs, leaving the
     * picture as it is, and the preview opens on the copy.
     */
    @Test
    fun pickedPictureIsTakenIn() = logged { log ->
        screen.activity = openCamera()
        screen.click("Pick from gallery")
        val request = shadowOf(screen.activity).lastIntentSenderRequest
        val picked = frame("Good morning")
        shadowOf(screen.activity).callOnActivityResult(request.requestCode, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        assertTrue(screen.texts() + log, screen.settle(20_000) { screen.showsLine("Preview") })
        screen.save("j14-preview")
        val rotation = org.robolectric.shadows.ShadowLog.getLogsForTag("CameraRotation").map { it.msg }
        assertTrue(rotation.toString(), rotation.any { it.startsWith("Gallery angle detection failed") && "MlKitException" in it })
        // The preview reads the copy's words in turn, with the same outcome.
        assertTrue(log.toString(), screen.settle(20_000) { log.any { it.startsWith("TL_IMAGE_PREVIEW: Text detection failed") } })
        val store = (screen.activity as androidx.activity.ComponentActivity).viewModelStore
        val model = store.keys().map { store.get(it) }.filterIsInstance<TranslateScreenViewModel>().single()
        val copy = model.lastImagePath
        assertTrue(java.util.Arrays.equals(picked.readBytes(), java.io.File(copy!!).readBytes()))
        assertEquals(copy, model.translationDetails.value!!.imagePath)
        assertFalse(screen.texts(), screen.shows("Good morning"))
    }

    /**
     * Job 35: the live camera (a phone with an accelerometer, motion detection on; the camera screen's shake listener
     * does not read that setting) reads the frame's words and draws them translated into the camera's target (French)
     * over the frame; a shake clears the overlay and the next frames draw it again.
     */
    @Test
    fun liveOverlayTranslatesTheFrameAgainAfterAShake() {
        val sensors = app.getSystemService(android.hardware.SensorManager::class.java)
        val accelerometer = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        // French chosen on the camera before (job 15).
        runBlocking {
            TranslateApplication.getSettings().getDataStore(app).edit {
                it[PreferenceKeys.motionDetectionEnabled] = true
                it[PreferenceKeys.ocrTargetLanguage] = "fr"
            }
        }
        screen.activity = openCamera()
        assertTrue(screen.texts(), screen.settle(30_000) { screen.shows("Bon matin") })
        assertFalse(screen.shows("Good morning"))
        for (values in listOf(floatArrayOf(0f, 9.8f, 0f), floatArrayOf(30f, 9.8f, 12f))) {
            shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(accelerometer, values).build())
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        compose.waitForIdle()
        assertFalse(screen.shows("Bon matin"))
        assertTrue(screen.texts(), screen.settle(30_000) { screen.shows("Bon matin") })
        screen.save("j35-live")
    }
}
