package framework.interfaces

/**
 * Callback interface for module loading events
 */
interface ModuleLoadingCallback {
    /**
     * Only the start event has a default; implementers must handle failure and success.
     */
    fun onModuleLoadStarted(moduleName: String) {}
    fun onModuleLoadFailed(moduleName: String, error: Exception)
    fun onModuleLoaded(moduleName: String)
}
