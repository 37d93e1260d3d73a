/*
 * Turns a fixed index into a zero-argument function that returns a module; the companion holds one
 * shared instance for each index from 0 to 6.
 */
package app.store

import zennonix.di.ServiceLocator
import com.zoho.zennonix.core.ZennonixResourceProcessor

class ModuleProvider(private val index: Int) : () -> Any {
    companion object {
        val mainComponent = ModuleProvider(0)
        val networkClient = ModuleProvider(1)
        val syncManager = ModuleProvider(2)
        val workerFactory = ModuleProvider(3)
        val crashReporter = ModuleProvider(4)
        val identityManager = ModuleProvider(5)
        /**
         * Index 6 has no ServiceLocator branch, so this provider is the only one of the seven that
         * falls to the else case.
         */
        val resourceProcessor = ModuleProvider(6)
    }

    /**
     * Indexes 0 to 5 read the matching ServiceLocator value; any other index creates a new
     * ZennonixResourceProcessor on every call.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> ServiceLocator.mainComponent.value
            1 -> ServiceLocator.networkClient.value
            2 -> ServiceLocator.syncManager.value
            3 -> ServiceLocator.workerFactory.value
            4 -> ServiceLocator.crashReporter.value
            5 -> ServiceLocator.identityManager.value
            else -> ZennonixResourceProcessor::class.java.newInstance()
        }
    }
}
