package app.modules

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.di.ZennonixCoreGraph

/**
 * Loads the Zennonix modules the app is built with, by class name, as the Application does at
 * start. The context must be set first (ZennonixModule.setContext).
 */
object ModuleLoader {

    /**
     * Registers the module whose singleton sits in the class's static INSTANCE field, with its
     * lifecycle listeners, and starts it; the first module started also starts the shared core.
     * A module that is not part of the app is skipped and null returned.
     */
    @JvmStatic
    fun loadModule(className: String): ZennonixModule? {
        val module = try {
            Class.forName(className).getDeclaredField("INSTANCE").get(null) as ZennonixModule
        } catch (e: Exception) {
            DebugLogger.debug("Zennonix module $className is not available.")
            return null
        }
        module.moduleAppLifeCycle?.let { ZennonixModule.addAppLifecyleListener(it) }
        module.moduleActivityLifeCycle?.let { ZennonixModule.addActivityLifecycleListener(it) }
        module.moduleFragmentLifeCycle?.let { ZennonixModule.addFragmentLifeCycleListener(it) }
        if (ZennonixCoreGraph.isInitialized()) {
            module.initModule()
        } else {
            ZennonixModule.modulesRegistry.add(module)
        }
        return module
    }
}
