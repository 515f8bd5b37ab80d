/*
 * Holds the parts of a place's display address for Gson and Java serialization, and picks between
 * the short and full text when one is shown.
 */
package eu.mirivo.client.locationcore.domain.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.tools.extensions.takeIfNotBlank
import java.io.Serializable

/**
 * All the details of the address
 *
 * @param address - main part of the address
 * @param isFallbackAddress - whether the address is a fallback one
 * @param fullAddress - full address, used when [address] is blank
 * @param addressExtra - additional part of the address, may be null
 */
data class LocationAddressDetails(
    @SerializedName("address") val address: String,
    @SerializedName("isFallbackAddress") val isFallbackAddress: Boolean,
    @SerializedName("fullAddress") val fullAddress: String,
    @SerializedName("addressExtra") val addressExtra: String? = null
) : Serializable {
    /**
     * A blank or whitespace-only address falls back to fullAddress, e.g. address "  " with
     * fullAddress "Main St 1" gives "Main St 1"; fullAddress is returned as is, even when blank.
     */
    val addressOrFullAddress: String get() = address.takeIfNotBlank() ?: fullAddress
}
