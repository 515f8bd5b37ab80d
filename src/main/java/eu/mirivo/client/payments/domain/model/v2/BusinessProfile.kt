/*
 * Models a business billing profile: the base profile fields plus BusinessProfileDetails. Being a
 * data class, its equals, hashCode and copy cover all overridden base fields and details.
 */
package eu.mirivo.client.payments.domain.model.v2

import eu.mirivo.client.payments.domain.model.BusinessProfileDetails

/**
 * details is not a base field, so copyBillingProfile passes it through explicitly.
 */
data class BusinessProfile(
    override val id: Long?,
    override val name: String,
    override val templateName: String,
    override val isSelected: Boolean,
    override val isEditable: Boolean,
    override val isDeletable: Boolean,
    override val selectedPaymentMethod: PaymentMethodV2?,
    override val selectedPaymentMethodLocal: PaymentMethodV2?,
    override val canAddCard: Boolean,
    override val defaultPaymentInstruments: List<DefaultPaymentInstrument>?,
    val details: BusinessProfileDetails
) : BillingProfileV2(
    id,
    name,
    templateName,
    isSelected,
    isEditable,
    isDeletable,
    selectedPaymentMethod,
    selectedPaymentMethodLocal,
    canAddCard,
    defaultPaymentInstruments
)
