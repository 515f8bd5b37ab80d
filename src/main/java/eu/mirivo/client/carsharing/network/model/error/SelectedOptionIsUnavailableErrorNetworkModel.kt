/*
 * Error model that is also an Exception, so a parsed user message can be thrown and caught as a
 * failure.
 */
package eu.mirivo.client.carsharing.network.model.error

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingUserMessageNetworkModel

class SelectedOptionIsUnavailableErrorNetworkModel(
    @SerializedName("user_message")
    val userMessage: CarsharingUserMessageNetworkModel
) : Exception()
