/*
 * Holds a Gson-read mask string and input type for an input field, with two ready-made presets.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

data class RentalsUUIDInputData(
    @SerializedName("mask")
    val mask: String,
    @SerializedName("input_type")
    val inputType: InputType
) {
    companion object {
        /**
         * DEFAULT pairs the dashed mask with DIGITS, while ENABLED pairs an undashed mask with
         * TEXT.
         */
        val DEFAULT = RentalsUUIDInputData(mask = "###-###", inputType = InputType.DIGITS)
        val ENABLED = RentalsUUIDInputData(mask = "######", inputType = InputType.TEXT)
    }

    enum class InputType {

        @SerializedName("digits")
        DIGITS,

        @SerializedName("text")
        @FallbackEnumValue
        TEXT
    }
}
