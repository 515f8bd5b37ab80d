/*
 * The status part of every backend response envelope ({"code": …, "message": …, "data": …}).
 * A code other than 0 is an error: TaxifyException carries this object, with the texts, image and
 * buttons the backend wants shown, and error_data kept as raw JSON so each caller can read its own
 * shape from it.
 */
package eu.mirivo.client.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

data class ResponseInfo(
    @SerializedName("code")
    val responseCode: Int = ServerResponseCodes.UNKNOWN,
    @SerializedName("message")
    val responseMsg: String? = null,
    @SerializedName("display_error_title")
    val displayErrorTitle: String? = null,
    @SerializedName("display_error_message")
    val displayErrorMessage: String? = null,
    @SerializedName("display_error_image")
    val displayErrorImage: ImageDataResponse? = null,
    @SerializedName("first_action")
    val firstAction: ErrorAction? = null,
    @SerializedName("second_action")
    val secondAction: ErrorAction? = null,
    @SerializedName("ui_type")
    val uiType: String? = null,
    @SerializedName("validation_errors")
    val validationErrors: List<ValidationError>? = null,
    @SerializedName("error_data")
    var errorData: JsonObject? = null,
) {

    data class ValidationError(
        @SerializedName("property")
        val property: String,
    )
}
