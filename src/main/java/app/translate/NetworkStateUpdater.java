/*
 * Coroutine body that re-reads the network type. Only when it differs from the stored type does it
 * record the new one, rebuild any custom model download progress with a recomputed flag, and
 * refresh state. When the type is unchanged it does nothing.
 */
package app.translate;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.speech.ModelDownloadProgress;
import app.speech.NetworkType;

public final class NetworkStateUpdater extends SuspendLambda implements Function2 {
    public final LiveTranslateViewModel this$0;

    public NetworkStateUpdater(LiveTranslateViewModel liveTranslateViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = liveTranslateViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new NetworkStateUpdater(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Unlike the sibling lambdas, invoke returns invokeSuspend's result directly, which is
        // Unit here.
        return ((NetworkStateUpdater) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LiveTranslateViewModel liveTranslateViewModel = this.this$0;
        NetworkType currentType = liveTranslateViewModel.getNetworkType();
        NetworkType networkType = liveTranslateViewModel.networkType;
        Unit unit = Unit.INSTANCE;
        if (currentType != networkType) {
            liveTranslateViewModel.networkType = currentType;
            ModelDownloadProgress modelDownloadProgress = liveTranslateViewModel.customModel;
            if (modelDownloadProgress != null) {
                // True only when networkEnabled is set and the new type is not UNMETERED; for
                // example, a switch to UNMETERED gives false even with networkEnabled true.
                boolean z = liveTranslateViewModel.networkEnabled && currentType != NetworkType.UNMETERED;
                String str = modelDownloadProgress.languageTag;
                Intrinsics.checkNotNullParameter(str, "languageTag");
                // Rebuilt rather than mutated: languageTag, index and total carry over, and only
                // the last argument changes.
                liveTranslateViewModel.customModel = new ModelDownloadProgress(str, modelDownloadProgress.index, modelDownloadProgress.total, z);
            }
            liveTranslateViewModel.refreshState();
        }
        return unit;
    }
}
