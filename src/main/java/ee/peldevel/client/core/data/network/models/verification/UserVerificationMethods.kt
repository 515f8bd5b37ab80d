/*
 * Groups verification methods by key; only the card-adding method is modelled, and it may be
 * absent.
 */
package ee.peldevel.client.core.data.network.models.verification

import com.google.gson.annotations.SerializedName

data class UserVerificationMethods(
    @SerializedName("add_card")
    val addCard: UserVerificationMethod?
)
