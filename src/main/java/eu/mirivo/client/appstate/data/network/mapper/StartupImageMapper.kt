/*
 * Wraps the URL from the startup image response in a domain StartupImage, unchanged and without
 * checks.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.StartupImageResponse
import eu.mirivo.client.appstate.domain.model.StartupImage
import javax.inject.Inject

class StartupImageMapper @Inject constructor() {

    fun map(response: StartupImageResponse): StartupImage {
        return StartupImage(url = response.url)
    }
}
