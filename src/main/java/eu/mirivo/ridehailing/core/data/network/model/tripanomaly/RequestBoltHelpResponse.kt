package eu.mirivo.ridehailing.core.data.network.model.tripanomaly

import com.google.gson.annotations.SerializedName

/**
 * A successful response for requesting help.
 *
 * @param explanationText the explanation text to display to the user when it requested help.
 */
data class RequestBoltHelpResponse(
    @SerializedName("explanation_text") val explanationText: String,
)
