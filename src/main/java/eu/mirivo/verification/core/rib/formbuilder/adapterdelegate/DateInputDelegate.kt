/*
 * Builds a list adapter delegate for the date input elements of a form. DateInput items are
 * inflated into an ItemDateInputBinding and bound by DateInputViewCreator, which gets the caller's
 * onDateChanged callback and optional yearRange on every bind.
 */
package eu.mirivo.verification.core.rib.formbuilder.adapterdelegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.mirivo.client.design.input.YearRange
import eu.mirivo.verification.core.databinding.ItemDateInputBinding
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.DateInputViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel
import java.util.Date

fun dateInputDelegate(
    onDateChanged: (String, Date) -> Unit,
    yearRange: YearRange?,
): AdapterDelegate<List<FormLayoutElementUiModel>> {
    return adapterDelegateViewBinding<FormLayoutElementUiModel.DateInput, FormLayoutElementUiModel, ItemDateInputBinding>(
        viewBinding = { layoutInflater, parent -> DateInputViewCreator.inflate(layoutInflater, parent) },
        on = { model, _, _ -> model is FormLayoutElementUiModel.DateInput },
        block = {
            // Repeats on each bind, so a recycled holder gets the current item and the same
            // callback.
            bind {
                DateInputViewCreator.bind(
                    binding = binding,
                    layout = item,
                    onDateChanged = onDateChanged,
                    yearRange = yearRange,
                )
            }
        },
    )
}
