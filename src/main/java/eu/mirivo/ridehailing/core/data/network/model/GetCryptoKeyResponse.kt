/*
 * Response that carries the crypto key as one string under "crypto_key".
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class GetCryptoKeyResponse(
    @SerializedName("crypto_key") val cryptoKey: String
)
