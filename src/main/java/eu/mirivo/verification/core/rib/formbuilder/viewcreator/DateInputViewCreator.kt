package eu.mirivo.verification.core.rib.formbuilder.viewcreator

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.mirivo.client.design.input.YearRange
import eu.mirivo.verification.core.databinding.ItemDateInputBinding
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel
import java.text.DateFormat
import java.util.Date

object DateInputViewCreator {
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ItemDateInputBinding {
        return ItemDateInputBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * The hint is an example date, shown formatted; the field shows the answer already given and
     * reports each picked date with the field's id.
     */
    fun bind(
        binding: ItemDateInputBinding,
        layout: FormLayoutElementUiModel.DateInput,
        onDateChanged: (String, Date) -> Unit,
        yearRange: YearRange?,
    ) {
        with(binding.root) {
            this.yearRange = yearRange
            setHint(layout.hint?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(it)) })
            setDate(layout.inputValue?.let(::Date))
            setOnDateChangedListener { date -> onDateChanged(layout.id, date) }
        }
    }
}
