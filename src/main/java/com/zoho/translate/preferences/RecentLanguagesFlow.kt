/*
 * Reads the recent-languages entry, stored as one comma-separated string, and emits it as a list
 * for each Preferences snapshot.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentLanguagesFlow(private val flow: Flow<Preferences>) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect{
            val recentLanguagesString = it[PreferenceKeys.RECENT_LANGUAGES]
            // A missing key gives an empty list; "en,fr" gives [en, fr], while an empty stored
            // string gives [""].
            val recentLangList = recentLanguagesString?.split(",")?.toMutableList() ?: mutableListOf()
            collector.emit(recentLangList)
        }
    }

}
