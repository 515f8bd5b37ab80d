/*
 * Describes an error button's label, tap action and style; built with only a label, it closes and
 * uses secondary styling.
 */
package eu.mirivo.client.ribsshared.error.model

import eu.mirivo.client.design.model.TextUiModel
import java.io.Serializable

data class ErrorActionButtonModel(
    val text: TextUiModel,
    val action: ErrorActionModel = ErrorActionModel.Close,
    val uiType: ErrorButtonStyleModel = ErrorButtonStyleModel.Secondary,
) : Serializable
