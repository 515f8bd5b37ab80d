/*
 * Builds and fills the country picker row of a form: the chosen country's flag and name; a tap
 * hands the picker element to onClick, which opens the country list.
 */
package eu.mirivo.verification.core.rib.formbuilder.viewcreator

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.mirivo.verification.core.databinding.ItemCountryPickerBinding
import eu.mirivo.verification.core.domain.model.layoutelements.CountryPicker
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

object CountryPickerViewCreator {
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ItemCountryPickerBinding {
        return ItemCountryPickerBinding.inflate(layoutInflater, parent, false)
    }

    fun bind(
        binding: ItemCountryPickerBinding,
        layout: FormLayoutElementUiModel.CountryPickerUiModel,
        onClick: (CountryPicker) -> Unit,
    ) {
        with(binding.root) {
            titleTextModel = layout.countryName
            iconImageModel = layout.countryFlag
            isBottomPaddingEnabled = layout.addBottomMargin
            setOnClickListener { onClick(layout.item) }
        }
    }
}
