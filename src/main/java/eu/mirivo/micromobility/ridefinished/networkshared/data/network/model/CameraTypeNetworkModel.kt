/*
 * Camera types read from the strings "regular" and "wide_angle"; REGULAR carries the fallback
 * marker, and value repeats each wire name.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class CameraTypeNetworkModel(val value: String) {
    @SerializedName("regular")
    @FallbackEnumValue
    REGULAR("regular"),

    @SerializedName("wide_angle")
    WIDE_ANGLE("wide_angle"),
}
