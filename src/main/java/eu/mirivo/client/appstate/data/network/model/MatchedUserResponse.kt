/*
 * Wraps the list of authentication methods the server returns for a matched user.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

class MatchedUserResponse(
    @SerializedName("authentication_methods") val authMethods: List<MatchedUserAuthMethodResponse>,
)
