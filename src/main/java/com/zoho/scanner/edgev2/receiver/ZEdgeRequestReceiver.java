/*
 * Builds a receiver whose Context constructor turns off BoofCV concurrency and initializes the
 * shared ZRectDetectManager singleton; the no-argument constructor does neither.
 */
package com.zoho.scanner.edgev2.receiver;

import android.content.Context;

import boofcv.concurrency.BoofConcurrency;

import com.zoho.scanner.edgev2.ZRectDetectManager;

public class ZEdgeRequestReceiver {

    private ZRectDetectManager zRectDetectManager;

    public ZEdgeRequestReceiver() {
    }

    public ZEdgeRequestReceiver(Context context) {
        BoofConcurrency.USE_CONCURRENT = false;
        zRectDetectManager = ZRectDetectManager.getInstance();
        zRectDetectManager.init();
    }
}
