/*
 * Server response naming an event to report, whose optional parameters key is read into
 * properties.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class ReportEventServerResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("parameters")
    val properties: Map<String, String>?
)
