/*
 * Builds an ErrorActionButtonModel from a network ErrorAction by delegating the action and style
 * mapping to ErrorActionMapper and ErrorButtonStyleMapper. An unknown type or style therefore
 * falls back inside those mappers rather than failing here.
 */
package eu.mirivo.client.ribsshared.error.mapper

import eu.mirivo.client.design.extensions.toTextUiModel
import eu.mirivo.client.network.model.ErrorAction
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import javax.inject.Inject

class ErrorActionButtonMapper @Inject constructor(
    private val actionUiModelMapper: ErrorActionMapper,
    private val styleUiModelMapper: ErrorButtonStyleMapper,
) {

    fun map(from: ErrorAction): ErrorActionButtonModel {
        return ErrorActionButtonModel(
            text = from.text.toTextUiModel(),
            action = actionUiModelMapper.map(ErrorActionMapper.Args(from.type, from.typedContent)),
            uiType = styleUiModelMapper.map(from.uiType)
        )
    }
}
