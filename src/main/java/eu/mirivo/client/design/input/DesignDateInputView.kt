/*
 * setDate stores the date together with a flag telling whether its year lies in yearRange, and
 * showPicker opens on that date only while the flag is set, otherwise on today. A date picked in
 * the dialog goes through setDate and then to the listener, so the field and the listener see the
 * same value. A call to setDate from outside never reaches the listener.
 */
package eu.mirivo.client.design.input

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * A date field: a non-editable [DesignTextfieldView] showing the chosen date; a tap opens the date
 * picker, limited to [yearRange] when set, and a picked date is shown and reported to the listener.
 */
class DesignDateInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textfield = DesignTextfieldView(context)
    private val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    private var current: DateWrapper? = null
    private var onDateChangedListener: ((Date) -> Unit)? = null

    /** Years the picker offers; null leaves the picker unbounded. */
    var yearRange: YearRange? = null

    init {
        addView(textfield, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        textfield.setEditable(false)
        textfield.setShowRippleInactive(true)
        textfield.setOnClickListener { showPicker() }
        // A tap on either the field or its inner input opens the picker.
        textfield.inputView.setOnClickListener { showPicker() }
    }

    fun setHint(hint: CharSequence?) {
        textfield.setHint(hint)
    }

    /** Shows [date] without reporting it; null clears the field. */
    fun setDate(date: Date?) {
        current = date?.let { DateWrapper(it, isInRange(it)) }
        textfield.setText(date?.let(dateFormat::format))
    }

    fun setOnDateChangedListener(listener: ((Date) -> Unit)?) {
        onDateChangedListener = listener
    }

    private fun showPicker() {
        val calendar = Calendar.getInstance()
        current?.takeIf { it.isValid }?.let { calendar.time = it.date }
        val dialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance().apply {
                    // clear() zeroes the time fields first, so the picked Date falls at local
                    // midnight of that day.
                    clear()
                    set(year, month, dayOfMonth)
                }.time
                setDate(picked)
                onDateChangedListener?.invoke(picked)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        yearRange?.let { range ->
            dialog.datePicker.minDate = yearStart(range.minYear).timeInMillis
            // The bounds run from the first millisecond of minYear to one millisecond before the
            // year after maxYear begins. For 1990..2005 that is 1 Jan 1990 00:00 to 31 Dec 2005
            // 23:59:59.999.
            dialog.datePicker.maxDate = yearStart(range.maxYear + 1).timeInMillis - 1
        }
        dialog.show()
    }

    private fun isInRange(date: Date): Boolean {
        // Without a range, every date counts as in range.
        val range = yearRange ?: return true
        val year = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
        return year in range.minYear..range.maxYear
    }

    private fun yearStart(year: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, Calendar.JANUARY, 1)
    }
}
