/*
 * Builds a list adapter delegate that shows the country picker elements of a form. Any list item
 * that is a CountryPickerUiModel is inflated into an ItemCountryPickerBinding and filled in by
 * CountryPickerViewCreator, with the caller's onClick passed through on every bind.
 */
package eu.mirivo.verification.core.rib.formbuilder.adapterdelegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.mirivo.verification.core.databinding.ItemCountryPickerBinding
import eu.mirivo.verification.core.domain.model.layoutelements.CountryPicker
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.CountryPickerViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

fun countryPickerDelegate(
    onClick: (CountryPicker) -> Unit
): AdapterDelegate<List<FormLayoutElementUiModel>> {
    return adapterDelegateViewBinding<FormLayoutElementUiModel.CountryPickerUiModel, FormLayoutElementUiModel, ItemCountryPickerBinding>(
        viewBinding = { layoutInflater, parent -> CountryPickerViewCreator.inflate(layoutInflater, parent) },
        on = { model, _, _ -> model is FormLayoutElementUiModel.CountryPickerUiModel },
        block = {
            // Runs each time a holder is bound, so a recycled view shows the new item's data.
            bind {
                CountryPickerViewCreator.bind(
                    binding = binding,
                    layout = item,
                    onClick = onClick
                )
            }
        },
    )
}
