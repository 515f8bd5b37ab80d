/*
 * Turns a build environment into the server path segment string used for it.
 */
package eu.mirivo.client.network.mapper

import eu.mirivo.client.core.configuration.CoreConfig.BuildEnvironment

class EnvironmentToServerPathMapper {

    fun map(from: BuildEnvironment): String {
        // Only PRELIVE and LIVE are mapped; any other environment throws IllegalArgumentException,
        // so callers must not pass one.
        return when (from) {
            BuildEnvironment.PRELIVE -> SERVER_PATH_ENVIRONMENT_PRELIVE
            BuildEnvironment.LIVE -> SERVER_PATH_ENVIRONMENT_LIVE
            else -> throw IllegalArgumentException("Unsupported build environment")
        }
    }

    companion object {
        const val SERVER_PATH_ENVIRONMENT_PRELIVE = "prelive"
        const val SERVER_PATH_ENVIRONMENT_LIVE = "live"
    }
}
