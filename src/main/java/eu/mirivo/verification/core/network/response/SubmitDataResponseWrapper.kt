/*
 * Unwraps the "data" envelope around a SubmitDataResponse body.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

class SubmitDataResponseWrapper(
    @SerializedName("data")
    val data: SubmitDataResponse,
)
