/*
 * Response to a contact validation request, holding per-field error messages.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

data class ValidateOrderForSomeoneElseInfoResponse(
        @SerializedName("field_validation_errors")
        val fieldValidationErrors: FieldValidationErrors,
) {

    /**
     * Each message is read from the "phone" or "name" key, and Gson leaves it null when that key
     * is absent.
     */
    data class FieldValidationErrors(
            @SerializedName("phone")
            val phoneError: String?,
            @SerializedName("name")
            val nameError: String?
    )

}
