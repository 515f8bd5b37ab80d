/*
 * Builds optional user assets from the asset-override response. The profile accessory icon goes
 * through the image mapper, and the subscription icon URL is wrapped as a drawable image model.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetAppAssetsResponse
import eu.mirivo.client.appstate.domain.model.UserOptionalAssets
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.domain.model.ImageDataModel
import javax.inject.Inject

class AppAssetsMapper @Inject constructor(
    private val imageMapper: ImageDataNetworkMapper
) {

    fun map(
        response: GetAppAssetsResponse?,
    ): UserOptionalAssets? {
        // A null response yields null, and a missing icon at any level leaves only that field
        // null.
        return response?.run {
            UserOptionalAssets(
                profileAvatarIconAsset = response.profileIconAccessory?.let { imageMapper.map(it) },
                subscriptionItemIcon = response.menuAssets?.subscriptionItem?.iconUrl
                    ?.let { ImageDataModel.Drawable(it) }
            )
        }
    }
}
