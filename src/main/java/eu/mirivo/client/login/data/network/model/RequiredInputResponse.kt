/*
 * Describes one input the server asks for, as a type string with optional error text.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName

class RequiredInputResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("error_text")
    val errorText: String?
)
