package eu.mirivo.client.commondeps.ui.mapper

import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.client.design.button.DesignButton
import eu.mirivo.client.design.model.ButtonUiModel
import eu.mirivo.client.design.model.TextUiModel

/**
 * Maps a server button (its text and ui type: primary, secondary, danger or text) to a design button.
 */
class ButtonUiModelMapperImpl : ButtonUiModelMapper {

    override fun map(from: ButtonDataModel): ButtonUiModel = ButtonUiModel(
        text = TextUiModel.FromString(from.text),
        style = when (from.type) {
            "secondary" -> DesignButton.ButtonStyle.Secondary
            "danger" -> DesignButton.ButtonStyle.Danger
            "text" -> DesignButton.ButtonStyle.Text
            else -> DesignButton.ButtonStyle.Primary
        },
    )
}
