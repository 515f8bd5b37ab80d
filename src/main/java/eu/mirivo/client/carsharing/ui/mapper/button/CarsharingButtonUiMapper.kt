/*
 * Builds a button UI model from a carsharing button, converting the title to a text model and the
 * style through the deprecated DesignButton style mapping.
 */
package eu.mirivo.client.carsharing.ui.mapper.button

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButton
import eu.mirivo.client.design.extensions.toTextUiModel
import eu.mirivo.client.design.model.ButtonUiModel
import javax.inject.Inject

class CarsharingButtonUiMapper @Inject constructor(
    private val buttonStyleUiMapper: CarsharingButtonStyleUiMapper,
) {
    fun map(from: CarsharingButton) = ButtonUiModel(
        text = from.title.toTextUiModel(),
        style = buttonStyleUiMapper.map(from.style),
    )
}
