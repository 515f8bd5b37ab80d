/*
 * Gson-mapped address text for a pickup point in short and full form, plus optional extra detail;
 * instances compare by identity.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SmartPickupAddressDetails(
    @SerializedName("address")
    val address: String,

    @SerializedName("full_address")
    val fullAddress: String,

    @SerializedName("address_extra")
    val addressExtra: String?,
) : Serializable
