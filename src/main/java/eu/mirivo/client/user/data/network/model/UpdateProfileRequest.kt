/*
 * Body for the info/update call; every field is nullable, so any subset may be set, with birthday
 * and language carried as plain strings.
 */
package eu.mirivo.client.user.data.network.model

import com.google.gson.annotations.SerializedName

class UpdateProfileRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("allow_sending_news")
    val allowSendingNews: Boolean?,
    @SerializedName("sanad_id")
    val sanadId: String?,
)
