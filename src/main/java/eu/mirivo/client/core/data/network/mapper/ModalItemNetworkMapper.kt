/*
 * Turns a nullable network modal item into a domain ModalItem by switching on its string type.
 * Text items copy text, icon, heading and an optional mapped alignment. Link items pass their
 * action to the injected ModalActionMapper. Checkbox items carry an id. Null input or an unknown
 * type gives null.
 */
package eu.mirivo.client.core.data.network.mapper

import dagger.Reusable
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse.ModalItemTextIconVerticalAlignment
import eu.mirivo.client.core.domain.model.DynamicModalParams.ModalItem
import eu.mirivo.client.core.domain.model.DynamicModalParams.ModalItem.ModalItemLink
import eu.mirivo.client.core.domain.model.DynamicModalParams.ModalItem.ModalItemText
import eu.mirivo.client.core.domain.model.DynamicModalParams.ModalItem.ModelItemCheckbox
import eu.mirivo.client.core.domain.model.DynamicModalParams.TextIconVerticalAlignment
import javax.inject.Inject

@Reusable
class ModalItemNetworkMapper @Inject constructor(
    private val actionMapper: ModalActionMapper,
) {

    /**
     * Returns null for both null input and an unrecognised type, so callers cannot tell the two
     * apart. A link whose action maps to null, or a checkbox without an id, throws instead.
     */
    fun map(from: DynamicModalParamsResponse.ModalItemNetworkModel?): ModalItem? {
        if (from == null) return null

        return when (from.type) {
            TYPE_TEXT -> ModalItemText(
                text = from.text,
                iconUrl = from.iconUrl,
                heading = from.heading,
                iconVerticalAlignment = from.iconVerticalAlignment?.let(::getIconAlignment)
            )
            // requireNotNull throws IllegalArgumentException when actionMapper returns null, so a
            // malformed link fails the whole call instead of being skipped like an unknown type.
            TYPE_LINK -> ModalItemLink(
                text = from.text,
                action = requireNotNull(actionMapper.map(from.action)),
            )
            TYPE_CHECKBOX -> ModelItemCheckbox(
                text = from.text,
                id = requireNotNull(from.id),
            )
            else -> null
        }
    }

    /**
     * The when has no else branch, so adding a network alignment value without a domain
     * counterpart stops compilation.
     */
    private fun getIconAlignment(from: ModalItemTextIconVerticalAlignment): TextIconVerticalAlignment {
        return when (from) {
            ModalItemTextIconVerticalAlignment.TOP -> TextIconVerticalAlignment.TOP
            ModalItemTextIconVerticalAlignment.CENTER -> TextIconVerticalAlignment.CENTER
            ModalItemTextIconVerticalAlignment.BOTTOM -> TextIconVerticalAlignment.BOTTOM
        }
    }

    private companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_LINK = "link"
        const val TYPE_CHECKBOX = "checkbox"
    }
}
