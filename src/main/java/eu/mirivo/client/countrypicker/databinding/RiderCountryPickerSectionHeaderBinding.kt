/*
 * Inflates the section header layout, whose root must be a TextView or the cast fails, and wraps
 * that root; getRoot returns it unchanged.
 */
package eu.mirivo.client.countrypicker.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import eu.mirivo.client.countrypicker.R

/**
 * The view of layout rider_country_picker_section_header: the index letter above a group of rows.
 */
class RiderCountryPickerSectionHeaderBinding private constructor(
    private val rootView: TextView,
) : ViewBinding {

    override fun getRoot(): TextView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RiderCountryPickerSectionHeaderBinding {
            val root = inflater.inflate(R.layout.rider_country_picker_section_header, parent, false) as TextView
            // Inflation itself never attaches; the root joins parent only here, and a null parent
            // leaves it detached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return RiderCountryPickerSectionHeaderBinding(root)
        }
    }
}
