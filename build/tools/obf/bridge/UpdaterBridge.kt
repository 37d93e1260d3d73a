@file:JvmName("UpdaterBridge")

package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Java-callable form of Compose's Updater.set (Updater is a value class over Composer, so its JVM name
 * is mangled): the node-setter step of an inlined Layout.
 */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
