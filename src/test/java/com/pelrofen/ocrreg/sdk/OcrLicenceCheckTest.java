package com.pelrofen.ocrreg.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The OCR SDK's licence check stays in force: with its licence server out of reach the recognizer
 * does not start and no authorisation is stored, so ZOcrRecognizer falls back to ML Kit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OcrLicenceCheckTest {

    @Test
    public void unreachableLicenceServerKeepsTheRecognizerOff() {
        Application app = RuntimeEnvironment.getApplication();

        int result = OcrRegCardUtil.initOcrRecognizer(app, "open-api-key");

        assertEquals(ISBaseSDK.ERROR_INNER, result);
        assertNull(app.getSharedPreferences("ISBaseSDK", Context.MODE_PRIVATE).getString("AUTHINFO", null));
    }
}
