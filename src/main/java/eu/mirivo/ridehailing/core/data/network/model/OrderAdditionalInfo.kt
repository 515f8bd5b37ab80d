/*
 * A named detail about the driver or the order (for example "Languages" and its value).
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderAdditionalInfo(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
) : Serializable
