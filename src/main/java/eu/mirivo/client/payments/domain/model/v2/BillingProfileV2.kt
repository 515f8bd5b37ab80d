/*
 * Holds the shared fields of a billing profile and lets code copy a profile of any known concrete
 * type through the base type. The class is Serializable, so profile objects can go through Java
 * serialization. copyBillingProfile checks the runtime type and hands the work to that type's
 * data-class copy, so business-only data is kept.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

/**
 * The fields are open so the data-class subtypes can override each one. They pass the same values
 * up to this constructor.
 */
abstract class BillingProfileV2(
    open val id: Long?,
    open val name: String,
    open val templateName: String,
    open val isSelected: Boolean,
    open val isEditable: Boolean,
    open val isDeletable: Boolean,
    open val selectedPaymentMethod: PaymentMethodV2?,
    open val selectedPaymentMethodLocal: PaymentMethodV2?,

    open val canAddCard: Boolean,
    open val defaultPaymentInstruments: List<DefaultPaymentInstrument>?,
) : Serializable {

    /**
     * Each parameter defaults to the current value, so callers name only the fields to change.
     * BusinessProfile keeps its details and PersonalProfile is copied field by field. Any other
     * subtype throws IllegalStateException through error(). The result is typed as
     * BillingProfileV2, so callers must cast to reach subtype members.
     */
    fun copyBillingProfile(
        id: Long? = this.id,
        name: String = this.name,
        templateName: String = this.templateName,
        isSelected: Boolean = this.isSelected,
        isEditable: Boolean = this.isEditable,
        isDeletable: Boolean = this.isDeletable,
        selectedPaymentMethod: PaymentMethodV2? = this.selectedPaymentMethod,
        selectedPaymentMethodLocal: PaymentMethodV2? = this.selectedPaymentMethodLocal,
        canAddCard: Boolean = this.canAddCard,
        defaultPaymentInstruments: List<DefaultPaymentInstrument>? = this.defaultPaymentInstruments,
    ): BillingProfileV2 = when (this) {
        is BusinessProfile -> copy(
            id = id,
            name = name,
            templateName = templateName,
            isSelected = isSelected,
            isEditable = isEditable,
            isDeletable = isDeletable,
            selectedPaymentMethod = selectedPaymentMethod,
            selectedPaymentMethodLocal = selectedPaymentMethodLocal,
            canAddCard = canAddCard,
            defaultPaymentInstruments = defaultPaymentInstruments,
            details = details,
        )
        is PersonalProfile -> copy(
            id = id,
            name = name,
            templateName = templateName,
            isSelected = isSelected,
            isEditable = isEditable,
            isDeletable = isDeletable,
            selectedPaymentMethod = selectedPaymentMethod,
            selectedPaymentMethodLocal = selectedPaymentMethodLocal,
            canAddCard = canAddCard,
            defaultPaymentInstruments = defaultPaymentInstruments,
        )
        else -> error("Unknown profile type: ${javaClass.simpleName}")
    }

}
