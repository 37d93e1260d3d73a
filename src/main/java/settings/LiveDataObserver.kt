package settings

import androidx.lifecycle.Observer

/**
 * Hands each new LiveData value to the updater.
 */
class LiveDataObserver(private val updater: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        updater(value)
    }
}
