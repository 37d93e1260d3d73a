/*
 * Reads the engagement row with the highest rowId, or null when the table is empty.
 */
package com.zoho.zennonix.core.engage

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun fetchLatestEngagementStats(db: ZennonixDB): EngagementStats? = db.getEngagementDao().fetchEngagement()
