/*
 * Turns the app assets response into splash-screen assets; a null response gives null.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetAppAssetsResponse
import eu.mirivo.client.appstate.domain.model.AppSplashAssets
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import javax.inject.Inject

internal class SplashAssetsMapper @Inject constructor(
    private val imageMapper: ImageDataNetworkMapper
) {
    fun map(response: GetAppAssetsResponse?) = response?.let {
        AppSplashAssets(
            image = imageMapper.map(it.splashScreen?.image),
            minDuration = it.splashScreen?.splashMinDuration,
        )
    }
}
