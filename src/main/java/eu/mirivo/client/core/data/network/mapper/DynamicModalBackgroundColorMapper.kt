/*
 * Turns a modal's background colour as the backend sends it into an Android colour int.
 */
package eu.mirivo.client.core.data.network.mapper

import androidx.annotation.ColorInt
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import javax.inject.Inject

class DynamicModalBackgroundColorMapper @Inject constructor() {

    /**
     * A hex colour gives its colour int; a background kind this client does not know gives null.
     */
    @ColorInt
    fun map(from: DynamicModalParamsResponse.BackgroundColor): Int? {
        return when (from) {
            is DynamicModalParamsResponse.BackgroundColor.HexColor -> from.color.color
            else -> null
        }
    }
}
