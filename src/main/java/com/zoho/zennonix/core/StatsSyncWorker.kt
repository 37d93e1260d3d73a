/*
 * Runs the sync manager's doSync on the IO dispatcher as a background WorkManager job, and maps
 * its boolean to the worker outcome.
 */
package com.zoho.zennonix.core

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.zoho.zennonix.core.di.ZennonixCoreGraph

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StatsSyncWorker(val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Sets up the shared context only if it has not been set yet
        ZennonixModule.setContext(appContext)
        val remoteConfig = ZennonixCoreGraph.syncManager
        val result = withContext(Dispatchers.IO) {
            remoteConfig.doSync()
        }
        // A false result asks WorkManager to run this job again under its backoff policy.
        return if (result ) Result.success() else Result.retry()
    }

}
