/*
 * Gson wrapper for a response whose data object carries one sequence flow of steps.
 */
package eu.mirivo.client.core.data.network.model.sequenceflow

import com.google.gson.annotations.SerializedName

class AdditionalDataRequiredResponse(
    @SerializedName("data")
    val data: Data
) {
    class Data(
        @SerializedName("sequence")
        val sequence: SequenceFlowNetworkModel
    )
}
