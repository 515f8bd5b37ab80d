/*
 * Wraps the verification config used before an order, which is null when the response lacks it.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

class CarsharingPreOrderVerificationNetworkModel(
    @SerializedName("verification_config") val verificationConfig: CarsharingVerificationConfigNetworkModel?,
)
