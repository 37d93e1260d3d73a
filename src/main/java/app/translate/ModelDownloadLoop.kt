/*
 * Downloads each listed translation model in turn through ML Kit's RemoteModelManager, turning
 * each download Task into a suspending Boolean result. Before each model it publishes a progress
 * record and refreshes readiness. The first failure clears progress, flags the download as
 * interrupted, logs an analytics event and stops the loop. Each finished model is added to the
 * view model's downloaded set. When every model succeeds, progress is cleared and a completion
 * event is logged.
 */
package app.translate

import com.zoho.translate.zennonix.Analytics
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import app.speech.ModelDownloadProgress
import app.speech.NetworkType
import com.google.mlkit.nl.translate.TranslateRemoteModel

/**
 * Downloads the missing translation [models] one after the other for the live-translate [vm],
 * publishing progress and the pair's readiness; [pair] names the pair in analytics.
 */
internal class ModelDownloadLoop(
    private val models: ArrayList<String>,
    private val vm: LiveTranslateViewModel,
    private val pair: String
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches: the three values and the (unused) completion. */
    constructor(models: ArrayList<String>, vm: LiveTranslateViewModel, pair: String, completion: Continuation<*>?) : this(models, vm, pair)

    override suspend fun invoke(scope: CoroutineScope) {
    var idx = 0
    for (modelName in models) {
        // idx is 1-based, so a two-model list reports 1 of 2, then 2 of 2. The last argument is
        // true when wifiOnly is set and networkType is anything but UNMETERED.
        idx++
        vm.modelDownloadProgress = ModelDownloadProgress(
            modelName,
            idx,
            models.size,
            vm.wifiOnly && vm.networkType != NetworkType.UNMETERED
        )
        vm.updateReadiness()
        // Suspends until a listener resumes it. It resumes with true on success, and with false on
        // a failed Task or on any exception thrown while starting the download.
        val success = suspendCancellableCoroutine<Boolean> { ver ->
            val wifiOnly = vm.wifiOnly
            val callback1: () -> Unit = { ver.resume(true) }
            val errorCallback: (Exception) -> Unit = { ver.resume(false) }
            try {
                // With wifiOnly, ML Kit only downloads over Wi-Fi; otherwise no download
                // conditions are set.
                val downloadOptions = if (wifiOnly) DownloadConditions.Builder().requireWifi().build() else DownloadConditions.Builder().build()
                val mTask = RemoteModelManager.getInstance().download(
                    TranslateRemoteModel.Builder(modelName).build(),
                    downloadOptions
                )
                // The success callback runs on the main thread.
                mTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { callback1() }
                mTask.addOnFailureListener { errorCallback(it) }
            } catch (e: Exception) {
                errorCallback.invoke(e)
            }
        }
        // A failed model aborts the rest of the list, and models already downloaded stay recorded
        // in downloadedModels.
        if (!success) {
            vm.modelDownloadProgress = null
            vm.downloadInterrupted = true
            Analytics.logEvent("MODEL_DOWNLOAD_FAILED-LIVE_TRANSLATE", hashMapOf<String, Any>(
                "pair" to pair,
                "network" to vm.networkType.name
            ))
            vm.updateReadiness()
            return
        }
        // A null downloadedModels counts as empty, so the first success yields a one-element set.
        vm.downloadedModels = (vm.downloadedModels ?: emptySet()) + modelName
    }
    // Reached when every model succeeded. With an empty list, it is reached at once and the
    // completion event is logged without any download.
    vm.modelDownloadProgress = null
    Analytics.logEvent("MODEL_DOWNLOAD_COMPLETED-LIVE_TRANSLATE", hashMapOf<String, Any>(
        "pair" to pair
    ))
    vm.updateReadiness()
}
}
