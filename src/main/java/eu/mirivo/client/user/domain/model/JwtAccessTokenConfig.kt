/*
 * Access token plus two Long timestamps, read by Gson from snake_case JSON keys.
 */
package eu.mirivo.client.user.domain.model

import com.google.gson.annotations.SerializedName

data class JwtAccessTokenConfig(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("next_update_at")
    val nextUpdateAt: Long,
    @SerializedName("refresh_at_epoch")
    val refreshAtEpoch: Long
)
