/*
 * Describes the request a geofencing item carries: a path and its string parameters, mapped by
 * Gson.
 */
package eu.mirivo.ridehailing.core.domain.model.geofencing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeofencingCallback(

    @SerializedName("path")
    val path: String,

    @SerializedName("body")
    val params: Map<String, String>,
) : Serializable
