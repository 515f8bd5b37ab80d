/*
 * Declares the contract for turning a ButtonDataModel into the design-system ButtonUiModel.
 */
package eu.mirivo.client.commondeps.ui.mapper

import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.client.design.model.ButtonUiModel

interface ButtonUiModelMapper {
    fun map(from: ButtonDataModel): ButtonUiModel
}
