/*
 * Turns the add-card config response into the domain AddCardConfig, keeping only the URL of the
 * card providers' logos.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.payments.data.network.model.v2.response.AddCardConfigResponse
import eu.mirivo.client.payments.domain.model.AddCardConfig
import javax.inject.Inject

class AddCardConfigMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper
) {

    fun map(from: AddCardConfigResponse): AddCardConfig {
        // The safe cast gives null when the mapped image is not the Drawable variant, so
        // providersLogosUrl is then null instead of the mapping failing.
        val providersLogos = (imageDataNetworkMapper.map(from.cardsProvidersLogos) as? ImageDataModel.Drawable)?.url

        return AddCardConfig(
            cardsProvidersLogosUrl = providersLogos
        )
    }
}
