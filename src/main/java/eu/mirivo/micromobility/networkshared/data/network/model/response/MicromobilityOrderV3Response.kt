/*
 * Models the micromobility order reply as a sealed set of cases, each tagged with a fixed type
 * string and carrying one order payload. The class-level JsonAdapter hands Gson conversion to
 * MicromobilityOrderV3Adapter instead of reflective field mapping.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import eu.mirivo.micromobility.networkshared.data.network.model.adapter.MicromobilityOrderV3Adapter

@JsonAdapter(MicromobilityOrderV3Adapter::class)
sealed class MicromobilityOrderV3Response(
    @SerializedName("type")
    val type: String,
) {

    data class ActiveSingle(
        @SerializedName("order")
        val order: GetActiveOrderResponse.Active,
    ) : MicromobilityOrderV3Response(ACTIVE_SINGLE)

    data class ActiveGroup(
        @SerializedName("order")
        val order: ActiveOrEmptyGroupOrderResponse.Active,
    ) : MicromobilityOrderV3Response(ACTIVE_GROUP)

    data class Finished(
        @SerializedName("order")
        val order: GetActiveOrderResponse.Finished,
    ) : MicromobilityOrderV3Response(FINISHED)

    /**
     * None is a singleton with no payload, used when the user has no order.
     */
    object None : MicromobilityOrderV3Response(USER_DOESNT_HAVE_ORDER)

    /**
     * Each case passes one of these strings to the type field through its constructor.
     */
    companion object {
        const val ACTIVE_SINGLE = "active_single"
        const val ACTIVE_GROUP = "active_group"
        const val FINISHED = "finished"
        const val USER_DOESNT_HAVE_ORDER = "user_doesnt_have_order"
    }
}
