package app.translate

import analytics.Analytics
import com.google.android.gms.tasks.TaskExecutors
import download.DownloadRequest
import download.ModelDownloader
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.speech.ModelDownloadProgress
import app.speech.NetworkType
import remotemodel.ModelId

suspend fun ModelDownloadLoop(
    models: ArrayList<String>,
    vm: LiveTranslateViewModel,
    pair: String
) {
    var idx = 0
    for (modelName in models) {
        idx++
        vm.downloadProgress = ModelDownloadProgress(
            modelName = modelName,
            currentIndex = idx,
            totalModels = models.size,
            isWifiState = vm.networkEnabled && vm.networkType != NetworkType.UNMETERED
        )
        vm.updateState()
        // Suspends until the download task reports, turning its listeners into a Boolean result.
        val success = suspendCancellableCoroutine<Boolean> { ver ->
            val wifiOnly = vm.networkEnabled
            val callback1: () -> Unit = { ver.resume(true) }
            val errorCallback: (Exception) -> Unit = { ver.resume(false) }
            try {
                // The request is built from networkEnabled, the same flag that sets isWifiState.
                val downloadOptions = DownloadRequest(wifiOnly)
                val mTask = ModelDownloader.instance().download(
                    ModelId(modelName),
                    downloadOptions
                )
                mTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { callback1() }
                mTask.addOnFailureListener { errorCallback(it) }
            } catch (e: Exception) {
                // A synchronous throw resumes false, so the loop treats it like a failed download.
                errorCallback.invoke(e)
            }
        }
        // The first failure stops the loop; later models are not attempted and earlier ones stay
        // recorded.
        if (!success) {
            vm.downloadProgress = null
            vm.downloadFailed = true
            Analytics.track("MODEL_DOWNLOAD_FAILED-LIVE_TRANSLATE", mapOf(
                "pair" to pair,
                "network" to vm.networkType.name
            ))
            vm.handleDownloadFailure()
            return
        }
        // Recorded per model, so progress survives a later failure.
        vm.downloadedModels = (vm.downloadedModels ?: emptySet()) + modelName
    }
    vm.downloadProgress = null
    Analytics.track("MODEL_DOWNLOAD_COMPLETED-LIVE_TRANSLATE", mapOf(
        "pair" to pair
    ))
    vm.updateState()
}
