/*
 * Lists app modes for Gson, whose SerializedName binds each constant to a lowercase JSON string,
 * so renaming a constant leaves the wire format unchanged.
 */
package eu.mirivo.client.core.domain.model.appmode

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.FallbackEnumValue

enum class AppMode {

    @SerializedName("taxi")
    TAXI,

    @SerializedName("rental")
    RENTAL,

    @SerializedName("carsharing")
    CARSHARING,

    /**
     * fallback value
     */
    @SerializedName("unknown")
    @FallbackEnumValue
    UNKNOWN,
}
