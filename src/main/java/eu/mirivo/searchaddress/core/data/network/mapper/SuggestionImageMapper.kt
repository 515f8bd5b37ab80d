/*
 * Chooses how a suggestion image is shown from its type string. "image" gives a drawable loaded
 * from the url, and "lottie" gives a Lottie animation from the url. A null image, or any other
 * type, gives a drawable with a blank url and the fallback resource as placeholder.
 */
package eu.mirivo.searchaddress.core.data.network.mapper

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionImage
import javax.inject.Inject

class SuggestionImageMapper @Inject constructor() {

    fun map(image: PlaceSuggestionImage? = null, fallbackResourceId: Int): ImageDataModel {
        return when(image?.type) {
            "image" -> {
                ImageDataModel.Drawable(
                    url = image.url,
                    placeholderRes = fallbackResourceId,
                )
            }
            "lottie" -> {
                ImageDataModel.Lottie(image.url, null, 0, true)
            }
            else -> {
                ImageDataModel.Drawable(
                    url = "",
                    placeholderRes = fallbackResourceId,
                )
            }
        }
    }

}
