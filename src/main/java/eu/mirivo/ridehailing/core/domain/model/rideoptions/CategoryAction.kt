/*
 * What a category banner does when tapped: open a subscription page, or open payments.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import java.io.Serializable

sealed class CategoryAction : Serializable {
    data class SubscriptionAction(val url: String) : CategoryAction()
    data object PaymentsAction : CategoryAction()
}
