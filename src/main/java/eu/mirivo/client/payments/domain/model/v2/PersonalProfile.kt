/*
 * Concrete billing profile that overrides every inherited property and passes the same constructor
 * values unchanged to BillingProfileV2, so code holding the base type reads this profile's data
 * directly.
 */
package eu.mirivo.client.payments.domain.model.v2

/**
 * id may be null, and defaultPaymentInstruments may be null as well as empty; both reach the base
 * class exactly as given.
 */
data class PersonalProfile(
    override val id: Long?,
    override val name: String,
    override val templateName: String,
    override val isSelected: Boolean,
    override val isEditable: Boolean,
    override val isDeletable: Boolean,
    override val selectedPaymentMethod: PaymentMethodV2?,
    override val selectedPaymentMethodLocal: PaymentMethodV2?,
    override val canAddCard: Boolean,
    override val defaultPaymentInstruments: List<DefaultPaymentInstrument>?
) : BillingProfileV2(
    id = id,
    name = name,
    isSelected = isSelected,
    isEditable = isEditable,
    isDeletable = isDeletable,
    selectedPaymentMethod = selectedPaymentMethod,
    selectedPaymentMethodLocal = selectedPaymentMethodLocal,
    templateName = templateName,
    canAddCard = canAddCard,
    defaultPaymentInstruments = defaultPaymentInstruments
)
