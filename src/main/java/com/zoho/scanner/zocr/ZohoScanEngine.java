/*
 * Keeps a process-wide registry that maps recognizer class names, the RecognitionAction strings,
 * to module instances. Construction stores the API keys in static fields, seeds the map with each
 * action key mapped to null and resets the saved flash flag to off. startEngine then loads each
 * key's class by reflection, calls its Context constructor and replaces the null with the
 * instance; a class that cannot be loaded or built is logged and its entry stays null.
 * RecognitionManagerImpl dispatches through getRecognizerInstance, so a request only reaches a
 * module after startEngine or startModuleEngine has built it; before that it finds null and
 * nothing is called.
 */
package com.zoho.scanner.zocr;

import android.content.Context;
import android.util.Log;

import com.zoho.scanner.listeners.RecognizerContentListener;
import com.zoho.scanner.listeners.RecognizerInitListener;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ZohoScanEngine enable the developer to start the scanner engine
 */

public class ZohoScanEngine {
    public static volatile ZohoScanEngine _instance;
    /**
     * Static, so each construction of an engine overwrites the keys held here.
     */
    public static String ocrApiKey;
    public static final Object _instanceLock = new Object();
    public static String bcrApiKey;
    public final String scanEngineTag = "ScanTracker";
    public RecognizerInitListener initListener;
    /**
     * A key present with a null value means the module is registered but not yet instantiated.
     */
    public HashMap<String, RecognizerContentListener> subscriberInstance;

    public ZohoScanEngine(Context context, @Nullable String bcrApiKey, @Nullable String ocrApiKey) {
        ZohoScanEngine.bcrApiKey = bcrApiKey;
        ZohoScanEngine.ocrApiKey = ocrApiKey;
        initSubscriber();
        initValues(context);
    }

    public void initValues(Context context){
        ZohoOCRPreference preference = new ZohoOCRPreference();
        // Each new engine forces the stored flash flag to false, so a flash choice saved earlier
        // does not survive engine creation.
        preference.putCameraFlashMode(context,false);
    }

    /**
     * Create the CreateInstance for ZohoScanEngine
     *
     * @param bcrApiKey - Business Card API Key
     * @param ocrApiKey - OCR API Key
     * @param context   - Context
     * @return ZohoScanEngine instance
     */


    public static ZohoScanEngine createInstance(Context context, @Nullable String bcrApiKey, @Nullable String ocrApiKey) {
        // Double-checked locking on the volatile field; once an engine exists, later calls return
        // it and ignore their context and keys.
        if (_instance == null) {
            synchronized (_instanceLock) {
                if (_instance == null) {
                    _instance = new ZohoScanEngine(context, bcrApiKey, ocrApiKey);
                }
            }
        }
        return _instance;
    }

    public void initSubscriber() {
        // Replaces any existing map, so calling this again drops every module already built.
        subscriberInstance = new HashMap<>();
        storeSubscriberInstance(RecognitionAction.BARCODE_RECOGNITION_REQUEST_ACTION);
        storeSubscriberInstance(RecognitionAction.CARD_RECOGNITION_REQUEST_ACTION);
        storeSubscriberInstance(RecognitionAction.OCR_CAM_CARD_RECOGNITION_REQUEST_ACTION);
        storeSubscriberInstance(RecognitionAction.OCR_VISION_RECOGNITION_REQUEST_ACTION);
        storeSubscriberInstance(RecognitionAction.EDGE_BOOFCV_CROP_REQUEST_ACTION);
        storeSubscriberInstance(RecognitionAction.EDGE_OPENCV_CROP_REQUEST_ACTION);
        storeSubscriberInstance(RecognitionAction.CAMERAX_BOOFCV_CROP_REQUEST_ACTION);

    }

    /**
     * Get the ZohoScanEngine instance
     *
     * @return ZohoScanEngine instance
     */

    public static ZohoScanEngine getInstance() {
        return _instance;
    }

    /**
     * Instantiate every registered recognizer module by reflection
     *
     * @param context - Context passed to the module constructors
     */

    public void startEngine(Context context) {
        // Putting a value under a key that already exists is not a structural change to the
        // HashMap, so replacing entries inside this loop does not break the iteration.
        for (HashMap.Entry<String, RecognizerContentListener> entry : subscriberInstance.entrySet()) {
            try {
                // A module not on the classpath throws here and, like a failed cast below, leaves
                // its entry unchanged.
                Class objectClass = Class.forName(entry.getKey());
                Constructor constructor = objectClass.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                Object object = constructor.newInstance(context);
                subscriberInstance.put(entry.getKey(), (RecognizerContentListener) object);
            } catch (Exception exception) {
                com.zoho.scanner.utils.Log.w(scanEngineTag, Log.getStackTraceString(exception));

            }
        }
    }

    /**
     * Store the init listener and instantiate every registered recognizer module
     *
     * @param context                 - Context passed to the module constructors
     * @param recognizerEventListener - Init listener
     */

    public void startEngine(Context context, @NotNull RecognizerInitListener recognizerEventListener) {
        this.initListener = recognizerEventListener;
        startEngine(context);
    }

    /**
     * Accepts any class name, not only the seeded ones; the listener is stored before the attempt,
     * so it stays set even when instantiation fails.
     */
    public void startModuleEngine(Context context, String className, @NotNull RecognizerInitListener recognizerEventListener) {
        try {
            this.initListener = recognizerEventListener;
            Class objectClass = Class.forName(className);
            Constructor constructor = objectClass.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            Object object = constructor.newInstance(context);
            subscriberInstance.put(className, (RecognizerContentListener) object);
        } catch (Exception exception) {
            com.zoho.scanner.utils.Log.w(scanEngineTag, Log.getStackTraceString(exception));

        }
    }

    public void startEdgeEngine(Context context, RecognizerInitListener recognizerInitListener) {
        if (recognizerInitListener != null) {
            this.initListener = recognizerInitListener;
            // The boofcv edge key is already added during construction, so this branch runs
            // whenever that entry has no instantiated module yet.
            if (subscriberInstance.get(RecognitionAction.EDGE_BOOFCV_CROP_REQUEST_ACTION) == null) {
                // The key already exists, so this store changes nothing; startEngine then rebuilds
                // every entry, not only the edge one.
                storeSubscriberInstance(RecognitionAction.EDGE_BOOFCV_CROP_REQUEST_ACTION);
                startEngine(context);
            }
        }

    }

    /**
     * @return Recognition Instance
     */
    public RecognitionManager getRecognitionManager(Context context) {
        // If the manager singleton already exists it is returned as is; otherwise it is created
        // with a null configuration.
        return RecognitionManagerImpl.getInstance(context);
    }

    /**
     * @return RecognizerInitListener Instance
     */
    public RecognizerInitListener getInitListener() {
        return initListener;
    }

    public RecognizerContentListener getRecognizerInstance(String className) {
        // Returns null both for an unknown name and for a registered module that was never
        // started.
        return subscriberInstance.get(className);
    }

    public void storeSubscriberInstance(String className) {
        try {
            // The containsKey check keeps an already built module from being reset to null.
            if (!subscriberInstance.containsKey(className)) {
                subscriberInstance.put(className, null);
            }
        } catch (Exception exception) {
            com.zoho.scanner.utils.Log.w(scanEngineTag, Log.getStackTraceString(exception));
        }
    }
}
