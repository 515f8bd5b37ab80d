package eu.mirivo.ridehailing.core.data.network.model.tripanomaly

import com.google.gson.annotations.SerializedName

/**
 * A successful response for rejecting the request of help.
 *
 * @param explanationText the explanation text to display to the user when it chose to not request help.
 */
data class NoHelpNeededResponse(
    @SerializedName("explanation_text") val explanationText: String,
)
