/*
 * Gathers per-app values once at construction, then uses them to fill request builders and to
 * dispatch download log events. The constructor records the package name, a build identifier, two
 * objects obtained by passing tasks to W6.g_2.b, and a module version looked up in a fixed name
 * table. newLogBuilder copies those values into a fresh ModelRequestBuilder and adds a
 * process-wide list of system language tags built lazily under a class lock. logModelDownload
 * assembles a ModelDownloadRequest from its arguments and hands it, with the model info and
 * receiver, to an executor; missing values end in an exception instead.
 */
package app.layout.measure;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class ModelLogManager {
    /**
     * Fixed two-string table built through EventRequest.create; the constructor looks it up with
     * the key "common" to pick a module name.
     */
    public static final EventRequest OPTIONAL_MODULE_MAP = EventRequest.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    /**
     * Process-wide and guarded by the ModelLogManager.class lock; null until the first
     * newLogBuilder call fills it, then reused by every instance.
     */
    public static DeviceDao cachedLanguageTags;
    /**
     * Built from SourceCallable kind 0, whose call() returns modelManager.d(), so both identifier
     * branches in newLogBuilder draw on that same method.
     */
    public final D5.l_2 localLoaderTask;
    public final CompositeListener listenerComposite;
    public final String buildIdentifier;
    public final String groupName;
    public final D5.l_2 remoteLoaderTask;
    public final W6.n_2 modelManager;
    public final int moduleVersion;
    public final String packageName;

    public ModelLogManager(Context context, W6.n_2 modelManager, CompositeListener listenerComposite) {
        HashMap downloadStartMillisMap = new HashMap();
        HashMap downloadStartedThisSessionMap = new HashMap();
        String packageName = context.getPackageName();
        this.packageName = packageName;

        this.buildIdentifier = W6.d_2.a(context);

        this.modelManager = modelManager;
        this.listenerComposite = listenerComposite;

        LoggingSupport.prepare();

        this.groupName = "common";

        W6.g_2 executorFactory = W6.g_2.a();

        // Fields assigned above are already set when this is handed to A7.x_2; remoteLoaderTask,
        // localLoaderTask and moduleVersion are not yet.
        A7.x_2 task = new A7.x_2(7, this);
        this.remoteLoaderTask = W6.g_2.b(task);

        W6.g_2 executorFactory2 = W6.g_2.a();

        SourceCallable versionTask = new SourceCallable(modelManager, 0);
        this.localLoaderTask = W6.g_2.b(versionTask);

        EventRequest optionalModules = OPTIONAL_MODULE_MAP;
        String groupName = "common";
        // Without an entry for "common" the version is -1; with one, n5.d_2.d is asked about the
        // mapped name.
        int moduleVersion = optionalModules.containsKey(groupName)
                ? n5.d_2.d(context, (String) optionalModules.get(groupName), false)
                : -1;

        this.moduleVersion = moduleVersion;
    }

    /**
     * Each call returns a fresh builder; only the language tag list is shared between calls, and
     * enabled is always true.
     */
    public final ModelRequestBuilder newLogBuilder(String modelName, String tfliteModelHash) {
        ModelRequestBuilder modelRequestBuilder = new ModelRequestBuilder();
        modelRequestBuilder.packageName = this.packageName;
        modelRequestBuilder.buildIdentifier = this.buildIdentifier;
        DeviceDao languageTagList = null;
        // Holding the class lock across the check and the fill means concurrent first calls build
        // the tag list once and all see the same object.
        synchronized (ModelLogManager.class) {
            languageTagList = cachedLanguageTags;

            // Built once from the system locales and then shared.
            if (languageTagList == null) {
                g2.k_2 localeList = app.translate.ui7.H4_2.a(Resources.getSystem().getConfiguration());
                int localeCount = localeList.c();
                // Starts with room for four tags; a fifth triggers Arrays.copyOf to the length
                // app.util.N2_2.a gives, and only the first i slots are filled.
                Object[] array = new Object[4];
                int idx = 0;
                int i = 0;

                while (idx < localeCount) {
                    Locale locale = localeList.b(idx);
                    d5.e_2 localeUtils = W6.d_2.a;
                    String languageTag = locale.toLanguageTag();
                    // Forces a null check on the tag before it is stored.
                    languageTag.getClass();

                    idx++;
                    int newCount = i + 1;
                    int currentLength = array.length;

                    if (currentLength < newCount) {
                        array = Arrays.copyOf(array, app.util.N2_2.a(currentLength, newCount));
                    }

                    array[i] = languageTag;
                    i = newCount;
                }

                ListCursor listFactory = ImmutableList.CURSOR;

                // No locales yields the shared DeviceDao.EMPTY; otherwise DeviceDao gets the count
                // and the possibly larger array, e.g. two locales give count 2 over four slots.
                languageTagList = i == 0
                        ? DeviceDao.EMPTY
                        : new DeviceDao(i, array);

                cachedLanguageTags = languageTagList;
            }
        }
        modelRequestBuilder.languageTags = languageTagList;
        modelRequestBuilder.enabled = true;
        modelRequestBuilder.modelName = modelName;
        modelRequestBuilder.modelHash = tfliteModelHash;
        // When localLoaderTask.j() is true its h() value is used as a String; otherwise
        // modelManager.d() is called on the calling thread.
        String hash = localLoaderTask.j()
                ? (String) localLoaderTask.h()
                : this.modelManager.d();
        modelRequestBuilder.identifier = hash;
        modelRequestBuilder.level = 10;
        modelRequestBuilder.moduleVersion = this.moduleVersion;
        return modelRequestBuilder;
    }

    /**
     * Only modelType is checked directly; a null errorCode or failureStatus ends in the
     * missing-properties exception rather than a dispatched request.
     */
    public final void logModelDownload(X3.j modelInfo, V6.c_2 resultReceiver, DownloadErrorCode errorCode, boolean hasDownloadStartTimeRecord, W6.l_2 modelType, DownloadStatus failureStatus) {
        ModelDownloadBuilder modelDownloadBuilder = new ModelDownloadBuilder();
        // The exact-time flag is always false here, while the rough-time flag takes
        // hasDownloadStartTimeRecord; failureStatusCode stays 0 in every request built here.
        modelDownloadBuilder.shouldLogExactDownloadTime = false;
        byte b = (byte) (modelDownloadBuilder.setFlags | 1);
        modelDownloadBuilder.setFlags = b;
        // These defaults are overwritten below once modelType is known to be non-null.
        modelDownloadBuilder.modelType = W6.l_2.UNKNOWN;
        modelDownloadBuilder.errorCode = DownloadErrorCode.NO_ERROR;
        modelDownloadBuilder.downloadStatus = DownloadStatus.UNKNOWN_STATUS;
        modelDownloadBuilder.failureStatusCode = 0;
        // The ORs set bits 1, 2 and 4, marking the rough-time, exact-time and failureStatusCode
        // values as set, so a builder whose flags start at 0 reaches exactly 7.
        byte b2 = (byte) (b | 2);
        modelDownloadBuilder.setFlags = b2;
        byte b3 = (byte) (b2 | 4);
        modelDownloadBuilder.setFlags = b3;
        modelDownloadBuilder.shouldLogRoughDownloadTime = hasDownloadStartTimeRecord;
        byte b4 = (byte) (b3 | 1);
        modelDownloadBuilder.setFlags = b4;

        if (modelType != null) {
            modelDownloadBuilder.modelType = modelType;
            modelDownloadBuilder.errorCode = errorCode;
            modelDownloadBuilder.downloadStatus = failureStatus;
            if (modelDownloadBuilder.setFlags == 7) {
                DownloadErrorCode code = modelDownloadBuilder.errorCode;

                if (code != null) {
                    W6.l_2 modelType0 = modelDownloadBuilder.modelType;

                    if (modelType0 != null) {
                        DownloadStatus downloadRequest = modelDownloadBuilder.downloadStatus;

                        if (downloadRequest != null) {
                            ModelDownloadRequest downloadRequest0 = new ModelDownloadRequest(code, modelDownloadBuilder.shouldLogRoughDownloadTime, modelDownloadBuilder.shouldLogExactDownloadTime, modelType0, downloadRequest, modelDownloadBuilder.failureStatusCode);
                            // The request goes to W6.p_2.INSTANCE.execute inside a k2.d0_2 that
                            // also holds this, modelInfo and resultReceiver; the method returns
                            // right after.
                            W6.p_2.INSTANCE.execute(
                                    new k2.d0_2(this, modelInfo, downloadRequest0, resultReceiver, 4));
                            return;
                        }
                    }
                }
            }

            // Reports every property that is still unset.
            StringBuilder sb = new StringBuilder();
            if (modelDownloadBuilder.errorCode == null) {
                sb.append(" errorCode");
            }
            if ((modelDownloadBuilder.setFlags & 1) == 0) {
                sb.append(" shouldLogRoughDownloadTime");
            }
            if ((modelDownloadBuilder.setFlags & 2) == 0) {
                sb.append(" shouldLogExactDownloadTime");
            }
            if (modelDownloadBuilder.modelType == null) {
                sb.append(" modelType");
            }
            if (modelDownloadBuilder.downloadStatus == null) {
                sb.append(" downloadStatus");
            }
            if ((modelDownloadBuilder.setFlags & 4) == 0) {
                sb.append(" failureStatusCode");
            }
            String string = sb.toString();

            // Example: with errorCode null and every flag bit set, the message is "Missing
            // required properties: errorCode".
            String exceptionMessage = "Missing required properties:".concat(string);

            IllegalStateException exception = new IllegalStateException(exceptionMessage);

            throw exception;
        } else {
            // A null modelType is reported first, before any other property is examined.
            throw new NullPointerException("Null modelType");
        }
    }
}
