package eu.mirivo.client.commondeps.providers

import eu.mirivo.client.commondeps.domain.entity.ExternalAppInfo

/**
 * ExternalAppInfoProvider is responsible for providing information about an external app.
 */
interface ExternalAppInfoProvider {
    /**
     * Returns an [ExternalAppInfo] object that contains information related to the external app with provided package
     * name.
     */
    fun getExternalAppInfo(packageName: String): ExternalAppInfo
}
