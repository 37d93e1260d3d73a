/*
 * Registers a single component into ML Kit's set of RemoteModelManagerRegistration: a manager for
 * TranslateRemoteModel that answers each call at once from TranslateModelStore and returns the
 * store's errors as failed tasks.
 */
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Stand-in for ML Kit on-device translation's component registrar (com.google.mlkit:translate, not served by the
 * registry), named in the manifest's ML Kit discovery service: the real RemoteModelManager of com.google.mlkit:common
 * answers for TranslateRemoteModel through it, from the device's model store (TranslateModelStore).
 */
public final class TranslateRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        RemoteModelManagerInterface<TranslateRemoteModel> models = new RemoteModelManagerInterface<TranslateRemoteModel>() {
            @Override
            public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
                TranslateModelStore.delete(model.getLanguage());
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
                // The download conditions are ignored here, unlike ML Kit, which waits until they
                // are met (such as Wi-Fi) before it downloads.
                try {
                    TranslateModelStore.download(model.getLanguage());
                    return Tasks.forResult(null);
                } catch (MlKitException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
                return Tasks.forResult(TranslateModelStore.languages().stream()
                        .map(language -> new TranslateRemoteModel.Builder(language).build()).collect(Collectors.toSet()));
            }

            @Override
            public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
                return Tasks.forResult(TranslateModelStore.isDownloaded(model.getLanguage()));
            }
        };
        return Collections.singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, () -> models),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
