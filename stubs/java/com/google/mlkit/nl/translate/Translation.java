package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;

/**
 * Stand-in for ML Kit on-device translation (com.google.mlkit:translate, not served by the registry).
 * Only what the app calls. The models are downloaded from Google, which this machine can't reach, so no
 * model is ever present: downloading and translating fail with MlKitException, and the app takes its own
 * error path for a missing model.
 */
public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                return Tasks.forException(new MlKitException("No model is downloaded for "
                        + options.getSourceLanguage() + " > " + options.getTargetLanguage(), MlKitException.UNAVAILABLE));
            }

            @Override
            public Task<String> translate(String input) {
                return Tasks.forException(new MlKitException("The translation model is not downloaded",
                        MlKitException.NOT_FOUND));
            }

            @Override
            public void close() {
            }
        };
    }
}
