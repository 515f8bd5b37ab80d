/*
 * Wraps a PaymentInformationV2 in Optional.of, for stream mappings that need an Optional-typed
 * value.
 */
package eu.mirivo.client.payments

import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.tools.utils.optional.Optional

object OptionalPaymentInfoMapper : (PaymentInformationV2) -> Optional<PaymentInformationV2> {
    override fun invoke(info: PaymentInformationV2) = Optional.of(info)
}
