/*
 * Gson response whose type string tells how saving user details ended.
 */
package eu.mirivo.ridehailing.core.data.network.model.idvalidation

import com.google.gson.annotations.SerializedName

class SaveUserDetailsResponse(
    @SerializedName("type")
    val type: String,
) {
    companion object {

        /**
         * type is a plain String, so values other than these two still deserialize.
         */
        const val TYPE_OK = "ok"
        const val TYPE_ID_VALIDATION_ERROR = "id_validation_error"
    }
}
