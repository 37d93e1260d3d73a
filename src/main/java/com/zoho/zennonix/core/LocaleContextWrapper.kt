/*
 * Wraps a Context so its resources use ZennonixModule.locale when that is set. Otherwise the
 * context is wrapped unchanged.
 */
package com.zoho.zennonix.core

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList

class LocaleContextWrapper(context: Context) : ContextWrapper(context) {
    companion object {
        fun wrap(context: Context): ContextWrapper {
            var c = context
            if (ZennonixModule.locale != null) {
                val config = c.resources.configuration
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val localeList = LocaleList(ZennonixModule.locale!!)
                    // This changes the default LocaleList for the whole process, not only for the
                    // returned context.
                    LocaleList.setDefault(localeList)
                    config.setLocales(localeList)
                    c = c.createConfigurationContext(config)
                } else {
                    // Before API 24, the existing resources are updated in place, so c stays the
                    // original context.
                    config.locale = ZennonixModule.locale!!
                    c.resources.updateConfiguration(config, c.resources.displayMetrics)
                }
            }
            return LocaleContextWrapper(c)
        }
    }
}
