/*
 * Wraps ML Kit on-device translation. Language codes are normalized and mapped to ML Kit
 * languages, and an instance caches one Translator for the last code pair. Static helpers download
 * models and translate text, reporting through Kotlin callbacks, with success listeners running on
 * the main thread. getTranslator and the static support checks return null or false for codes ML
 * Kit does not support instead of throwing.
 */
package app.camera2;

import java.util.Locale;
import java.util.Objects;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.camera.ResultMapper;

public final class TranslationHelper {

    /**
     * Replaced and closed only inside getTranslator, and always kept together with the two raw
     * codes it was built for.
     */
    public Translator client;
    public String cachedSource, cachedTarget;

    public final Translator getTranslator(String srcLangCode, String tgtLangCode) {
        try {
            String normalizedSrc = normalizeLanguageCode(srcLangCode);
            String source = TranslateLanguage.fromLanguageTag(normalizedSrc);
            if (source == null) {
                return null;
            }
            String normalizedTgt = normalizeLanguageCode(tgtLangCode);
            String target = TranslateLanguage.fromLanguageTag(normalizedTgt);
            if (target == null) {
                return null;
            }
            // The cache key is the raw codes, not the normalized ones. Switching from "en-US" to
            // "en" therefore closes and rebuilds a Translator for the same ML Kit language.
            if (!Objects.equals(cachedSource, srcLangCode) || !Objects.equals(cachedTarget, tgtLangCode) || client == null) {
                // The old client is closed and the cache cleared before the new client is built.
                // If getClient then throws, no client is cached and the method returns null.
                if (client != null) {
                    client.close();
                }
                client = null;
                cachedSource = null;
                cachedTarget = null;

                Translator translator = Translation.getClient(new TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build());

                client = translator;
                cachedSource = srcLangCode;
                cachedTarget = tgtLangCode;
                return translator;
            }
            return client;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isLanguagePairSupported(String srcLangCode, String tgtLangCode) {
        try {
            String normalizedSrc = normalizeLanguageCode(srcLangCode);
            String src = TranslateLanguage.fromLanguageTag(normalizedSrc);
            if (src == null) {
                return false;
            }
            String normalizedTgt = normalizeLanguageCode(tgtLangCode);
            String tgt = TranslateLanguage.fromLanguageTag(normalizedTgt);
            return tgt != null;
        } catch (Exception e) {
            return false;
        }
    }

    // Filipino codes map to Tagalog, every Chinese variant maps to "zh", others drop their region part
    public static String normalizeLanguageCode(String code) {
        // Example: " FIL-PH " lowercases and trims to "fil-ph", which maps to "tl". "zh-Hant-TW"
        // maps to "zh", "pt-BR" becomes "pt", and "en" has no dash so it is returned whole. A null
        // code throws here, which each caller in this class catches.
        String lower = code.toLowerCase(Locale.ROOT);
        String trimmed = StringsKt.trim((CharSequence) lower).toString();
        String mapped;
        if (Objects.equals(trimmed, "fil") || StringsKt.startsWith(trimmed, "fil-", false)) {
            mapped = "tl";
        } else if (StringsKt.startsWith(trimmed, "zh", false)) {
            mapped = "zh";
        } else {
            mapped = StringsKt.substringBefore(trimmed, '-', trimmed);
        }
        return mapped;
    }

    public static void startModel(Translator tx,
                                  Function0 onComplete,
                                  Function1 onError) {
        // The builder is used with no options, so the download is not restricted to any network or
        // charging condition.
        DownloadConditions options = new DownloadConditions.Builder().build();
        try {
            Translator realTx = tx;
            Task task = realTx.downloadModelIfNeeded(options);
            ActionInvoker completeAction = new ActionInvoker(onComplete, 0);
            ResultMapper successListener = new ResultMapper(20, completeAction);
            // onComplete runs only after a successful download, on the main thread. Task failures
            // go to onError, and an exception thrown synchronously by downloadModelIfNeeded
            // reaches onError through the catch.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            ResultCallback failureListener = new ResultCallback(4, onError);
            task.addOnFailureListener(failureListener);
        } catch (Exception e) {
            onError.invoke(e);
        }
    }

    public static void translate(Translator tx,
                                 String text,
                                 Function1 onSuccess,
                                 Function1 onError) {
        // Blank text such as "  " is handed back unchanged through onSuccess, synchronously and
        // without calling the Translator.
        if (StringsKt.isBlank(text)) {
            onSuccess.invoke(text);
            return;
        }
        try {
            // The translated string arrives through the success listener on the main thread; task
            // errors reach onError.
            Task task = tx.translate(text);
            ResultCallback successListener = new ResultCallback(2, onSuccess);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            ResultCallback failureListener = new ResultCallback(3, onError);
            task.addOnFailureListener(failureListener);
        } catch (Exception e) {
            onError.invoke(e);
        }
    }

    public static void downloadModel(
            String srcLangCode,
            String tgtLangCode,
            Function1 onComplete
    ) {

        try {
            String normalizedSrc = normalizeLanguageCode(srcLangCode);
            String src = TranslateLanguage.fromLanguageTag(normalizedSrc);

            String normalizedTgt = normalizeLanguageCode(tgtLangCode);
            String tgt = TranslateLanguage.fromLanguageTag(normalizedTgt);

            // Both codes are resolved before any model check, so an unsupported target reports
            // false without touching RemoteModelManager.
            if (src == null || tgt == null) {
                onComplete.invoke(false);
                return;
            }

            RemoteModelManager manager = RemoteModelManager.getInstance();

            TranslateRemoteModel options = new TranslateRemoteModel.Builder(src).build();
            // Only the source language's model is queried here. The source, target and manager go
            // to ModelDownloadedCheck, which receives the query's result on the main thread.
            Task task = manager.isModelDownloaded(options);

            ModelDownloadedCheck checkCallback = new ModelDownloadedCheck(onComplete, src, tgt, manager);
            ResultMapper successListener = new ResultMapper(16, checkCallback);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            ResultCallback failureListener = new ResultCallback(0, onComplete);
            task.addOnFailureListener(failureListener);

        } catch (Exception e) {
            onComplete.invoke(false);
        }
    }
}
