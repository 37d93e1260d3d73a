package com.zoho.translate.viewmodels

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppModule
import com.zoho.scanner.camera.ZCameraView
import com.zoho.scanner.model.ImageBitmapModel
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.utils.StorageUtils
import georegression.struct.point.Point2D_F32
import georegression.struct.point.Point2D_F64
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

/**
 * The photo's way to the crop step: the scanner SDK hands CameraViewModel (built by its Hilt factory from
 * the component's bindings) the captured picture; an auto-capture's edge-detected crop and corners go on, a manual
 * capture keeps the whole picture, and each capture gets a folder of its own.
 *
 * A sandbox of its own (instrumentedPackages sets it apart): TranslateApplication inits the analytics SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.scanner.model"])
class CameraViewModelTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = AppStart.uninstallCrashHandler()

    private fun picture(points: List<Any>?) = ImageBitmapModel().apply {
        unCroppedBitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)
        if (points != null) {
            croppedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
            isCropped = true
            pointList = points
        }
    }

    private fun CameraViewModel.captured() = (cameraUiState.value.capturingStatus as CapturingStatus.CaptureSuccess).imageMetaData

    @Test
    fun capturedPictureGoesToTheCropStep() {
        val component = app.generatedComponent() as AppModule
        val viewModel = CameraViewModel_Factory.newInstance(StorageUtils(app), component.widgetLanguageRepository())

        // Auto-capture: the crop is the destination, its corners narrowed to floats (entries of another kind dropped).
        viewModel.imageCallback.onImageCaptured(picture(listOf(Point2D_F64(1.5, 2.5), "not a point", Point2D_F64(3.0, 4.0))))
        val auto = viewModel.captured()
        assertTrue(File(auto.sourcePath!!).length() > 0 && File(auto.destPath!!).length() > 0)
        assertNotEquals(auto.sourcePath, auto.destPath)
        assertEquals(listOf(Point2D_F32(1.5f, 2.5f), Point2D_F32(3f, 4f)).map { it.x to it.y }, auto.cropPoints!!.map { it.x to it.y })

        // Manual capture (no camera attached here): the whole picture goes on, without corners, in a new folder.
        viewModel.captureImage()
        viewModel.imageCallback.onImageCaptured(picture(listOf(Point2D_F64(1.0, 1.0))))
        val manual = viewModel.captured()
        assertEquals(manual.sourcePath, manual.destPath)
        assertNull(manual.cropPoints)
        assertNotEquals(File(auto.sourcePath!!).parent, File(manual.sourcePath!!).parent)

        // No picture from the SDK is a failed capture.
        viewModel.imageCallback.onImageCaptured(null)
        assertEquals(CapturingStatus.CaptureFailure("IBM is null"), viewModel.cameraUiState.value.capturingStatus)
    }

    /** The camera permission was refused: the scanner's camera says why and closes the screen it was opened on. */
    @Test
    fun refusedCameraPermissionEndsInTheScannerMessage() {
        val component = app.generatedComponent() as AppModule
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        CameraViewModel_Factory.newInstance(StorageUtils(app), component.widgetLanguageRepository()).initZCamera(activity)
        assertEquals(app.getString(com.zoho.scanner.R.string.user_permission_error), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    /** The scanner camera's focus fails: the next focus keeps the fallback mode that the failure chose, not macro. */
    @Test
    fun failedFocusFallbackStaysForTheNextFocus() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val view = ZCameraView(activity)
        val camera = Camera.open()
        camera.parameters = camera.parameters.also {
            shadowOf(it).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_MACRO, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
        }
        view.mCameraSource.mCamera = camera
        view.cameraFocus(true)
        shadowOf(camera).invokeAutoFocusCallback(false, camera)
        view.cameraFocus(true)
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, camera.parameters.focusMode)
    }
}
