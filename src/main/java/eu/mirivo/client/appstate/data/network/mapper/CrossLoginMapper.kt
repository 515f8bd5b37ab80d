/*
 * Converts a cross-login response into CrossLoginResult. A valid response carries its modal page
 * mapped into domain form, and an invalid one becomes the plain Invalid result.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.CrossLoginResponse
import eu.mirivo.client.appstate.domain.model.CrossLoginResult
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.core.domain.model.ImageDataModel
import javax.inject.Inject

class CrossLoginMapper @Inject constructor(
    private val dynamicModalParamsPageNetworkMapper: DynamicModalParamsPageNetworkMapper,
) {

    fun map(response: CrossLoginResponse): CrossLoginResult = when (response) {
        is CrossLoginResponse.Valid -> {
            CrossLoginResult.Valid(
                dynamicModalParamsPageNetworkMapper.mapNotNull(response.modal)
                    .let {
                        // Only a drawable image is copied with hasNotch set to true; any other
                        // image kind, or no image, leaves the page unchanged.
                        if (it.image is ImageDataModel.Drawable) {
                            it.copy(image = it.image.copy(hasNotch = true))
                        } else {
                            it
                        }
                    },
            )
        }
        is CrossLoginResponse.Invalid -> CrossLoginResult.Invalid
    }

}
