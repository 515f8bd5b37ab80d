/*
 * Builds the domain PaymentMethodV2 from a payment instrument response. It takes the type from the
 * id through LegacyPaymentTypeIdMapper, normalises the status string and filters the payment
 * flows. The caller supplies the selection state, which is not read from the response.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.v2.response.PaymentInstrumentResponse
import eu.mirivo.client.payments.domain.model.PaymentMethodStatus
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.client.payments.domain.model.v2.PaymentsDataStatus
import javax.inject.Inject

class PaymentMethodMapper @Inject constructor(private val typeIdMapper: LegacyPaymentTypeIdMapper) {

    fun map(from: PaymentInstrumentResponse, isSelected: Boolean): PaymentMethodV2 {
        // The full id is kept as id, and only the type comes from the split, so "card/42" gives
        // type "card". An id without "/" makes this call throw.
        val parsedId = typeIdMapper.mapToLegacyTypeId(from.id)

        return PaymentMethodV2(
            id = from.id,
            type = parsedId.type,
            iconUrl = from.iconUrl,
            name = from.nameHtml,
            description = from.descriptionHtml.orEmpty(),
            canBeDeleted = from.canDelete,
            status = mapStatus(from.status),
            askUserNote = from.askUserNotes,
            askExpenseCode = from.askExpenseCode,
            paymentFlows = mapPaymentFlows(from.paymentFlows.orEmpty()),
            billingProfiles = from.billingProfiles,
            isSelected = isSelected,
        )
    }

    /**
     * Status strings that match none of the three raw values map to Active.
     */
    fun mapStatus(status: String): PaymentMethodStatus {
        return when (status) {
            PaymentsDataStatus.PENDING.raw -> PaymentMethodStatus.Pending
            PaymentsDataStatus.EXPIRED.raw -> PaymentMethodStatus.Expired
            PaymentsDataStatus.UNAVAILABLE.raw -> PaymentMethodStatus.Unavailable
            else -> PaymentMethodStatus.Active
        }
    }

    private fun mapPaymentFlows(list: List<String>): List<PaymentFlowContext> {
        // Flow names are uppercased before lookup. Entries that resolve to UNKNOWN are dropped
        // instead of being kept.
        return list.map { PaymentFlowContext.safeValueOf(it.uppercase()) }
            .filterNot { it == PaymentFlowContext.UNKNOWN }
    }
}
