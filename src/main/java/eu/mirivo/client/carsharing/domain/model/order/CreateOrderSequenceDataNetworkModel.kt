/*
 * Gson maps a response into a sequence flow, plus an optional user message read from the
 * post_sequence_success_user_message key.
 */
package eu.mirivo.client.carsharing.domain.model.order

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.carsharing.network.model.CarsharingUserMessageNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.SequenceFlowNetworkModel

/**
 * Because the message is nullable, callers must handle null when the key is absent.
 */
data class CreateOrderSequenceDataNetworkModel(
    @SerializedName("sequence")
    val sequence: SequenceFlowNetworkModel,
    @SerializedName("post_sequence_success_user_message")
    val postSequenceUserMessage: CarsharingUserMessageNetworkModel?,
)
