package com.zoho.scanner.listeners;

/**
 * Told whether a recognizer module could be initialised.
 */
public interface RecognizerInitListener {
    void onInitSuccess(String message);

    void onInitError(String message, int errorCode);
}
