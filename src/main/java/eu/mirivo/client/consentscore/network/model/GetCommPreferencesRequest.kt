/*
 * Body that sends the vertical as its only serialized field.
 */
package eu.mirivo.client.consentscore.network.model

import com.google.gson.annotations.SerializedName

class GetCommPreferencesRequest(
    @SerializedName("vertical") val vertical: String
)
