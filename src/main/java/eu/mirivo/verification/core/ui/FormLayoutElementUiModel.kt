/*
 * One row of a form screen as the form builder's list and bottom container show it: each subtype
 * carries the field id it was mapped from and what its view creator binds.
 */
package eu.mirivo.verification.core.ui

import android.widget.ImageView
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.MediaPreviewOverlay
import eu.mirivo.verification.core.domain.model.OptionSelected
import eu.mirivo.verification.core.domain.model.UrlIntercept
import eu.mirivo.verification.core.domain.model.layoutelements.CountryPicker

/**
 * Sealed, so the eight subtypes below are the only kinds of row, and a when over a row can list
 * them all without an else branch.
 */
sealed class FormLayoutElementUiModel {
    /**
     * The id is part of each data class's equals, and DateInputViewCreator hands it back with
     * every picked date.
     */
    abstract val id: String

    enum class TextAlignment { START, CENTER }

    /**
     * A Paragraph's links are checked against urlIntercepts; a link that none of them claims opens
     * through ParagraphUrlMapper as a web page.
     */
    data class Paragraph(
        override val id: String,
        val text: TextUiModel,
        val iconImageUiModel: ImageUiModel?,
        val textAlignment: TextAlignment,
        val urlIntercepts: List<UrlIntercept>,
        val distanceToIconDp: Int,
        val addBottomMargin: Boolean,
    ) : FormLayoutElementUiModel()

    data class Image(
        override val id: String,
        val source: ImageUiModel,
        val scaleType: ImageView.ScaleType,
    ) : FormLayoutElementUiModel()

    /** The captured photo of a camera step, shown under that step's overlay. */
    data class MediaPreview(
        override val id: String,
        val mediaWebImage: ImageUiModel.WebImage,
        val scaleType: ImageView.ScaleType,
        val overlay: MediaPreviewOverlay,
    ) : FormLayoutElementUiModel()

    data class TextInput(
        override val id: String,
        val hint: String?,
        val inputType: InputType,
        val inputValue: String?,
    ) : FormLayoutElementUiModel() {
        enum class InputType { TEXT, NUMBERS }
    }

    /**
     * Both values go straight into Date(long), so they are milliseconds since the epoch;
     * DateInputViewCreator formats the hint as a medium-length date, and a null in either field
     * leaves the field without a hint or a date.
     */
    data class DateInput(
        override val id: String,
        val hint: Long?,
        val inputValue: Long?,
    ) : FormLayoutElementUiModel()

    /**
     * originalButton keeps the domain button the row was mapped from, next to the text, enabled
     * state and style that the button view shows.
     */
    data class FormButtonUiModel(
        override val id: String,
        val text: String,
        val isEnabled: Boolean,
        val uiType: BoltButtonStyle,
        val originalButton: Button,
    ) : FormLayoutElementUiModel()

    /**
     * CheckBoxOptionViewCreator ticks the box from isSelected and reports optionSelected when the
     * row is tapped.
     */
    data class CheckBoxOption(
        override val id: String,
        val text: TextUiModel,
        val subtext: TextUiModel?,
        val iconImageUiModel: ImageUiModel?,
        val isSelected: Boolean,
        val optionSelected: OptionSelected,
    ) : FormLayoutElementUiModel()

    /**
     * CountryPickerViewCreator turns addBottomMargin into the view's bottom padding and passes
     * item to the click callback; countryFlag may be null.
     */
    data class CountryPickerUiModel(
        override val id: String,
        val countryFlag: ImageUiModel?,
        val chevron: ImageUiModel,
        val countryName: TextUiModel,
        val countrySubtext: TextUiModel?,
        val addBottomMargin: Boolean,
        val item: CountryPicker,
    ) : FormLayoutElementUiModel()
}
