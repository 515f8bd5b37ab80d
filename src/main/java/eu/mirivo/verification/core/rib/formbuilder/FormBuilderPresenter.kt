/*
 * Defines the presenter contract for the form screen: callers push a whole FormUiModel with
 * setModel and toggle button progress by tag, while the view reports user actions as UiEvent
 * subtypes, each keyed by field id or carrying the domain object involved.
 */
package eu.mirivo.verification.core.rib.formbuilder

import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.OptionSelected
import eu.mirivo.verification.core.domain.model.UrlIntercept
import eu.mirivo.verification.core.domain.model.layoutelements.CountryPicker
import eu.mirivo.verification.core.ui.FormUiModel
import java.util.Date

interface FormBuilderPresenter : BaseViewRibPresenter<FormBuilderPresenter.UiEvent> {
    fun setModel(uiModel: FormUiModel)
    fun setButtonsProgress(tag: String, progress: Boolean)

    sealed class UiEvent {
        object Back : UiEvent()
        data class TextInput(
            val fieldId: String,
            val newValue: String
        ) : UiEvent()

        // The payload is nullable, so handlers must accept a date event that carries no value.
        data class DateInput(
            val fieldId: String,
            val payload: Date?
        ) : UiEvent()

        data class ButtonClicks(val payload: Button) : UiEvent()

        data class CheckBoxOptionClicks(val payload: OptionSelected) : UiEvent()

        data class CountryPickerClicks(val payload: CountryPicker) : UiEvent()

        data class ParagraphUrlClick(val url: String) : UiEvent()

        data class ParagraphUrlIntercept(val urlIntercept: UrlIntercept) : UiEvent()
    }
}
