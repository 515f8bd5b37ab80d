/*
 * Sealed set of list row models, one subclass per row type, each with a string id. Lists can
 * compare rows with isSameItem to tell whether two models are the same row. Most subclasses use
 * full data-class equality. The two input rows ignore their current value, so an entry the user
 * typed does not make the row count as a new item.
 */
package eu.mirivo.verification.sdk.internal

import android.widget.ImageView

import eu.mirivo.client.design.button.DesignButton

sealed class ListItemModel {

    abstract val id: String

    /**
     * By default two rows are the same only if every property is equal.
     */
    open fun isSameItem(other: ListItemModel): Boolean {
        return this == other
    }

    data class Paragraph(
        override val id: String,
        val text: TextValue,
        val icon: ImageSource?,
        val textAlignment: TextAlignment,
        val urlIntercepts: List<UrlIntercept>,
        val distanceToIconDP: Int,
    ) : ListItemModel()

    data class Image(
        override val id: String,
        val source: ImageSource,
        val scaleType: ImageView.ScaleType,
    ) : ListItemModel()

    data class MediaPreview(
        override val id: String,
        val source: ImageSource,
        val scaleType: ImageView.ScaleType,
        val overlay: Overlay,
    ) : ListItemModel()

    data class TextInput(
        override val id: String,
        val hint: String?,
        val inputType: TextInputType,
        val value: String?,
    ) : ListItemModel() {

        /**
         * The value is left out, so typing text keeps the row the same; a changed id, hint or
         * input type makes it a different row.
         */
        override fun isSameItem(other: ListItemModel): Boolean {
            return other is TextInput && other.id == id && other.hint == hint && other.inputType == inputType
        }

        enum class TextInputType {
            TEXT,
            NUMBERS,
        }
    }

    data class DateInput(
        override val id: String,
        val hintDate: Long?,
        val value: Long?,
    ) : ListItemModel() {

        /**
         * The picked date is left out, just as TextInput leaves out its value; only the id and
         * hint date decide.
         */
        override fun isSameItem(other: ListItemModel): Boolean {
            return other is DateInput && other.id == id && other.hintDate == hintDate
        }
    }

    data class CountryPickerUiModel(
        override val id: String,
        val flagIcon: ImageSource?,
        val title: TextValue,
        val payload: CountryPickerPayload,
    ) : ListItemModel()

    data class FormButtonUiModel(
        override val id: String,
        val text: TextValue,
        val isEnabled: Boolean,
        val style: DesignButton.Style,
        val payload: Button,
    ) : ListItemModel()

    data class CheckBoxOption(
        override val id: String,
        val text: TextValue,
        val subtitle: TextValue?,
        val icon: ImageSource?,
        val selected: Boolean,
        val payload: OptionSelected,
    ) : ListItemModel()

    enum class TextAlignment {
        START,
        CENTER,
    }

    /**
     * An empty companion lets other code add factory functions as extensions on ListItemModel.
     */
    companion object
}
