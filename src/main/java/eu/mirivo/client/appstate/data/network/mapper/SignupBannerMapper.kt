/*
 * Maps an optional signup banner response into the domain model, copying its text fields and
 * converting the image through the shared image mapper; a null response yields null.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.SignupBannerResponse
import eu.mirivo.client.appstate.domain.model.SignupBannerModel
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import javax.inject.Inject

class SignupBannerMapper @Inject constructor(private val imageDataNetworkMapper: ImageDataNetworkMapper) {

    fun map(from: SignupBannerResponse?): SignupBannerModel? {
        return from?.let {
            SignupBannerModel(
                titleHtml = it.titleHtml,
                image = requireNotNull(imageDataNetworkMapper.map(it.image)),
                bannerTitle = it.bannerTitle,
                bannerMessage = it.bannerMessage,
                bannerIconUrl = it.bannerIconUrl
            )
        }
    }
}
