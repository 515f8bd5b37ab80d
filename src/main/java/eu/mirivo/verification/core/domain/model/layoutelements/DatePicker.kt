package eu.mirivo.verification.core.domain.model.layoutelements

import eu.mirivo.verification.core.domain.model.LayoutElement

/** A date field; the hint is a day as epoch milliseconds. */
data class DatePicker(
    override val id: String,
    val hintDate: Long?,
) : LayoutElement
