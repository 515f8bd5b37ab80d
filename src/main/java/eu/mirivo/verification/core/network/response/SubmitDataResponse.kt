package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

/**
 * The flow run's status after the step's data was taken.
 */
data class SubmitDataResponse(
    @SerializedName("status")
    val status: String,
)
