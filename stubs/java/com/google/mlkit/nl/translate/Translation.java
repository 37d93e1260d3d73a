package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.internal.TranslateModelStore;

/**
 * Stand-in for ML Kit on-device translation (com.google.mlkit:translate, not served by the registry).
 * Only what the app calls. The translator of a language pair works on the device's model store
 * (TranslateModelStore): downloadModelIfNeeded downloads the two languages' models (online only), and translate
 * translates word by word once both are on the device; with one missing, both fail with MlKitException.
 */
public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                try {
                    TranslateModelStore.download(options.getSourceLanguage(), options.getTargetLanguage());
                    return Tasks.forResult(null);
                } catch (MlKitException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public Task<String> translate(String input) {
                try {
                    return Tasks.forResult(TranslateModelStore.translate(input, options.getSourceLanguage(),
                            options.getTargetLanguage()));
                } catch (MlKitException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
            }
        };
    }
}
