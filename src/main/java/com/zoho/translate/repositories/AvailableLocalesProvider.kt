/*
 * Supplies the JVM's installed locales as a zero-argument function object.
 */
package com.zoho.translate.repositories

import java.util.Locale

object AvailableLocalesProvider: () -> Array<Locale> {
    override fun invoke(): Array<Locale> = Locale.getAvailableLocales()
}
