/*
 * Predicate deciding whether two payment information values count as the same selection: it
 * returns true only when the selected billing profile ids match and the old selected payment
 * method has the same id as the updated one.
 */
package eu.mirivo.client.payments

import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2

internal object DistinctPaymentInfoComparator : (PaymentInformationV2, PaymentInformationV2) -> Boolean {

    override operator fun invoke(old: PaymentInformationV2, updated: PaymentInformationV2): Boolean {
        if (old.selectedBillingProfile.id != updated.selectedBillingProfile.id) return false
        // If the old profile has no selected payment method, the result is false, even when the
        // profile ids are equal.
        return old.selectedBillingProfile.selectedPaymentMethod
            ?.hasSameId(updated.selectedBillingProfile.selectedPaymentMethod)
            ?: false
    }
}
