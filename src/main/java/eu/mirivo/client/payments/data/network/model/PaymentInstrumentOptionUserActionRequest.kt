/*
 * Lists user actions on an offered payment option. Gson writes each one under its snake_case name
 * rather than the Kotlin constant name.
 */
package eu.mirivo.client.payments.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

/**
 * Determines an action related to available payment instrument option.
 */
enum class PaymentInstrumentOptionUserActionRequest {
    @SerializedName("set_up_later")
    @FallbackEnumValue
    SET_UP_LATER,

    @SerializedName("payment_method_setup_by_user")
    PAYMENT_METHOD_SETUP_BY_USER,
}
