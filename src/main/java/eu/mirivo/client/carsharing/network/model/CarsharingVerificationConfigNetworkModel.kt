/*
 * Gson model of how a carsharing user is verified, either by an internal flow run or by a session
 * opened from a URL. Both variants carry a flow run UUID.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.adapter.CarsharingVerificationConfigAdapter

/**
 * The JSON does not name a subclass by itself, so the named adapter picks Internal or Veriff.
 */
@JsonAdapter(CarsharingVerificationConfigAdapter::class)
sealed class CarsharingVerificationConfigNetworkModel {
    data class Internal(
        @SerializedName("flow_run_uuid")
        val flowRunUuid: String,
    ) : CarsharingVerificationConfigNetworkModel()

    data class Veriff(
        @SerializedName("session_url")
        val sessionUrl: String,
        @SerializedName("flow_run_uuid")
        val flowRunUuid: String,
    ) : CarsharingVerificationConfigNetworkModel()
}
