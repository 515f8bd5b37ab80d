/*
 * Gson-mapped content for a resolution prompt: title, message, button label and the deep link it
 * opens.
 */
package ee.peldevel.client.core.mapper.error

import com.google.gson.annotations.SerializedName

data class ResolutionContentResponse(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("button_label") val buttonLabel: String,
    @SerializedName("deep_link") val deeplink: String,
)
