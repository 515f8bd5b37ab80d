/*
 * Serializable choice between a profile switch with its enabled state and a payment icon.
 */
package eu.mirivo.client.design.listitem

import eu.mirivo.client.design.image.ImageUiModel
import java.io.Serializable

sealed class PaymentMethodViewType : Serializable {
    data class Switch(val isPersonalProfileEnabled: Boolean) : PaymentMethodViewType()
    data class Icon(val paymentIcon: ImageUiModel) : PaymentMethodViewType()
}
