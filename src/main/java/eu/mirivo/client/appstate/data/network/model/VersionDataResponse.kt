/*
 * Holds the app version state string with an optional title and message; any field may be null.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

class VersionDataResponse(
    @SerializedName("app_version_state") val state: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
)
