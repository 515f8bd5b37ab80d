/*
 * Unwraps the "data" envelope around the upload file response.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

data class VerificationUploadFileResponseWrapper(
    @SerializedName("data")
    val data: VerificationUploadFileResponse,
)
