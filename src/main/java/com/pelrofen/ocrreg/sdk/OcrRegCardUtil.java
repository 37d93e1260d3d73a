package com.pelrofen.ocrreg.sdk;

import android.app.Application;

import com.pelrofen.nativelib.OCREngine;

/**
 * Entry point of the OCR SDK: one shared recognizer whose start goes through ISBaseSDK's licence
 * check.
 */
public class OcrRegCardUtil extends ISBaseSDK {
	private static OcrRegCardUtil sInstance;

	private static synchronized OcrRegCardUtil getInstance() {
		if (sInstance == null) {
			sInstance = new OcrRegCardUtil();
		}
		return sInstance;
	}

	/**
	 * @return 0 when the recognizer is ready, otherwise one of the ISBaseSDK error codes
	 */
	public static int initOcrRecognizer(Application context, String appKey) {
		return getInstance().initRecognizer(context, appKey);
	}

	public static void releaseOcrRecognizer() {
		getInstance().releaseRecognizer();
	}

	@Override
	public void release() {
		OCREngine.ReleaseEngine();
	}
}
