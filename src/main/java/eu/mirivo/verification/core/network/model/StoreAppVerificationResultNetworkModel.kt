package eu.mirivo.verification.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * The app store's integrity verdict sent with an upload, or why there is none.
 */
sealed class StoreAppVerificationResultNetworkModel {

    data class Google(
        @SerializedName("version_code") val versionCode: String,
        @SerializedName("integrity_token") val integrityToken: String?,
        @SerializedName("error_message") val errorMessage: String?,
    ) : StoreAppVerificationResultNetworkModel()

    data class Huawei(
        @SerializedName("integrity_content") val integrityContent: String?,
        @SerializedName("error_message") val errorMessage: String?,
    ) : StoreAppVerificationResultNetworkModel()
}
