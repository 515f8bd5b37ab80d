/*
 * Response wrapping a single contact option's polymorphic details, which may be null.
 */
package eu.mirivo.client.contactoptionscore.network.models

import com.google.gson.annotations.SerializedName

class GetContactOptionDetailsResponse(
    @SerializedName("details")
    val details: ContactOptionDetailsNetworkModel?,
)
