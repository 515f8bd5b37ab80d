package eu.mirivo.verification.core.domain.model

import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import java.io.Serializable

/**
 * One answer the user gave in a form, kept under its field's id until it is sent.
 */
sealed class UserInput : Serializable {

    data class Text(val value: String) : UserInput()

    /** The picked day as epoch milliseconds. */
    data class Date(val value: Long) : UserInput()

    data class CheckBoxOption(val optionIds: List<String>) : UserInput()

    data class Country(val country: CountryPickerItem) : UserInput()

    /** Values the flow fills in itself, such as an uploaded file's name and size. */
    data class PredefinedValue(val fieldId: String, val values: Set<String>) : UserInput()
}
