package com.zoho.zennonix.core

import android.content.SharedPreferences
import java.util.UUID

/**
 * The passphrase of the encrypted zennonix-core.db, made once and kept under [PrefConst.KEY] in
 * the core preferences.
 */
class DBKey(private val preferences: SharedPreferences) {

    val key: String
        get() {
            var stored = preferences.getString(PrefConst.KEY, null)
            if (stored == null) {
                stored = UUID.randomUUID().toString().replace("-", "")
                preferences.edit().putString(PrefConst.KEY, stored).apply()
            }
            return stored
        }
}
