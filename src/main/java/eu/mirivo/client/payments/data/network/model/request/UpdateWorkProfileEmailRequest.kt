/*
 * Gson body setting a work profile's email; profileId defaults to null, and email is required.
 */
package eu.mirivo.client.payments.data.network.model.request

import com.google.gson.annotations.SerializedName

data class UpdateWorkProfileEmailRequest(
    @SerializedName("work_profile_id")
    val profileId: Long? = null,

    @SerializedName("email")
    val email: String,
)
