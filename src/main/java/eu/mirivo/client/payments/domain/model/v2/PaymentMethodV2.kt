/*
 * Models one payment method with id helpers and a selection flag. Because the primary constructor
 * is private, callers build instances through the secondary constructor, and copyWithIsSelected
 * changes selection while keeping every other field.
 */
package eu.mirivo.client.payments.domain.model.v2

import eu.mirivo.client.payments.domain.model.PaymentMethodStatus
import java.io.Serializable

data class PaymentMethodV2 private constructor(
    val id : String,
    val type: String,
    val iconUrl: String?,
    val name: String,
    val description: String,
    val canBeDeleted: Boolean,
    val status: PaymentMethodStatus,
    val askUserNote:Boolean,
    val askExpenseCode: Boolean,
    val paymentFlows: List<PaymentFlowContext>,
    val billingProfiles: List<String>
) : Serializable {

    // Not part of equals/hashCode/copy; only set through the secondary constructor.
    @get:JvmName("isSelected")
    var isSelected: Boolean = false
    private set

    constructor(
            id: String,
            type: String,
            iconUrl: String?,
            name: String,
            description: String,
            canBeDeleted: Boolean,
            status: PaymentMethodStatus,
            askUserNote:Boolean,
            askExpenseCode: Boolean,
            paymentFlows: List<PaymentFlowContext>,
            billingProfiles: List<String>,
            isSelected: Boolean,
    ) : this(
        id = id,
        type = type,
        iconUrl = iconUrl,
        name = name,
        description = description,
        canBeDeleted = canBeDeleted,
        status = status,
        askUserNote = askUserNote,
        askExpenseCode = askExpenseCode,
        paymentFlows = paymentFlows,
        billingProfiles = billingProfiles,
    ) {
        // Runs after the primary constructor has set the property to false, so the passed value
        // replaces that default.
        this.isSelected = isSelected
    }

    /**
     * For id "a/b/c" this yields "b"; an id with no slash has a single segment, so index 1 throws
     * and the whole id is returned.
     */
    val legacyId: String
        get() =  try {
            // Second segment of the slash-separated id
            id.split("/")[1]
        } catch (e: IndexOutOfBoundsException) {
            // Fallback to the full ID if there is no second segment
            id
        }

    /**
     * True when the id's second segment, or the whole slash-free id, equals cash, so both "x/cash"
     * and "cash" match.
     */
    @Suppress("unused")
    val isCash: Boolean
        get() = legacyId == "cash"

    /**
     * A null argument never matches; otherwise comparison is by id only, ignoring name, status and
     * selection.
     */
    fun hasSameId(paymentMethod: PaymentMethodV2?): Boolean =
        if (paymentMethod != null) {
            hasSameId(paymentMethod.id)
        } else {
            false
        }

    fun hasSameId(id: String?): Boolean = this.id == id

    fun copyWithIsSelected(isSelected: Boolean) = PaymentMethodV2(
        id = id,
        type = type,
        iconUrl = iconUrl,
        name = name,
        description = description,
        canBeDeleted = canBeDeleted,
        status = status,
        askUserNote = askUserNote,
        askExpenseCode = askExpenseCode,
        paymentFlows = paymentFlows,
        billingProfiles = billingProfiles,
        isSelected = isSelected,
    )
}
