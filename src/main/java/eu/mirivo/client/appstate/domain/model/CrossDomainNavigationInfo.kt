/*
 * Holds an immutable navigation item made of display text, images, an optional tap action, an
 * optional trailing button with its own action, accessibility text and layout flags. Nested data
 * classes group related fields, so equality and copy follow field values throughout.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.orderstatusvalue.domain.model.OrderStatusValue

data class CrossDomainNavigationInfo(
    val id: String,
    val type: String,
    val layoutWeight: Int,
    val image: ImageDataModel?,
    val title: String?,
    val subtitle: String?,
    val formattedSubtitle: OrderStatusValue?,
    val background: ImageDataModel?,
    val action: ActionInfo?,
    val accessibility: AccessibilityModel,
    val attributesModel: AttributesModel?,
    val categoryId: String?,
    val trailingButton: TrailingButton?,
    val isActiveOrder: Boolean,
) {
    /**
     * This is required on both the item and its trailing button, unlike most fields here, which
     * are nullable.
     */
    data class AccessibilityModel(val title: String, val hint: String)

    data class ActionInfo(val type: String, val url: String?, val storyId: String?, val modal: DynamicModalParams.ModalPage?)

    data class AttributesModel(val opacity: Float?)

    data class TrailingButton(
        val image: ImageDataModel,
        val title: String,
        val accessibility: AccessibilityModel,
        val action: TrailingButtonAction,
    )

    data class TrailingButtonAction(
        val type: String,
    )
}
