/*
 * Wraps a default badge with a list of state-dependent overrides; overrides is nullable, so
 * callers treat null as no overrides.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

data class RideOptionBadgeWithOverrideNetworkModel(
    @SerializedName("badge") val badge: RideOptionBadgeNetworkModel,
    @SerializedName("overrides") val overrides: List<RideOptionBadgeOverrideNetworkModel>?,
)
