/*
 * Builds a per-service HTTPS base URL from three parts: the service name, the server path mapped
 * from the current build environment, and a fixed domain suffix.
 */
package eu.mirivo.client.network.config

import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.network.mapper.EnvironmentToServerPathMapper
import javax.inject.Inject

class ApiUrlGenerator @Inject constructor(
    private val coreConfig: CoreConfig
) {
    private val environmentToServerPathMapper = EnvironmentToServerPathMapper()

    fun createUrl(apiService: ApiService): String {
        val environmentToServerPath = environmentToServerPathMapper.map(coreConfig.buildEnvironment)
        return "https://${apiService.serviceName}.$environmentToServerPath.$SVC_SERVICE_NAME/"
    }

    private companion object {
        const val SVC_SERVICE_NAME = "boltsvc.net"
    }
}
