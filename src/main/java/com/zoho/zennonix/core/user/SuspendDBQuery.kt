package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

/**
 * One database step that gives back a value, run through safeDbCall.
 */
internal interface SuspendDBQuery<T> {
    suspend operator fun invoke(db: ZennonixDB): T
}

/**
 * One database step with no result.
 */
internal interface SuspendDbAction : SuspendDBQuery<Unit>

/**
 * The body of a Room transaction, run by withTransaction.
 */
internal interface SuspendDBTransaction<T> : suspend () -> T
