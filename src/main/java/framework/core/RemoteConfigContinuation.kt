/*
 * Returns the remote config manager's processed config.
 */
package framework.core

private suspend fun FrameworkActivity.remoteConfigContinuation(manager: FrameworkManager) =
    manager.remoteConfigManager.getProcessedConfig()
