/*
 * Turns one billing-profile network response into a personal or business domain profile and
 * decides which payment method it shows as selected. map first looks up a locally chosen method
 * for the profile, then branches on the type string to one of two builders. Both builders fill the
 * same core fields and share the default-instrument conversion; the business builder also maps the
 * profile's own fields.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.v2.response.BillingProfileResponse
import eu.mirivo.client.payments.data.network.model.v2.response.DefaultPaymentInstrumentResponse
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.BusinessProfile
import eu.mirivo.client.payments.domain.model.v2.DefaultPaymentInstrument
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.client.payments.domain.model.v2.PersonalProfile

import javax.inject.Inject

/**
 * Maps network model [BillingProfileResponse] to domain model [BillingProfileV2].
 */
class BillingProfilesMapper @Inject constructor(
    private val fieldsMapper: BillingProfileFieldsMapper
) {

    fun map(
        billingProfile: BillingProfileResponse,
        selectedPaymentMethod: PaymentMethodV2?,
        canAddCard: Boolean,
        selectedPaymentMethods: List<Pair<String, PaymentMethodV2>>
    ): BillingProfileV2 {
        // The local choice is looked up by the profile's name, not its id; with no matching pair
        // it is null.
        val selectedPaymentMethodLocal = getPaymentMethodLocal(selectedPaymentMethods, billingProfile.name)
        // Only the exact lowercase string "business" yields a BusinessProfile; any other type,
        // including differently cased text, falls through to PersonalProfile.
        return if (billingProfile.type == "business")
            buildBusinessProfile(
                from = billingProfile,
                selectedPaymentMethod = selectedPaymentMethod,
                selectedPaymentMethodLocal = selectedPaymentMethodLocal,
                canAddCard = canAddCard
            )
        else
            buildPersonalProfile(
                from = billingProfile,
                selectedPaymentMethod = selectedPaymentMethod,
                selectedPaymentMethodLocal = selectedPaymentMethodLocal,
                canAddCard = canAddCard
            )
    }

    /**
     * selectedPaymentMethod prefers the local choice: with a local card A and a caller-supplied
     * card B the profile shows A, and B is used only when no local pair matched.
     */
    private fun buildPersonalProfile(
        from: BillingProfileResponse,
        selectedPaymentMethod: PaymentMethodV2?,
        selectedPaymentMethodLocal: PaymentMethodV2?,
        canAddCard: Boolean
    ): BillingProfileV2 = PersonalProfile(
        id = from.id,
        name = from.name,
        templateName = from.type,
        isSelected = from.isActive,
        isEditable = from.isEditable,
        isDeletable = from.isDeletable,
        canAddCard = canAddCard,
        defaultPaymentInstruments = from.defaultPaymentInstruments.mapDefaultPaymentInstruments(),
        selectedPaymentMethod = selectedPaymentMethodLocal ?: selectedPaymentMethod,
        selectedPaymentMethodLocal = selectedPaymentMethodLocal
    )

    /**
     * Same mapping as the personal builder, plus fields mapped from the profile id and its raw
     * fields.
     */
    private fun buildBusinessProfile(
        from: BillingProfileResponse,
        selectedPaymentMethod: PaymentMethodV2?,
        selectedPaymentMethodLocal: PaymentMethodV2?,
        canAddCard: Boolean
    ): BillingProfileV2 = BusinessProfile(
        id = from.id,
        name = from.name,
        templateName = from.type,
        isSelected = from.isActive,
        isEditable = from.isEditable,
        isDeletable = from.isDeletable,
        canAddCard = canAddCard,
        defaultPaymentInstruments = from.defaultPaymentInstruments.mapDefaultPaymentInstruments(),
        selectedPaymentMethod = selectedPaymentMethodLocal ?: selectedPaymentMethod,
        selectedPaymentMethodLocal = selectedPaymentMethodLocal,
        details = fieldsMapper.map(from.id, from.fields)
    )

    /**
     * A null list stays null and an empty list maps to an empty list; each flow string is
     * upper-cased before PaymentFlowContext.safeValueOf converts it.
     */
    private fun List<DefaultPaymentInstrumentResponse>?.mapDefaultPaymentInstruments():
            List<DefaultPaymentInstrument>? =
        this?.map { response ->
            DefaultPaymentInstrument(
                paymentFlow = PaymentFlowContext.safeValueOf(response.paymentFlow.uppercase()),
                paymentInstrumentId = response.paymentInstrumentId
            )
        }

    /**
     * Returns the method from the first pair whose key equals id, so with duplicate keys the
     * earlier entry wins; a null id never matches because the keys are non-null strings.
     */
    private fun getPaymentMethodLocal(
        selectedPaymentMethods: List<Pair<String, PaymentMethodV2>>,
        id: String?
    ) = selectedPaymentMethods.firstOrNull { item -> item.first == id }?.second
}
