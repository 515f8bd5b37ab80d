/*
 * Gson body updating a work profile's company details; profileId must be passed, possibly as null,
 * while the four detail fields default to null when omitted.
 */
package eu.mirivo.client.payments.data.network.model.request

import com.google.gson.annotations.SerializedName

data class UpdateBusinessProfileRequest(
    @SerializedName("work_profile_id")
    val profileId: Long?,

    @SerializedName("name")
    val companyName: String? = null,

    @SerializedName("address")
    val companyAddress: String? = null,

    @SerializedName("registration_code")
    val companyRegistrationNumber: String? = null,

    @SerializedName("vat_code")
    val vatId: String? = null,
)
