/*
 * Wraps the user records held by ZennonixCoreGraph.zennonixUserManager behind plain,
 * non-suspending calls. Reads block the calling thread with runBlocking until the manager answers,
 * which is why they are marked for worker threads. Writes launch on a new IO coroutine scope and
 * return at once, so a read made straight after a write may not yet see its effect.
 */
package com.zoho.zennonix.common

import androidx.annotation.WorkerThread
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object ZennonixUser {

    @WorkerThread
    fun getCurrentUser(): String? {
        return runBlocking {
            ZennonixCoreGraph.zennonixUserManager.getCurrentUser()?.userId
        }
    }

    @WorkerThread
    fun getCurrentUserOrgTrackingStatus(): Boolean {
        return runBlocking {
            // With no current user, the tracking status defaults to true.
            ZennonixCoreGraph.zennonixUserManager.getCurrentUser()?.isCustomerTracked ?: true
        }
    }

    @WorkerThread
    fun getCurrentUserWithOrgId(): Pair<String, String?>? {
        return runBlocking {
            // Null when there is no current user; the orgId inside the pair can itself be null.
            ZennonixCoreGraph.zennonixUserManager.getCurrentUser()?.let { Pair(it.userId, it.orgId) }
        }
    }

    @WorkerThread
    fun isUserPresent(userId: String, orgId: String?): Boolean {
        return runBlocking {
            ZennonixCoreGraph.zennonixUserManager.getUserWithId(userId, orgId) != null
        }
    }

    fun removeCurrentUser() {
        CoroutineScope(Dispatchers.IO).launch {
            ZennonixCoreGraph.zennonixUserManager.getCurrentUser()?.let {
                // removeUser starts yet another coroutine, so this removal is not awaited inside
                // this launch.
                removeUser(it.userId, it.orgId)
            }
        }
    }

    fun removeUser(userId: String, orgId: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            ZennonixCoreGraph.zennonixUserManager.removeUser(userId, orgId)
        }
    }

    fun setUser(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            ZennonixCoreGraph.zennonixUserManager.addUser(userId)
        }
    }

    fun setUserWithOrgId(userId: String, orgId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            ZennonixCoreGraph.zennonixUserManager.addUser(userId, orgId)
        }

    }

}
