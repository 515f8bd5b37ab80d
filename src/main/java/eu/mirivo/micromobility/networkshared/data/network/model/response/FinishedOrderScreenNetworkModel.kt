/*
 * Models the finished-order screen payload carried inside a finished group-order response, as
 * either a finished order, a cancelled reservation or an unknown case. Subtypes fix the type
 * string through the base constructor, and Unknown passes null. The class annotation routes Gson
 * through FinishedOrderScreenAdapter, and orderId lives on the base so that every subtype has it.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import eu.mirivo.client.rentals.common.data.network.model.SnackbarNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.serializer.FinishedOrderScreenAdapter
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.OrderFinishedStatePayload

@JsonAdapter(FinishedOrderScreenAdapter::class)
sealed class FinishedOrderScreenNetworkModel(
    @SerializedName("type")
    val type: String?,
) {

    companion object {
        const val FINISHED = "finished"
        const val RESERVATION_CANCELLED = "reservation_cancelled"
    }

    /**
     * Declared open but not overridden by any subtype here, so all of them read this one field.
     */
    @SerializedName("order_id")
    open val orderId: String = ""

    data class FinishedOrder(
        @SerializedName("finished_order_screen")
        val finishedOrderScreen: OrderFinishedStatePayload,
    ) : FinishedOrderScreenNetworkModel(FINISHED)

    data class ReservationCancelled(
        @SerializedName("snackbar")
        val snackbar: SnackbarNetworkModel?,
        @SerializedName("post_order_polling_strategy")
        val postOrderPollingStrategy: String?,
    ) : FinishedOrderScreenNetworkModel(RESERVATION_CANCELLED)

    /**
     * Passes null as its type, so it matches neither companion constant.
     */
    class Unknown() : FinishedOrderScreenNetworkModel(null) {
        /**
         * All Unknown instances compare equal to each other and to nothing else.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        /**
         * The class hash gives every instance the same value, which matches the class-only equals.
         */
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}
